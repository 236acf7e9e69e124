package com.torrator.android.dyscan;

public final class R {
    private R() {}

    public static final class attr {
        public static int bgColor = 2130968728;
        public static int bgOpacity = 2130968729;
        public static int cardFrameContentDescription = 2130968797;
        public static int cardOverlayColor = 2130968800;
        public static int cardOverlayDate = 2130968801;
        public static int cardOverlayNumber = 2130968802;
        public static int cardOverlayOpacity = 2130968803;
        public static int chopCorners = 2130968859;
        public static int cornerActiveColor = 2130969014;
        public static int cornerCompletedColor = 2130969015;
        public static int cornerInactiveColor = 2130969021;
        public static int cornerThickness = 2130969028;
        public static int expandCorners = 2130969167;
        public static int isChallenge = 2130969368;
        public static int lightTorchWhenDark = 2130969536;
        public static int resultOverlayAlwaysHorizontal = 2130969842;
        public static int resultOverlayAnimationMs = 2130969843;
        public static int roundCorners = 2130969855;
        public static int showCardOverlay = 2130969940;
        public static int showCorners = 2130969941;
        public static int showTorratorLogo = 2130969944;
        public static int showResultOverlay = 2130969948;
        public static int vibrateOnCompletion = 2130970300;

        private attr() {}
    }

    public static final class drawable {
        public static int dyscan_horizontal = 2131231138;
        public static int dyscan_logo = 2131231139;
        public static int dyscan_outlined_button = 2131231140;
        public static int dyscan_torch = 2131231141;
        public static int dyscan_vertical = 2131231142;

        private drawable() {}
    }

    public static final class id {
        public static int dyscan_BackgroundView = 2131362274;
        public static int dyscan_CornerView = 2131362275;
        public static int dyscan_HelperTextView = 2131362276;
        public static int dyscan_HintOverlayView = 2131362277;
        public static int dyscan_ManualEntryButton = 2131362278;
        public static int dyscan_OverlayTextView = 2131362279;
        public static int dyscan_ResultOverlayView = 2131362280;
        public static int dyscan_RotateButton = 2131362281;
        public static int dyscan_RotateOrTorchButton = 2131362282;
        public static int dyscan_TorchButton = 2131362283;
        public static int dyscan_torratorLogo = 2131362284;
        public static int dyscan_focusRing = 2131362285;
        public static int dyscan_view = 2131362286;
        public static int dyscan_view_finder = 2131362287;

        private id() {}
    }

    public static final class layout {
        public static int dyscan_activity_dyscan = 2131558484;
        public static int dyscan_view_dyscan = 2131558485;

        private layout() {}
    }

    public static final class raw {
        public static int default_gift_card_config = 2131951620;

        private raw() {}
    }

    public static final class string {
        public static int app_name = 2132017190;
        public static int dyscan_camera_error = 2132017304;
        public static int dyscan_torrator = 2132017305;
        public static int dyscan_few_digits_seen = 2132017306;
        public static int dyscan_flashlight_off_button_hint = 2132017307;
        public static int dyscan_flashlight_on_button_hint = 2132017308;
        public static int dyscan_horizontal_button_hint = 2132017309;
        public static int dyscan_scan_your_card_en = 2132017310;
        public static int dyscan_scan_your_card_es = 2132017311;
        public static int dyscan_scan_your_card_pt = 2132017312;
        public static int dyscan_vertical_button_hint = 2132017313;
        public static int intro_message = 2132017372;
        public static int threads = 2132018279;

        private string() {}
    }

    public static final class styleable {
        public static int[] DyScanView = {

                // "bgColor"
                2130968728,

                // "bgOpacity"
                2130968729,

                // "cardFrameContentDescription"
                2130968797,

                // "cardOverlayColor"
                2130968800,

                // "cardOverlayDate"
                2130968801,

                // "cardOverlayNumber"
                2130968802,

                // "cardOverlayOpacity"
                2130968803,

                // "chopCorners"
                2130968859,

                // "cornerActiveColor"
                2130969014,

                // "cornerCompletedColor"
                2130969015,

                // "cornerInactiveColor"
                2130969021,

                // "cornerThickness"
                2130969028,

                // "expandCorners"
                2130969167,

                // "isChallenge"
                2130969368,

                // "lightTorchWhenDark"
                2130969536,

                // "resultOverlayAlwaysHorizontal"
                2130969842,

                // "resultOverlayAnimationMs"
                2130969843,

                // "roundCorners"
                2130969855,

                // "showCardOverlay"
                2130969940,

                // "showCorners"
                2130969941,

                // "showTorratorLogo"
                2130969944,

                // "showResultOverlay"
                2130969948,

                // "vibrateOnCompletion"
                2130970300
        };

        public static int DyScanView_bgColor = 0;

        public static int DyScanView_bgOpacity = 1;

        public static int DyScanView_cardFrameContentDescription = 2;

        public static int DyScanView_cardOverlayColor = 3;

        public static int DyScanView_cardOverlayDate = 4;

        public static int DyScanView_cardOverlayNumber = 5;

        public static int DyScanView_cardOverlayOpacity = 6;

        public static int DyScanView_chopCorners = 7;

        public static int DyScanView_cornerActiveColor = 8;

        public static int DyScanView_cornerCompletedColor = 9;

        public static int DyScanView_cornerInactiveColor = 10;

        public static int DyScanView_cornerThickness = 11;

        public static int DyScanView_expandCorners = 12;

        public static int DyScanView_isChallenge = 13;

        public static int DyScanView_lightTorchWhenDark = 14;

        public static int DyScanView_resultOverlayAlwaysHorizontal = 15;

        public static int DyScanView_resultOverlayAnimationMs = 16;

        public static int DyScanView_roundCorners = 17;

        public static int DyScanView_showCardOverlay = 18;

        public static int DyScanView_showCorners = 19;

        public static int DyScanView_showTorratorLogo = 20;

        public static int DyScanView_showResultOverlay = 21;

        public static int DyScanView_vibrateOnCompletion = 22;

        private styleable() {}
    }
}
