package com.tortevo.mobile.qlt_locked_features;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int bg_qlt_locked_feature = 0x7f0800db;

        private drawable() {
        }
    }

    public static final class id {
        public static final int clarification = 0x7f0a021e;
        public static final int container = 0x7f0a026c;
        public static final int faq_btn = 0x7f0a0425;
        public static final int membership_options_btn = 0x7f0a064d;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_qlt_locked_features = 0x7f0d006c;
        public static final int fragment_membership_inactive = 0x7f0d0158;
        public static final int fragment_membership_insufficient = 0x7f0d0159;

        private layout() {
        }
    }

    public static final class string {
        public static final int faq = 0x7f130492;
        public static final int wlp_any_questions = 0x7f130cc3;
        public static final int wlp_locked_feature_title = 0x7f130cef;
        public static final int wlp_locked_features_subtitle = 0x7f130cf0;
        public static final int wlp_membership_inactive_error = 0x7f130cf8;
        public static final int wlp_no_active_membership = 0x7f130cfc;
        public static final int wlp_no_active_membership_for_S = 0x7f130cfd;
        public static final int wlp_view_membership_options = 0x7f130d16;
        public static final int wlp_your_membership_starts_at_S = 0x7f130d17;

        private string() {
        }
    }
}
