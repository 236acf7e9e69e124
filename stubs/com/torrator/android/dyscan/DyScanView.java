// Stand-in for the card scanner vendor's device SDK: the scanning view (camera preview, overlays, the
// scan itself). The camera engine and the models can't be had here; the overlays are the in-tree BGView
// and CornerView. Scanning starts only with an accepted API key on a supported device, so here every
// start reports a failure to the result listener.
package com.torrator.android.dyscan;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class DyScanView extends FrameLayout {

    public interface DyScanResultListener {
        void onSuccess(CreditCard creditCard);

        void onFailure(int reason);

        void onProgressUpdate(DyScanProgressUpdate progressUpdate);
    }

    /** The stand-in's failure reason: no accepted API key, or the device can't scan. */
    public static final int FAILURE_UNAVAILABLE = 2;

    /** Card width over height (ISO/IEC 7810 ID-1). */
    private static final float CARD_ASPECT = 85.60f / 53.98f;

    final BGView bgView;
    final CornerView cornerView;
    /** The scanning overlay. */
    public final View mainView;
    /** The vendor logo, shown when enabled. */
    public final View optionalView;
    public boolean optionalViewEnabled = true;

    private DyScanResultListener resultListener;
    private boolean reactNative;
    private boolean scanning;
    private boolean torchEnabled;
    boolean awaitScanStorage;
    boolean sidewaysScanningEnabled;
    boolean lightTorchWhenDark = true;
    boolean vibrateOnCompletion = true;
    boolean showCardOverlay = true;
    boolean needsReview;
    String expectedBIN;
    String expectedLastFourDigits;

    public DyScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        FrameLayout overlay = new FrameLayout(context);
        bgView = new BGView(context, null);
        cornerView = new CornerView(context, null);
        overlay.addView(bgView);
        overlay.addView(cornerView);
        mainView = overlay;
        optionalView = new View(context);
        addView(mainView);
        addView(optionalView);
        mainView.setVisibility(View.INVISIBLE);
        optionalView.setVisibility(View.INVISIBLE);
        setScanRegion(new ScanRegion(new RectF()));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float width = w * 0.9f;
        float height = width / CARD_ASPECT;
        float left = (w - width) / 2f;
        float top = (h - height) / 2f;
        setScanRegion(new ScanRegion(new RectF(left, top, left + width, top + height)));
    }

    private void setScanRegion(ScanRegion region) {
        bgView.bounds = region;
        cornerView.regionProvider = region;
    }

    public void setIsReactNative(boolean reactNative) { this.reactNative = reactNative; }
    public void setResultListener(DyScanResultListener listener) { this.resultListener = listener; }

    public void setAwaitScanStorage(boolean on) { awaitScanStorage = on; }
    public void setSidewaysScanningEnabled(boolean on) { sidewaysScanningEnabled = on; }
    public void setShowCorners(boolean on) { cornerView.setVisibility(on ? View.VISIBLE : View.GONE); }
    public void setCornerThickness(float thickness) { cornerView.paint.setStrokeWidth(thickness); }
    public void setCornerInactiveColor(int color) { cornerView.defaultColor = color; }
    public void setCornerCompletedColor(int color) { cornerView.successColor = color; }
    public void setBgColor(int color) { bgView.backgroundColor = color; }
    public void setBgOpacity(int alpha) { bgView.alpha = alpha; }
    public void setShowTorratorLogo(boolean show) { optionalViewEnabled = show; }
    public void setLightTorchWhenDark(boolean on) { lightTorchWhenDark = on; }
    public void setVibrateOnCompletion(boolean on) { vibrateOnCompletion = on; }
    public void setShowCardOverlay(boolean on) { showCardOverlay = on; }
    public void setExpectedBIN(String bin) { expectedBIN = bin; }
    public void setExpectedLastFourDigits(String lastFour) { expectedLastFourDigits = lastFour; }
    public void setNeedsReview(boolean on) { needsReview = on; }

    public boolean isTorchEnabled() { return torchEnabled; }

    /** The torch belongs to the running camera. */
    public void setTorchEnabled(boolean enabled) { torchEnabled = enabled && scanning; }

    /** Redraws the overlays. */
    public void update() {
        bgView.invalidate();
        cornerView.invalidate();
    }

    public void onPermissionsGranted() { startScanning(); }

    public void onResume() { startScanning(); }

    public void onPause() {
        scanning = false;
        torchEnabled = false;
    }

    public void onDestroy() {
        onPause();
        resultListener = null;
    }

    private void startScanning() {
        if (scanning) {
            return;
        }
        if (!DyScan.isInitialized() || !DyScan.isDeviceSupported(getContext())) {
            if (resultListener != null) {
                resultListener.onFailure(FAILURE_UNAVAILABLE);
            }
            return;
        }
        scanning = true;
        post(new ShowViewsRunnable(this));
    }
}
