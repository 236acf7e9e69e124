/*
 * Checks the checkout models built with their builders. Amounts are set in dollars as BigDecimal
 * and held as whole cents. Gson writes and reads each model through that model's own type adapter,
 * and a checkout survives an Android Parcel round trip. builderRules covers rounding, when a
 * shipping address is kept, and the error for missing required amounts.
 */
package com.eldarix.android.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.os.Parcel;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {

  /** The checkout AffirmModule.getCheckoutToken builds: dollars in, cents held. */
  private static Checkout.Builder moduleCheckout() {
    // LinkedHashMap keeps insertion order, and the expected JSON below depends on it: tax before
    // tickets.
    Map<String, Item> items = new LinkedHashMap<>();
    items.put("tax", item("Tax", "tax", 1, BigDecimal.valueOf(1.5)));
    items.put("tickets", item("Section 101", "tickets", 2, BigDecimal.valueOf(19.99)));
    // The total of 41.48 is 1.50 tax plus two tickets at 19.99 (39.98), with zero shipping.
    return Checkout.builder()
        .setTotal(BigDecimal.valueOf(41.48))
        .setSendShippingAddresses(false)
        .setShippingAmount(BigDecimal.ZERO)
        .setTaxAmount(BigDecimal.valueOf(1.5))
        .setItems(items)
        .setBilling(Billing.builder().setEmail("fan@example.com").build());
  }

  private static Item item(String name, String sku, int qty, BigDecimal unitPrice) {
    return Item.builder().setDisplayName(name).setSku(sku).setQty(qty).setImageUrl("").setUrl("")
        .setUnitPrice(unitPrice).build();
  }

  @Test
  public void checkoutSerializesInCentsAndReadsBack() {
    // Sends only the three model classes to their own typeAdapter(gson); returning null leaves
    // every other type, such as String and Map, to Gson's built-in adapters.
    TypeAdapterFactory models = new TypeAdapterFactory() {
      @Override
      @SuppressWarnings("unchecked")
      public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<?> c = type.getRawType();
        if (Checkout.class.isAssignableFrom(c)) return (TypeAdapter<T>) Checkout.typeAdapter(gson);
        if (Item.class.isAssignableFrom(c)) return (TypeAdapter<T>) Item.typeAdapter(gson);
        if (Billing.class.isAssignableFrom(c)) return (TypeAdapter<T>) Billing.typeAdapter(gson);
        return null;
      }
    };
    Gson gson = new GsonBuilder().registerTypeAdapterFactory(models).create();
    Checkout checkout = moduleCheckout().build();

    String json = gson.toJson(checkout);
    // Each amount is in cents: 1.5 becomes 150, 19.99 becomes 1999 and 41.48 becomes 4148. Unset
    // optional fields such as the shipping address and metadata are left out.
    assertEquals("{\"items\":{"
        + "\"tax\":{\"display_name\":\"Tax\",\"sku\":\"tax\",\"unit_price\":150,\"qty\":1,"
        + "\"item_url\":\"\",\"item_image_url\":\"\"},"
        + "\"tickets\":{\"display_name\":\"Section 101\",\"sku\":\"tickets\",\"unit_price\":1999,\"qty\":2,"
        + "\"item_url\":\"\",\"item_image_url\":\"\"}},"
        + "\"billing\":{\"email\":\"fan@example.com\"},"
        + "\"shipping_amount\":0,\"tax_amount\":150,\"total\":4148}", json);
    assertEquals(checkout, gson.fromJson(json, Checkout.class));
  }

  @Test
  public void checkoutSurvivesParcel() {
    Checkout checkout = moduleCheckout().setMetadata(java.util.Collections.singletonMap("mode", "modal"))
        .build();
    Parcel parcel = Parcel.obtain();
    checkout.writeToParcel(parcel, 0);
    // The position must be rewound to 0 before reading, because writing left it at the end of the
    // data.
    parcel.setDataPosition(0);
    assertEquals(checkout, AutoValue_Checkout.CREATOR.createFromParcel(parcel));
    parcel.recycle();
  }

  @Test
  public void builderRules() {
    // half a cent rounds up
    assertEquals(Integer.valueOf(1001), item("x", "x", 1, new BigDecimal("10.005")).unitPrice());
    // A Discount amount is converted the same way: 5.00 becomes 500.
    assertEquals(Integer.valueOf(500),
        Discount.builder().setDisplayName("Promo").setAmount(new BigDecimal("5.00")).build().amount());

    Shipping shipping = Shipping.builder().setAddress(Address.builder().setLine1("1 Main St")
        .setCity("Austin").setState("TX").setZipcode("78701").setCountry("USA").build()).build();
    // A shipping address is dropped at build time unless sendShippingAddresses is true.
    assertNull(moduleCheckout().setShippingAddress(shipping).build().shippingAddress());
    assertNotNull(moduleCheckout().setShippingAddress(shipping).setSendShippingAddresses(true).build()
        .shippingAddress());

    IllegalStateException missing = assertThrows(IllegalStateException.class,
        () -> Checkout.builder().setItems(new LinkedHashMap<>()).build());
    // sendShippingAddresses, billing and metadata are not listed, so leaving them unset does not
    // fail the build; only the three amounts do.
    assertEquals("Missing required properties: shippingAmount taxAmount total", missing.getMessage());
  }
}
