package com.evtalor.wlp.membership;

public final class R {
  public static final class drawable {
    public static final int ic_tip = 2131231876;
  }
  public static final class id {
    public static final int fragment_container = 2131362933;
  }
  public static final class layout {
    public static final int activity_wlp_membership_root = 2131558545;
  }
  public static final class string {
    public static final int end_date = 2131952561;

    public static final int get_membership_confirmation = 2131952927;

    public static final int membership_type = 2131953435;

    public static final int my_membership = 2131953649;

    public static final int start_date = 2131954399;

    public static final int wlp_membership_confirmation_reason_1 = 2131954930;

    public static final int wlp_membership_confirmation_reason_2 = 2131954931;

    public static final int wlp_membership_confirmation_reason_3 = 2131954932;

    public static final int wlp_membership_confirmation_usage_desc = 2131954933;
  }
}
