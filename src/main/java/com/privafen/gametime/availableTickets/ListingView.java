/*
 * Renders one ticket listing: an image header a quarter of the screen tall, a title, current and
 * struck-through prices, a sorted quantity summary and, behind a preference, the listing's source.
 * Construction injects dependencies, inflates the layout and binds the child views; bind then
 * stores the listing and callbacks and fills every part. Calling setShowFeesInfo and then
 * updatePrices switches between pre-fees and regular prices. Image clicks come back through
 * notifyItemClicked, and image size changes come back through onSizeChanged.
 */
package com.privafen.gametime.availableTickets;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privafen.gametime.R;
import com.privafen.gametime.data.Listing;
import com.privafen.gametime.main.activities.BaseActivity;
import com.privafen.gametime.ui.GametimeTextView;
import com.privafen.gametime.ui.custom.ScrollableHeaderImageView;
import com.privafen.gametime.utils.DisplayUtils;
import com.privafen.gametime.utils.IndexPath;
import com.squareup.picasso.Picasso;

import java.util.Collections;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * A single ticket listing item on the available tickets page.
 */
public class ListingView extends RelativeLayout implements OnSizeChangedListener {

    // Inject Views
    TextView titleTextView;

    TextView priceTextView;

    TextView oldPriceTextView;

    ScrollableHeaderImageView listingsImage;

    HorizontalScrollView scrollableHeader;

    GametimeTextView ticketQuantityView;

    TextView supplierView;

    // ListingView specific data.
    public IndexPath indexPath;
    public ItemFragmentCallback fragmentCallback;
    /**
     * May be null, in which case notifyItemClicked ignores clicks.
     */
    private ItemViewCallback itemCallback;
    private Listing listing;
    /**
     * False until setShowFeesInfo changes it; it is read only inside updatePrices, so a change
     * appears after the next updatePrices call.
     */
    private boolean showFeesInfo;

    @Inject
    LayoutInflater layoutInflater;

    @Inject
    @Named("tools_prefs")
    SharedPreferences defaultSharedPrefs;

    public ListingView(Context context) {
        super(context);

        setup();
    }

    private void setup() {

        // Attach the dependencies to this object
        BaseActivity baseActivity = (BaseActivity) getContext();
        // The Context must be a BaseActivity or the cast throws ClassCastException; injection has
        // to come first because the inflate step uses the injected layoutInflater.
        baseActivity.inject(this);

        // Inflate the layout.
        layoutInflater.inflate(R.layout.availabletickets_ticket_list_item, this);

        // Bind the views.
        ButterKnife.bind(this);
    }

    /**
     * Must run before updatePrices or any click, since both read listing; indexPath and callback
     * are kept so that later clicks can report them.
     */
    public void bind(Listing listingIn, IndexPath indexPath, ItemFragmentCallback fragmentCallback, ItemViewCallback callback) {
        this.listing = listingIn;
        this.indexPath = indexPath;
        this.fragmentCallback = fragmentCallback;
        this.itemCallback = callback;

        // Adjust image view height and scroll position
        Point size = DisplayUtils.getScreenSize(getContext());
        // For example, a screen 1920 px tall gives an image height of 480 px.
        int height = size.y / 4;
        if (listingIn.getTags() != null) {
            // Sorts the listing's own tag list in place by numeric value, so "10" comes after "2";
            // a non-numeric tag throws NumberFormatException.
            Collections.sort(listingIn.getTags(), (lhs, rhs) -> compareQuantities(lhs, rhs));
            String ticketRange;
            int listingTagsCount = listingIn.getTags().size();
            String rangeFormat;
            // More than three quantities are summarised as lowest to highest; for example, tags 1,
            // 2, 4, 8 fill the range string with 1 and 8.
            if (listingTagsCount > 3) {
                rangeFormat = getContext().getResources().getString(R.string.ticket_listing_qty_range);
                ticketRange = String.format(rangeFormat, listingIn.getTags().get(0), listingIn.getTags().get(listingTagsCount - 1));
            } else {
                rangeFormat = getContext().getResources().getString(R.string.ticket_listing_qty);
                // Up to three quantities are listed in full: [2, 4] becomes " 2, 4 " once the
                // brackets are swapped for spaces, and that text is then formatted.
                ticketRange = listingIn.getTags().toString().replace('[', ' ').replace(']', ' ');
                ticketRange = String.format(rangeFormat, ticketRange);
            }
            ticketQuantityView.setText(ticketRange);
            ticketQuantityView.setVisibility(VISIBLE);
        } else {
            ticketQuantityView.setVisibility(GONE);
        }
        listingsImage.setMinimumHeight(height);
        listingsImage.getLayoutParams().height = height;
        listingsImage.setImageSizeChangedListener(this);
        float scale = getContext().getResources().getDisplayMetrics().density;
        String imageUrl = listing.getImageUrlForDensity(scale);
        Picasso.with(getContext()).load(imageUrl).placeholder(R.drawable.loading_image).into(listingsImage);

        // Bind a default price view
        updatePrices();
        // The supplier line appears only when the tools_prefs flag show_supplier_on_ticket is
        // true.
        if(defaultSharedPrefs.getBoolean("show_supplier_on_ticket", false)){
            supplierView.setVisibility(VISIBLE);
            supplierView.setText(listing.getSource());
        }
    }

    static int compareQuantities(String s1, String s2) {
        Integer i1 = Integer.valueOf(s1);
        Integer i2 = Integer.valueOf(s2);
        return i1.compareTo(i2);
    }

    public void notifyItemClicked() {
        if (itemCallback != null) {
            itemCallback.onItemViewSelected(this, indexPath, listing);
        }
    }

    public void updatePrices() {
        // showFeesInfo chooses which pair is compared: the pre-fees primary and pre-fees prices,
        // or the primary and bid prices.
        int primaryPriceRaw = showFeesInfo ? listing.getPreFeesPrimaryPrice() : listing.getPrimaryPrice();
        int secondaryPriceRaw = showFeesInfo ? listing.getPreFeesPrice() : listing.getBidPrice();

        if (listing.getEvent().isShowRow()) {
            titleTextView.setText(getResources().getString(R.string.ticket_section_row, listing.getAlias(), listing.getRow()));
        } else {
            titleTextView.setText(listing.getAlias());
        }

        priceTextView.setText(getResources().getString(R.string.ticket_price, secondaryPriceRaw));

        // The primary price is shown as the struck-through old price when it is above the
        // displayed price (for example 120 over 95), or whenever the show_primary_price preference
        // is on; otherwise the old price text is emptied.
        boolean showPrimaryPrice = primaryPriceRaw > secondaryPriceRaw || defaultSharedPrefs.getBoolean("show_primary_price", false);
        oldPriceTextView.setText(showPrimaryPrice ? getResources().getString(R.string.ticket_price, primaryPriceRaw) : "");

        oldPriceTextView.setPaintFlags(oldPriceTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * Used by the view to handle the changing of the size of the image view. We need this so that we can adjust
     * the location of the scrollable header view.
     */
    @Override
    public void onSizeChanged(int newWidth, int newHeight) {
        int scrollableWidth = this.scrollableHeader.getWidth();
        // Scrolls the header to half the new height minus half the header's width; for example,
        // height 480 and width 200 give x = 140.
        int xPos = newHeight / 2 - scrollableWidth / 2;
        this.scrollableHeader.scrollTo(xPos, 0);
    }

    /**
     * Sets whether the pre-fees prices are shown.
     * @param show true to show the pre-fees prices.
     */
    public void setShowFeesInfo(boolean show){
        this.showFeesInfo = show;
    }
}
