// Stand-in for the card scanner vendor's device SDK: the modal scan screen started for a result. It
// applies the options from its intent to the stand-in DyScanView and hands the view's results to the
// in-tree ScanResultHandler; without an accepted API key the scan fails at once.
package com.torrator.android.dyscan;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class DyScanActivity extends Activity {
    public boolean scanStartEnabled = false;
    public DyScanView scanView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        scanView = new DyScanView(this, null);
        scanView.setIsReactNative(intent.getBooleanExtra("is_react_native", false));
        scanView.setAwaitScanStorage(intent.getBooleanExtra("await_scan_storage", false));
        scanView.setSidewaysScanningEnabled(intent.getBooleanExtra("sideways_scanning_enabled", false));
        scanView.setShowCorners(intent.getBooleanExtra("show_corners", true));
        scanView.setCornerThickness(intent.getFloatExtra("corner_thickness", 15f));
        if (intent.hasExtra("corner_inactive_color")) {
            scanView.setCornerInactiveColor(intent.getIntExtra("corner_inactive_color", 0));
        }
        if (intent.hasExtra("corner_completed_color")) {
            scanView.setCornerCompletedColor(intent.getIntExtra("corner_completed_color", 0));
        }
        if (intent.hasExtra("bg_color")) {
            scanView.setBgColor(intent.getIntExtra("bg_color", 0));
        }
        scanView.setBgOpacity(intent.getIntExtra("bg_opacity", 127));
        scanView.setShowTorratorLogo(intent.getBooleanExtra("show_torrator_logo", true));
        scanView.setShowCardOverlay(intent.getBooleanExtra("show_card_overlay", true));
        scanView.setLightTorchWhenDark(intent.getBooleanExtra("light_torch_when_dark", true));
        scanView.setVibrateOnCompletion(intent.getBooleanExtra("vibrate_on_completion", true));
        scanView.setExpectedBIN(intent.getStringExtra("expected_bin"));
        scanView.setExpectedLastFourDigits(intent.getStringExtra("expected_last_four_digits"));
        scanView.setNeedsReview(intent.getBooleanExtra("needs_review", false));
        scanView.setResultListener(new ScanResultHandler(this));
        scanView.setOnClickListener(new ScanToggleClickListener(this));
        setContentView(scanView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!scanStartEnabled) {
            startScan();
        }
    }

    @Override
    protected void onPause() {
        scanView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        scanView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        new CancelClickListener(this).onClick(scanView);
    }

    public boolean isTorchAvailable() {
        return getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    public void startScan() {
        scanView.onPermissionsGranted();
    }

    public void setTorchEnabled(boolean enabled) {
        scanView.setTorchEnabled(enabled);
    }
}
