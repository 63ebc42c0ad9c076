package com.evtalor.wlp_check_in;

public final class R {
  public static final class drawable {
    public static final int logo_egym_wellpass = 2131231967;
  }
  public static final class string {
    public static final int android_camera_permission_deny_confirmation = 2131951829;

    public static final int date = 2131952405;

    public static final int feedback_reason_facility = 2131952811;

    public static final int general_error_try_again_S = 2131952915;

    public static final int im_sure = 2131953078;

    public static final int message_camera_permission_denied = 2131953438;

    public static final int permission_denied = 2131953891;

    public static final int time = 2131954522;

    public static final int wlp_cant_read_qr_code = 2131954884;

    public static final int wlp_check_in = 2131954885;

    public static final int wlp_check_in_first_time = 2131954886;

    public static final int wlp_check_in_ticket = 2131954887;

    public static final int wlp_facility_not_in_network_error_S = 2131954900;

    public static final int wlp_gym_not_included_in_plus1_membership = 2131954904;

    public static final int wlp_member = 2131954929;

    public static final int wlp_membership_inactive_error = 2131954936;

    public static final int wlp_qr_code_is_wrong = 2131954958;

    public static final int wlp_scan_gym_code_to_check_in = 2131954961;

    public static final int wlp_status = 2131954963;

    public static final int wlp_try_relogin_or_check_membership = 2131954964;
  }
}
