package com.evtalor.egym_id.linking;

public final class R {
    public static final class drawable {
        public static final int egym_id_logo = 2131231085;
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131755008;
    }

    public static final class string {
        public static final int app_is_linked_with_egym_id_S = 2131951885;
        public static final int back = 2131951926;
        public static final int close = 2131952218;
        public static final int continue_btn = 2131952339;
        public static final int egym_account_description_S_S = 2131952490;
        public static final int egym_account_found_call_to_action = 2131952491;
        public static final int egym_account_found_secondary_call_to_action = 2131952492;
        public static final int egym_account_found_title = 2131952493;
        public static final int egym_account_not_found_description = 2131952494;
        public static final int egym_account_not_found_title = 2131952495;
        public static final int egym_check_email_note = 2131952496;
        public static final int egym_check_inbox_call_to_action = 2131952497;
        public static final int egym_check_inbox_description_S_S = 2131952498;
        public static final int egym_check_inbox_secondary_call_to_action = 2131952499;
        public static final int egym_check_inbox_title = 2131952500;
        public static final int egym_create_account_description_S_S = 2131952502;
        public static final int egym_create_account_title = 2131952504;
        public static final int egym_id = 2131952505;
        public static final int egym_id_linking = 2131952506;
        public static final int egym_intro_call_to_action = 2131952507;
        public static final int egym_intro_description = 2131952508;
        public static final int egym_intro_title = 2131952509;
        public static final int egym_linking_success_message = 2131952522;
        public static final int egym_password = 2131952526;
        public static final int egym_privacy_consent_S_S = 2131952527;
        public static final int error_password_length_D_D = 2131952666;
        public static final int error_passwords_does_not_match = 2131952667;
        public static final int in_case_you_unlink_egym_id = 2131953130;
        public static final int link_egym_id = 2131953296;
        public static final int link_your_egym_id = 2131953302;
        public static final int manage_egym_id_information = 2131953377;
        public static final int password = 2131953865;
        public static final int please_verify_email_sent_to_S = 2131953967;
        public static final int privacy_policy = 2131953991;
        public static final int sent_email_with_instructions = 2131954290;
        public static final int start_with_egym_id = 2131954401;
        public static final int terms_of_use = 2131954489;
        public static final int text_field_hint_email = 2131954501;
        public static final int unlink_your_egym_id = 2131954652;
        public static final int verify_password = 2131954729;
        public static final int verify_your_email = 2131954730;
        public static final int your_egym_id = 2131955077;
    }
}
