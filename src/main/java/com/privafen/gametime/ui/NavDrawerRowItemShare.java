/*
 * A navigation drawer row showing a label with a left icon, plus a rewards pill. init injects
 * TeamColors, reads the icon and label from the NavDrawerRowView styleable, inflates its layout
 * into itself and binds the child views with Butter Knife, which also loads greyColor and
 * whiteColor. Selection changes go through applySelection, which tints the icon and text with the
 * team color when selected, or grey and white otherwise, and fills the pill background with the
 * team color on every call. updatePill chooses the pill text from a ticket price or a tooltip
 * string.
 */
package com.privafen.gametime.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.privafen.gametime.R;
import com.privafen.gametime.dataAccess.TeamColors;
import com.privafen.gametime.main.Injector;

import javax.inject.Inject;

public class NavDrawerRowItemShare extends FrameLayout implements NavDrawerRowItem {

    GametimeTextView shareNavItemText;
    GametimeTextView rewardsPill;

    @Inject TeamColors teamColors;

    int greyColor;
    int whiteColor;

    private String label;
    private Drawable icon;

    public NavDrawerRowItemShare(Context context) {
        super(context);
        init(null, 0);
    }

    public NavDrawerRowItemShare(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public NavDrawerRowItemShare(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    public void init(AttributeSet attrs, int defStyle) {

        // Injection runs before any view work so teamColors is set before selection calls; unlike
        // GametimeTextView there is no edit-mode check here.
        Injector.getInstance().inject(this);

        // Load attributes

        final TypedArray icon_attributes = getContext().getTheme().obtainStyledAttributes(
                attrs, R.styleable.NavDrawerRowView, 0, 0);
        try {

            // Styleable index 1 is read as the label and index 0 as the icon.
            label = icon_attributes.getString(1);
            icon = icon_attributes.getDrawable(0);

        } finally {
            // Recycling in finally returns the TypedArray even if a read throws.
            icon_attributes.recycle();
        }

        inflate(getContext(), R.layout.nav_drawer_row_item_share_layout, this);
        // Binding must follow inflate, since the binder looks up shareNavItemText and rewardsPill
        // among the inflated children and throws if either is missing.
        ButterKnife.bind(this);

        shareNavItemText.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);

        shareNavItemText.setText(label);

    }

    @Override
    public void setRowSelected(boolean selected) {
        // Colors are applied from the argument and the state is then stored, so a later
        // updateSelection reapplies the same choice using the current team color.
        applySelection(selected);
        setSelected(selected);
    }

    @Override
    public void updateSelection() {
        applySelection(isSelected());
    }

    public void updatePill(boolean redeemingTicketPrice, int ticketPrice, String redeemRewardToolTip) {

        // Both conditions are needed for the price text; for example redeemingTicketPrice true
        // with ticketPrice 0 falls through to the promo text built from the tooltip.
        if(redeemingTicketPrice && ticketPrice > 0) {
            rewardsPill.setText(getContext().getString(R.string.ticket_price, ticketPrice));
        }
        else {
            rewardsPill.setText(this.getResources().getString(R.string.rewards_share_promo_pill, redeemRewardToolTip));
        }
    }

    private void applySelection(boolean isSelected) {
        // colorize the icon accordingly
        int teamColor = teamColors.getTeamColor();
        DrawableCompat.setTint(DrawableCompat.wrap(icon), isSelected ? teamColor : greyColor);
        // The icon is set on the text view again after tinting, with intrinsic bounds, as init
        // does.
        shareNavItemText.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        // colorize text accordingly
        shareNavItemText.setTextColor(isSelected ? teamColor : whiteColor);
        // set rewards pill
        GradientDrawable pillBackground = (GradientDrawable) rewardsPill.getBackground();
        // The cast needs rewardsPill's background to be a GradientDrawable, and the pill gets the
        // team color whether or not the row is selected.
        pillBackground.setColor(teamColors.getTeamColor());
    }

    public void setRowText(String text) {
        // The label field is kept in step with the shown text.
        label = text;
        shareNavItemText.setText(label);
    }
}
