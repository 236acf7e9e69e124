/*
 * A navigation drawer row made of one text view with a left icon. init injects TeamColors, reads
 * the label and icon from the NavDrawerRowView styleable, inflates its layout into itself and
 * binds rowText, greyColor and whiteColor with Butter Knife. setRowSelected colors the icon and
 * text with the team color when selected, or grey and white otherwise, and records the state;
 * updateSelection recomputes the same colors from the recorded state without changing it.
 */
package com.privafen.gametime.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.privafen.gametime.R;
import com.privafen.gametime.dataAccess.TeamColors;
import com.privafen.gametime.main.Injector;

import javax.inject.Inject;

public class NavDrawerRowView extends LinearLayout implements NavDrawerRowItem {

    GametimeTextView rowText;

    @Inject TeamColors teamColors;

    int greyColor;
    int whiteColor;

    private String label;
    private Drawable icon;

    public NavDrawerRowView(Context context) {
        super(context);
        init(null, 0);
    }

    public NavDrawerRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public NavDrawerRowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {

        // Injection comes first so teamColors is ready before any selection call.
        Injector.getInstance().inject(this);

        // Load attributes
        final TypedArray icon_attributes = getContext().getTheme().obtainStyledAttributes(
                attrs, R.styleable.NavDrawerRowView, 0, 0);
        try {
            // Index 1 is read as the label and index 0 as the icon, matching
            // NavDrawerRowItemShare.
            label = icon_attributes.getString(1);
            icon = icon_attributes.getDrawable(0);

        } finally {
            // The finally block returns the TypedArray to the pool even when a read fails.
            icon_attributes.recycle();
        }


            inflate(getContext(), R.layout.nav_drawer_row_item_layout, this);
            // Must follow inflate, since the binder finds navRowItem in the inflated children and
            // throws if it is absent.
            ButterKnife.bind(this);

            rowText.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
            rowText.setText(label);


    }

    @Override
    public void setRowSelected(boolean selected) {
        // colorize the icon accordingly
        int teamColor = teamColors.getTeamColor();
        DrawableCompat.setTint(DrawableCompat.wrap(icon), selected ? teamColor : greyColor);
        rowText.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        // colorize text accordingly
        rowText.setTextColor(selected ? teamColor : whiteColor);
        // Storing the state lets updateSelection reproduce these colors later.
        setSelected(selected);
    }

    @Override
    public void updateSelection() {
        // colorize the icon accordingly
        int teamColor = teamColors.getTeamColor();
        // Uses the stored isSelected state instead of an argument, so only the team color can
        // change the result.
        DrawableCompat.setTint(DrawableCompat.wrap(icon), isSelected() ? teamColor: greyColor);
        rowText.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        // colorize text accordingly
        rowText.setTextColor(isSelected() ? teamColor : whiteColor);
    }

}
