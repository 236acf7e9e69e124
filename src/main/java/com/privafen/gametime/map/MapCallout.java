/*
 * Builds a price bubble for one MapCoordinate: a white-text label on the coordinate's flag colour,
 * added as the only child. It stays hidden until show() makes it visible and fades it in.
 */
package com.privafen.gametime.map;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.privafen.gametime.R;

/**
 * The bubble that a tapped price flag opens on the seat map; tapping its content picks the
 * listing.
 */
public class MapCallout extends RelativeLayout {
    public final View contentView;

    public MapCallout(Context context, MapCoordinate coordinate) {
        super(context);
        TextView text = new TextView(context);
        // price is an int, so a price of 85 reads $85.
        text.setText("$" + coordinate.price);
        text.setTextColor(Color.WHITE);
        // OR-ing in 0xFF000000 forces full alpha, so a colour stored without alpha, such as
        // 0x0033AA55, draws as 0xFF33AA55.
        text.setBackgroundColor(coordinate.flagColor | 0xFF000000);
        contentView = text;
        addView(contentView);
        setVisibility(INVISIBLE);
    }

    public void show() {
        setVisibility(VISIBLE);
        startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.fade_in));
    }
}
