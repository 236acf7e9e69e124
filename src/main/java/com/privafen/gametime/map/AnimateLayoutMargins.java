/*
 * Animates all four margins in a straight line. The constructor stores start and target values in
 * left, top, right, bottom order. Each frame, applyTransformation computes every margin with step
 * and writes them back through the layout params, and willChangeBounds reports that the view's
 * bounds move.
 */
package com.privafen.gametime.map;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Moves a view's margins from the ones it has when the animation is made to the given ones.
 */
public class AnimateLayoutMargins extends Animation {
    private final View view;
    private final int[] from;
    private final int[] to;

    public AnimateLayoutMargins(View view, int left, int top, int right, int bottom) {
        this.view = view;
        // The view's layout params must be MarginLayoutParams, or this cast throws
        // ClassCastException at construction.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Because the snapshot is taken here, any margin change made before the animation starts
        // is replaced by these starting values.
        from = new int[]{params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin};
        to = new int[]{left, top, right, bottom};
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(step(0, interpolatedTime), step(1, interpolatedTime),
                step(2, interpolatedTime), step(3, interpolatedTime));
        view.setLayoutParams(params);
    }

    private int step(int i, float time) {
        // Linear blend truncated toward zero. For example, going from 10 to 30 at time 0.5 gives
        // 20, and going from 0 to -5 at 0.5 gives -2.5, which becomes -2.
        return (int) (from[i] + (to[i] - from[i]) * time);
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
