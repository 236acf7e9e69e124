package com.stripe.android.connect;

public final class R {
    private R() {}

    public static final class layout {
        private layout() {}

        public static int stripe_full_screen_component = 2131558680;
        public static int stripe_web_view_spinner = 2131558695;
    }

    public static final class id {
        private id() {}

        public static int close_button = 2131362067;
        public static int divider = 2131362257;
        public static int image = 2131362423;
        public static int title_text = 2131362915;
        public static int toolbar = 2131362928;
    }

    public static final class string {
        private string() {}

        public static int stripe_download_complete = 2132017839;
        public static int stripe_downloading_file = 2132017840;
        public static int stripe_failed_to_open_url = 2132017870;
        public static int stripe_not_yet_built = 2132017997;
        public static int stripe_unable_to_download_file = 2132018222;
    }

    public static final class drawable {
        private drawable() {}

        public static int stripe_connect_close = 2131231369;
        public static int stripe_web_spinner = 2131231602;
    }

    public static final class color {
        private color() {}

        public static int stripe_connect_background = 2131100793;
        public static int stripe_connect_border = 2131100794;
        public static int stripe_connect_text = 2131100795;
    }

    public static final class dimen {
        private dimen() {}

        public static int stripe_web_view_spinner_size = 2131166554;
        public static int stripe_web_view_spinner_top_margin = 2131166555;
    }

    public static final class style {
        private style() {}

        public static int StripeConnectFullScreenDialogStyle = 2132083486;
    }

    public static final class attr {
        private attr() {}

        public static int stripeFullTermsOfServiceUrl = 2130970016;
        public static int stripePrivacyPolicyUrl = 2130970017;
        public static int stripeRecipientTermsOfServiceUrl = 2130970018;
        public static int stripeWebViewCacheKey = 2130970019;
    }

    public static final class styleable {
        private styleable() {}

        public static int[] StripeAccountOnboardingView = {2130970016, 2130970017, 2130970018};
        public static int StripeAccountOnboardingView_stripeFullTermsOfServiceUrl;
        public static int StripeAccountOnboardingView_stripePrivacyPolicyUrl = 1;
        public static int StripeAccountOnboardingView_stripeRecipientTermsOfServiceUrl = 2;
        public static int[] StripeConnectWebViewContainer = {2130970019};
        public static int StripeConnectWebViewContainer_stripeWebViewCacheKey;
    }
}
