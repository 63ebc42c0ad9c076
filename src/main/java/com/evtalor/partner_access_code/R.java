package com.evtalor.partner_access_code;

public final class R {
    public static final class id {
        public static final int test_btn = 2131364315;
        public static final int text_view = 2131364356;
    }

    public static final class layout {
        public static final int test_fragment = 2131558992;
    }

    public static final class string {
        public static final int cant_load_data = 2131952081;
        public static final int close = 2131952218;
        public static final int code_expired = 2131952231;
        public static final int code_is_valid_until_S = 2131952232;
        public static final int code_not_available = 2131952233;
        public static final int code_not_available_contact_support_S = 2131952234;
        public static final int copied_to_clipboard = 2131952341;
        public static final int copy = 2131952342;
        public static final int oops_we_are_working_on_it = 2131953820;
        public static final int open_partner_website = 2131953827;
        public static final int request_code_now = 2131954135;
        public static final int request_new_code = 2131954141;
        public static final int your_code = 2131955074;
    }
}
