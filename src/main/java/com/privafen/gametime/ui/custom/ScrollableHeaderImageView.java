/*
 * Measures an image view so that, when it has a drawable, it keeps the drawable's aspect ratio at
 * the height it is given but is never narrower than the screen. Without a drawable it measures as
 * a plain ImageView. After each size change it passes the new height and width to an optional
 * listener set through setImageSizeChangedListener.
 */
package com.privafen.gametime.ui.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.ImageView;

import com.privafen.gametime.availableTickets.OnSizeChangedListener;

import java.util.HashMap;

public class ScrollableHeaderImageView extends ImageView {

    HashMap<String, Object> tags = new HashMap<>();
    private OnSizeChangedListener sizeChangedListener;

    public ScrollableHeaderImageView(Context context) {
        super(context);
    }

    public ScrollableHeaderImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollableHeaderImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * The width spec is ignored, and only the height spec's size is used, whatever its mode. For
     * example, an 800 by 400 drawable in a 300 px height gives a ratio of 2.0 and a width of 600.
     * The floor is the screen width in dp converted to pixels, so on a 360 dp screen at density 2
     * it is 720 px and the view is measured 720 by 300.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();

        if (drawable != null) {
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight(); //It will help us to calulate ratio

            float ratio = ((float)width) / ((float)height);

            int originalHeight = MeasureSpec.getSize(heightMeasureSpec);
            int newWidth = (int) (ratio * originalHeight);

            DisplayMetrics metrics = getResources().getDisplayMetrics();
            float minWidth = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    getResources().getConfiguration().screenWidthDp,
                    metrics);

            if (newWidth < minWidth) {
                newWidth = (int) minWidth;
            }

                setMeasuredDimension(newWidth, originalHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (sizeChangedListener != null) {
            sizeChangedListener.onSizeChanged(h, w);
        }
    }

    public void setImageSizeChangedListener(OnSizeChangedListener listener) {
        this.sizeChangedListener = listener;
    }

}
