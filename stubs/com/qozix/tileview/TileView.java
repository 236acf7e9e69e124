// Stand-in for TileView 1.x (com.qozix:tileview), the tiled, zoomable seat-map view, which no
// registry here serves: only the members the seat map calls. It keeps the scale within its limits,
// tells its listeners when the scale changes, and places markers and callouts at map coordinates
// times the scale; the tiles themselves are not drawn.
package com.qozix.tileview;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qozix.tileview.graphics.BitmapDecoder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TileView extends FrameLayout {

    public interface TileViewEventListener {
        void onScaleChanged(double scale);
    }

    public static class TileViewEventListenerImplementation implements TileViewEventListener {
        @Override
        public void onScaleChanged(double scale) {}
    }

    private final FrameLayout clip;
    private final List<TileViewEventListener> listeners = new ArrayList<>();
    private final Map<View, double[]> placed = new LinkedHashMap<>();
    private final Map<Float, String[]> detailLevels = new LinkedHashMap<>();
    private BitmapDecoder decoder;
    private int baseWidth, baseHeight;
    private double scale = 1, minScale = 0, maxScale = Double.MAX_VALUE;
    private float anchorX, anchorY;

    public TileView(Context context) {
        super(context);
        clip = new FrameLayout(context);
        addView(clip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public View getClip() {
        return clip;
    }

    public void setSize(int width, int height) {
        baseWidth = width;
        baseHeight = height;
    }

    public void setDecoder(BitmapDecoder decoder) {
        this.decoder = decoder;
    }

    public void addDetailLevel(float scale, String pattern, String downsample) {
        detailLevels.put(scale, new String[]{pattern, downsample});
    }

    /**
     * This is ignored in this stub, so the scale is never fitted to the view's size as TileView
     * does when this is on.
     */
    public void setScaleToFit(boolean fit) {}

    /**
     * This is ignored in this stub, while TileView uses the padding to render tiles past the
     * visible edge.
     */
    public void setViewportPadding(int padding) {}

    /**
     * This is ignored in this stub, since no tiles are decoded here and so there is nothing to
     * cache.
     */
    public void setCacheEnabled(boolean enabled) {}

    public void setScaleLimits(double min, double max) {
        minScale = min;
        maxScale = max;
        setScale(scale);
    }

    public double getScale() {
        return scale;
    }

    public void setScale(double scale) {
        this.scale = Math.max(minScale, Math.min(maxScale, scale));
        for (Map.Entry<View, double[]> e : placed.entrySet()) position(e.getKey(), e.getValue());
        for (TileViewEventListener l : new ArrayList<>(listeners)) l.onScaleChanged(this.scale);
    }

    /**
     * This jumps straight to the clamped scale and ignores duration, where TileView animates the
     * change over that many milliseconds.
     */
    public void smoothScaleTo(double scale, int duration) {
        setScale(scale);
    }

    public void addTileViewEventListener(TileViewEventListener listener) {
        listeners.add(listener);
    }

    public void setMarkerAnchorPoints(float x, float y) {
        anchorX = x;
        anchorY = y;
    }

    public View addMarker(View view, double x, double y) {
        return place(view, x, y, anchorX, anchorY);
    }

    public View addCallout(View view, double x, double y, float anchorX, float anchorY) {
        return place(view, x, y, anchorX, anchorY);
    }

    public void moveTo(double x, double y) {
        scrollTo((int) (x * scale), (int) (y * scale));
    }

    public void slideToAndCenter(double x, double y) {
        scrollTo((int) (x * scale - getWidth() / 2.0), (int) (y * scale - getHeight() / 2.0));
    }

    private View place(View view, double x, double y, float ax, float ay) {
        double[] at = {x, y, ax, ay};
        placed.put(view, at);
        clip.addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        position(view, at);
        return view;
    }

    /** Anchors are fractions of the view's own size, as in TileView: (-0.5, -1) centres it above the point. */
    private void position(View view, double[] at) {
        view.setTranslationX((float) (at[0] * scale + at[2] * view.getMeasuredWidth()));
        view.setTranslationY((float) (at[1] * scale + at[3] * view.getMeasuredHeight()));
    }
}
