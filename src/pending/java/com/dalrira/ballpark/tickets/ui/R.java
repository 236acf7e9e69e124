package com.dalrira.ballpark.tickets.ui;

public final class R {
    private R() {}

    public static final class font {
        private font() {}

        public static int proximanova_bold = 2131296276;
        public static int proximanova_light = 2131296277;
        public static int proximanova_regular = 2131296278;
        public static int proximanova_semibold = 2131296279;
    }

    public static final class drawable {
        private drawable() {}

        public static int ic_baseball_image = 2131231152;
    }
}
