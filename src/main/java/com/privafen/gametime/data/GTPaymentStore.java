/*
 * Drives an Android Pay purchase through Braintree and the Google wallet API. setupAndroidPay and
 * createWalletObservable first fetch Braintree's tokenization parameters and build USD carts and
 * masked wallet requests, the latter wrapped in an initialized wallet fragment. handleMaskedWallet
 * or setMaskedWallet then store the masked wallet that requestChangeMaskedWallet needs.
 * requestFullWallet asks for the full wallet, and processFullWallet tokenizes it. When a nonce
 * arrives, the user's default card is updated on the server and the result is published on the
 * Otto bus. Most wallet calls run only after the Braintree fragment hands over its
 * GoogleApiClient.
 */
package com.privafen.gametime.data;

import com.braintreepayments.api.AndroidPay;
import com.braintreepayments.api.BraintreeFragment;
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener;
import com.braintreepayments.api.models.AndroidPayCardNonce;
import com.braintreepayments.api.models.PaymentMethodNonce;
import com.privafen.gametime.dataAccess.AppConfiguration;
import com.privafen.gametime.dataAccess.GTCloudStore;
import com.privafen.gametime.dataAccess.UserState;
import com.privafen.gametime.dataAccess.busEvents.AndroidPayNonceReceivedEvent;
import com.privafen.gametime.utils.Log;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wallet.Cart;
import com.google.android.gms.wallet.FullWallet;
import com.google.android.gms.wallet.FullWalletRequest;
import com.google.android.gms.wallet.LineItem;
import com.google.android.gms.wallet.MaskedWallet;
import com.google.android.gms.wallet.MaskedWalletRequest;
import com.google.android.gms.wallet.PaymentMethodTokenizationParameters;
import com.google.android.gms.wallet.Wallet;
import com.google.android.gms.wallet.fragment.SupportWalletFragment;
import com.google.android.gms.wallet.fragment.WalletFragmentInitParams;
import com.google.android.gms.wallet.fragment.WalletFragmentOptions;
import com.google.android.gms.wallet.fragment.WalletFragmentStyle;
import com.squareup.otto.Bus;
import com.squareup.otto.Produce;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Subscriber;

@Singleton
public class GTPaymentStore {
   private static final String TAG = GTPaymentStore.class.getSimpleName();
   /**
    * Set by handleMaskedWallet or setMaskedWallet. requestChangeMaskedWallet does nothing while it
    * is null, and changeMaskedWallet reads its two transaction ids.
    */
   private MaskedWallet maskedWallet = null;
   /**
    * Stays null until a default-card update succeeds. produceAndroidPayNonceEvent wraps whatever
    * it holds, so an event can carry a null nonce.
    */
   private String nonceString = null;
   @Inject AppConfiguration appConfiguration;
   @Inject GTCloudStore cloudStore;
   @Inject Bus eventBus;
   @Inject User user;
   @Inject UserState userState;

   /**
    * A null wallet is ignored. The listener is added before tokenize so that the nonce callback
    * reaches updateDefaultCard.
    */
   public void processFullWallet(FullWallet fullWallet, BraintreeFragment braintreeFragment) {
      if (fullWallet != null) {
         braintreeFragment.addListener((PaymentMethodNonceCreatedListener) this::updateDefaultCard);
         AndroidPay.tokenize(braintreeFragment, fullWallet);
      }
   }

   private void updateDefaultCard(PaymentMethodNonce paymentMethodNonce) {
      // Only Android Pay card nonces are handled. Any other nonce type is dropped with no server
      // call and no event.
      if (paymentMethodNonce instanceof AndroidPayCardNonce) {
         AndroidPayCardNonce nonce = (AndroidPayCardNonce) paymentMethodNonce;

         Map<String,String> data = new HashMap<>();
         data.put("default_card_token", "ANDP");
         // Local state is set before the server request, so it keeps the new token even if
         // updateUser fails.
         userState.setDefaultCardToken("ANDP");
         // Success and failure both end in a bus post, so listeners waiting for the nonce event
         // are answered either way.
         cloudStore.updateUser(data, user.getObjectId(), user.getSessionToken())
            .subscribe(user -> onDefaultCardUpdated(nonce, user), error -> onDefaultCardFailed(error));
      }
   }

   private void onDefaultCardUpdated(AndroidPayCardNonce nonce, User user) {
      nonceString = nonce.getNonce();
      Log.info(TAG, "Updated default card");
      // Posts the same event that Otto hands to later subscribers through the @Produce method, now
      // carrying the fresh nonce.
      eventBus.post(produceAndroidPayNonceEvent());
   }

   private void onDefaultCardFailed(Throwable throwable) {
      Log.error(TAG, "Failed to update default card", throwable);
      eventBus.post(produceAndroidPayNonceEvent());
   }

   /**
    * Otto calls this producer when a subscriber for this event type registers, so a late
    * subscriber still receives the last stored nonce.
    */
   @Produce
   public AndroidPayNonceReceivedEvent produceAndroidPayNonceEvent() {
      return new AndroidPayNonceReceivedEvent(nonceString);
   }

   /**
    * Unit price uses integer division: a baseTotal of 100 over 3 gives 33, while both totals stay
    * 100. A quantity of zero throws ArithmeticException. The request is sent only once the
    * fragment supplies its API client.
    */
   public void requestFullWallet(int baseTotal, int quantity, String transactionId, String googleTransactionId, BraintreeFragment braintreeFragment) {
      final int unitPrice = baseTotal / quantity;

      Cart cart = Cart.newBuilder()
         .setCurrencyCode("USD")
         .setTotalPrice(String.valueOf(baseTotal))
         .addLineItem(LineItem.newBuilder()
            .setCurrencyCode("USD")
            .setDescription("Gametime tickets")
            .setQuantity(String.valueOf(quantity))
            .setUnitPrice(String.valueOf(unitPrice))
            .setTotalPrice(String.valueOf(baseTotal))
            .build())
         .build();

      FullWalletRequest fullWalletRequest = FullWalletRequest.newBuilder()
         .setGoogleTransactionId(googleTransactionId)
         .setMerchantTransactionId(transactionId)
         .setCart(cart)
         .build();

      braintreeFragment.getGoogleApiClient(googleApiClient -> loadFullWallet(fullWalletRequest, googleApiClient));
   }

   private static void loadFullWallet(FullWalletRequest walletRequest, GoogleApiClient googleApiClient) {
      Wallet.Payments.loadFullWallet(googleApiClient, walletRequest, 1601);
   }
   /**
    * Tokenization parameters and allowed card networks arrive asynchronously. The subscriber gets
    * its fragment only from that callback.
    */
   final void requestWalletParameters(BraintreeFragment braintreeFragment, final double price, final String quantity, final Subscriber subscriber) {
      AndroidPay.getTokenizationParameters(braintreeFragment,
         (parameters, allowedCardNetworks) -> showWalletFragment(price, quantity, subscriber, parameters, allowedCardNetworks));
   }

   /**
    * Nothing runs until subscription. Each subscriber triggers its own parameter fetch and
    * receives one initialized fragment followed by completion.
    */
   public Observable<SupportWalletFragment> createWalletObservable(final BraintreeFragment braintreeFragment, final String quantity, final double price) {
         return Observable.create(subscriber -> requestWalletParameters(braintreeFragment, price, quantity, subscriber));
   }

   private void showWalletFragment(double price, String quantity, Subscriber subscriber,
                                    PaymentMethodTokenizationParameters parameters,
                                    Collection allowedCardNetworks) {

      final WalletFragmentStyle style = new WalletFragmentStyle()
         .setBuyButtonText(5)
         .setBuyButtonAppearance(4)
         .setBuyButtonWidth(-1);

      final SupportWalletFragment walletFragment = SupportWalletFragment.newInstance(
         WalletFragmentOptions.newBuilder()
            .setEnvironment(appConfiguration.getWalletEnvironment())
            .setFragmentStyle(style)
            .setTheme(1)
         .setMode(1)
         .build());


      // quantity must parse as an integer, or Integer.valueOf throws NumberFormatException. For
      // example, "2" and 45.5 give "91.0", which is used as the cart total, the line total and the
      // estimated total.
      String totalPrice = String.valueOf(Integer.valueOf(quantity) * price);

      Cart cart = Cart.newBuilder()
         .setCurrencyCode("USD")
         .setTotalPrice(totalPrice)
         .addLineItem(LineItem.newBuilder()
            .setCurrencyCode("USD")
            .setDescription("Gametime tickets")
            .setQuantity(quantity)
            .setUnitPrice(String.valueOf(price))
            .setTotalPrice(totalPrice)
            .build())
         .build();

      MaskedWalletRequest walletRequest = MaskedWalletRequest.newBuilder()
         .setPaymentMethodTokenizationParameters(parameters)
         .addAllowedCardNetworks(allowedCardNetworks)
         .setMerchantName("Gametime")
         .setCurrencyCode("USD")
         .setEstimatedTotalPrice(totalPrice)
         .setCart(cart)
         .build();

      // The masked wallet result from the fragment comes back under request code 1600, distinct
      // from codes 1601 to 1604 used by the other wallet calls here.
      WalletFragmentInitParams walletNetworkFragmentInitParams = WalletFragmentInitParams.newBuilder()
         .setMaskedWalletRequest(walletRequest)
         .setMaskedWalletRequestCode(1600)
         .build();

      walletFragment.initialize(walletNetworkFragmentInitParams);

      // Emits exactly one fragment and then completes. This method has no onError path.
      subscriber.onNext(walletFragment);
      subscriber.onCompleted();
   }

   public void setupAndroidPay(BraintreeFragment braintreeFragment) {
      AndroidPay.getTokenizationParameters(braintreeFragment,
      (parameters, allowedCardNetworks) -> sendMaskedWalletRequest(braintreeFragment, parameters, allowedCardNetworks));
   }

   /**
    * Builds a fixed one-item cart priced "1" that does not depend on any purchase. It is static
    * and touches no instance state.
    */
   static void sendMaskedWalletRequest(BraintreeFragment braintreeFragment, PaymentMethodTokenizationParameters parameters, Collection allowedCardNetworks) {
      Cart cart = Cart.newBuilder()
         .setCurrencyCode("USD")
         .setTotalPrice("1")
         .addLineItem(LineItem.newBuilder()
            .setCurrencyCode("USD")
            .setDescription("Gametime tickets")
            .setQuantity("1")
            .setUnitPrice("1")
            .setTotalPrice("1")
            .build())
         .build();

      MaskedWalletRequest maskedWalletRequest = MaskedWalletRequest.newBuilder()
         .setPaymentMethodTokenizationParameters(parameters)
         .addAllowedCardNetworks(allowedCardNetworks)
         .setMerchantName("Gametime")
         .setCurrencyCode("USD")
         .setEstimatedTotalPrice("1")
         .setCart(cart)
         .build();

      braintreeFragment.getGoogleApiClient(googleApiClient -> loadMaskedWallet(maskedWalletRequest, googleApiClient));
   }

   private static void loadMaskedWallet(MaskedWalletRequest request, GoogleApiClient googleApiClient) {
      Wallet.Payments.loadMaskedWallet(googleApiClient, request, 1602);
   }

   public void handleMaskedWallet(BraintreeFragment braintreeFragment, final MaskedWallet maskedWallet) {
      this.maskedWallet = maskedWallet;
      // Stores the wallet first. The client callback then only runs a pre-authorization check
      // under code 1604 and does not touch the stored maskedWallet.
      braintreeFragment.getGoogleApiClient(GTPaymentStore::resetMaskedWallet);
   }

   static void resetMaskedWallet(GoogleApiClient googleApiClient) {
      Wallet.Payments.checkForPreAuthorization(googleApiClient, 1604);
   }

   public void requestChangeMaskedWallet(BraintreeFragment braintreeFragment) {
      if (maskedWallet != null) {
         braintreeFragment.getGoogleApiClient(this::changeMaskedWallet);
      }
   }

   /**
    * Reached only through requestChangeMaskedWallet, which checked that maskedWallet was non-null
    * before asking for the client. Sends back the wallet's Google and merchant transaction ids
    * under code 1603.
    */
   private void changeMaskedWallet(GoogleApiClient googleApiClient) {
      Wallet.Payments.changeMaskedWallet(googleApiClient, maskedWallet.getGoogleTransactionId(), maskedWallet.getMerchantTransactionId(), 1603);
   }

   /**
    * Replaces the stored wallet without any wallet API call, unlike handleMaskedWallet.
    */
   public void setMaskedWallet(MaskedWallet maskedWallet) {
      this.maskedWallet = maskedWallet;
   }
}
