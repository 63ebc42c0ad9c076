package com.evtalor.gameday;

public final class R {
    public static final class drawable {
        public static final int abdominal_crunch = 2131230840;
        public static final int abductor = 2131230841;
        public static final int adductor = 2131230843;
        public static final int back_extension = 2131230852;
        public static final int bicep_curl = 2131230974;
        public static final int butterfly = 2131230986;
        public static final int calf_press = 2131230990;
        public static final int chest_press = 2131231051;
        public static final int glutes = 2131231238;
        public static final int ic_share = 2131231809;
        public static final int lat_pull = 2131231963;
        public static final int leg_curl = 2131231964;
        public static final int leg_extension = 2131231965;
        public static final int leg_press = 2131231966;
        public static final int reverse_butterfly = 2131232180;
        public static final int rotary_torso = 2131232185;
        public static final int seated_row = 2131232193;
        public static final int shoulder_press = 2131232194;
        public static final int tricep_press = 2131232204;
        public static final int trophies = 2131232205;
    }

    public static final class string {
        public static final int S_place = 2131951662;
        public static final int gameday = 2131952909;
        public static final int how_strong_are_you = 2131953056;
        public static final int how_strong_are_you_i_challenged_myself_with_a_gameday_S_S_S = 2131953057;
        public static final int join_leaderboard = 2131953206;
        public static final int show_details = 2131954337;
        public static final int unlock_leaderboard = 2131954655;
        public static final int with_D_others = 2131954877;
    }
}
