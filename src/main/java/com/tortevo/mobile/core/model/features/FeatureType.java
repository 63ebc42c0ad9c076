/*
 * Holds the string keys that name app features, as compile-time constants declared on a
 * source-retained annotation type. With SOURCE retention the annotation leaves nothing in class
 * files and cannot be read by reflection, so only the constant values matter at runtime. Each
 * constant is implicitly public, static and final and is inlined into any code that uses it, so
 * changing a value means recompiling every user.
 */
package com.tortevo.mobile.core.model.features;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FeatureType {
    /**
     * Keys are case-sensitive string literals, so a change in casing, as in xIDSettings or
     * scanQRCode, yields a different key.
     */
    String ACCOUNT_LINKING = "accountLinking";
    String PARTNER_LINKING = "partnerLinking";
    String UPDATE_POLICY = "updatePolicy";
    String PRIVACY = "privacy";
    String DISCLAIMER = "disclaimer";
    String HELP = "help";
    String ACTIVITY = "activity";
    String MY_ZONE = "myZone";
    String MATRIX_WORKOUTS = "matrixWorkoutsWebView";
    String MY_PROFILE = "myProfile";
    String GOOGLE_PAY = "googlePay";
    String MANAGE_MEMBERSHIP = "manageMembership";
    String MANAGE_MEMBERSHIP_ITEM = "manageMembershipItem";
    String EMAIL_VERIFICATION = "emailVerification";
    String E_GYM = "eGym";
    String TRAIN_AWAY = "trainAway";
    String QLT_MEMBERSHIP = "qltMembership";
    String QLT_LOCATIONS = "qltLocations";
    String QLT_PLUS1_MEMBERSHIP = "qltPlusOneMembership";
    /**
     * These three values begin with "is", unlike every other key here, so they do not match their
     * constant names.
     */
    String EGYM_IDP = "isEgymIDP";
    String EGYM_IDP_WITH_MMS = "isEgymIDPWithMMS";
    String EGYM_IDP_MULTIPLE_MMS = "isEgymIDPMultipleMMS";

    String EGYM_ID_SETTINGS = "egymIdSettings";
    String XID_SETTINGS = "xIDSettings";
    String QLT_MEMBERSHIP_OPTIONS = "qltMembershipOptions";
    String QLT_PLUS1 = "qltPlusOne";
    String PT_SESSIONS = "ptSessions";
    String CAMPAIGN = "campaign";
    String CHECK_IN = "checkIn";
    String CHECK_IN_EXTENDED = "checkInExtended";
    String CHECK_IN_HISTORY = "checkInHistory";
    String CHECK_IN_ACCESS_CARD = "checkinAccessCard";
    String CLUB_FINDER = "clubFinder";
    String FEEDBACK = "feedback";
    /**
     * Several constants hold values unlike their names: SERVICE_FEEDBACK is npsFeedback,
     * BRING_A_FRIEND below is bringAFriendWebView and FORCE_AVATAR_UPLOAD is forcePhotoUpload.
     */
    String SERVICE_FEEDBACK = "npsFeedback";
    String REFER_A_FRIEND_ADVANCED = "referAFriendAdvanced";
    String REFER_A_FRIEND_COMBINED = "referAFriendCombined";
    String ANALYSIS = "analysis";
    String NEWS_WIDGET = "newsWidget";
    String CLUB_NEWS = "clubNews";
    String WORKOUTS = "workouts";
    String UPGRADE_ACCOUNT = "upgradeAccount";
    String MY_ACCOUNT = "myAccount";
    String REWARDS = "rewards";
    String REWARDS_EXTENDED = "rewardsExtended";
    String TRIAL_PASS_WEB_VIEW = "trialPassWebView";
    String BRING_A_FRIEND = "bringAFriendWebView";
    String GOAL_CENTER = "goalCenter";
    String GOAL_CENTER_2 = "goalCenter2";
    String IN_APP_TOUR = "inAppTour";
    String SHEALTH = "samsungHealth";
    /**
     * These are nine dynamic web view keys: the unnumbered dynWebView plus dynWebView1 to
     * dynWebView8, each a separate value.
     */
    String DYNAMIC_WEB_VIEW = "dynWebView";
    String DYNAMIC_WEB_VIEW1 = "dynWebView1";
    String DYNAMIC_WEB_VIEW2 = "dynWebView2";
    String DYNAMIC_WEB_VIEW3 = "dynWebView3";
    String DYNAMIC_WEB_VIEW4 = "dynWebView4";
    String DYNAMIC_WEB_VIEW5 = "dynWebView5";
    String DYNAMIC_WEB_VIEW6 = "dynWebView6";
    String DYNAMIC_WEB_VIEW7 = "dynWebView7";
    String DYNAMIC_WEB_VIEW8 = "dynWebView8";
    String PERSONAL_TRAINING_WEB_VIEW = "personalTrainingWebView";
    String SIGN_OUT = "signOut";
    String RECOMMENDED_APP_UPDATE = "recommendedAppUpdate";
    String FORCE_AVATAR_UPLOAD = "forcePhotoUpload";
    String ADVANCED_WORKOUTS = "advancedWorkouts";
    String RECORD_WORKOUT = "recordWorkout";
    /**
     * Unlike their constant names, these values carry no advanced-workouts prefix. quickActions
     * here is a different key from quickActionsButton further down.
     */
    String ADVANCED_WORKOUTS_MY_TEMPLATES = "myTemplates";
    String ADVANCED_WORKOUTS_QUICK_START = "quickStart";
    String ADVANCED_WORKOUTS_QUICK_ACTIONS = "quickActions";
    String ADVANCED_WORKOUTS_TRAINER_TEMPLATES = "trainerTemplates";
    String CONTACTS_AND_LOCATION = "contactsAndLocation";
    String JOIN_NOW = "joinNow";
    String RATE_CLUB_VISIT = "rateClubVisit";
    String APP_RATING = "appRating";
    String REQUEST_TRAINER = "requestTrainer";
    String QUICK_ACTIONS_BUTTON = "quickActionsButton";
    String WEIGHT_RECOMMENDATIONS = "weightRecommendations";
    String SCAN_QR_CODE = "scanQRCode";
    String FIND_A_CLASS = "findAClass";
    String FIND_A_CLASS_PT = "findAClassPT";
    String DASHBOARD_TAB = "dashboardTab";
    /**
     * The dashboard keys differ by one character or word, so dashboard3 and dashboardV3 are
     * distinct keys, as is dashboardV2.
     */
    String DASHBOARD_V2_ENABLED = "dashboardV2";
    String DFF_V2_ENABLED = "dffV2";
    String DASHBOARD_3_ENABLED = "dashboard3";
    String DASHBOARD_V3_ENABLED = "dashboardV3";
    String ACCOUNT_SETTINGS = "accountSettings";
    /**
     * guestPassFeature and guestPass are separate keys.
     */
    String GUEST_PASS_FEATURE = "guestPassFeature";
    String GUEST_PASS = "guestPass";
    String LOCKED_FEATURE_CUSTOM_TEXT_ENABLED = "lockedFeatureCustomTextEnabled";
    String VIRTUAL_CLASSES = "virtualClasses";
    String MICRO_WEB_APP = "microWebApp";
    /**
     * The value uses the qlt prefix, while the constant name starts with WLP.
     */
    String WLP_CHECK_IN = "qltCheckIn";
    String CONNECTED_APPS_2 = "connectedApps2";
    String LOCAL_NOTIFICATIONS = "localNotifications";
    String MY_ACCOUNT2 = "myAccount2";
    String CHALLENGES = "challenges";
    String DAXKO_PROGRAM = "daxkoPrograms";
    String SOCIAL = "social";
    String DEALS = "deals";
    String CANONICAL_MMS = "canonicalMMS";
    String MYE_APP_AUDIO = "myeAppAudio";
    String FIND_A_CLASS_2 = "findAClass2";
    /**
     * CHALLENGES_2 holds advancedChallenges rather than a numbered value, unlike FIND_A_CLASS_2
     * with findAClass2.
     */
    String CHALLENGES_2 = "advancedChallenges";
    String ADVANCED_SOCIAL = "advancedSocial";
    String PARTNER_ACCESS_CODE = "partnerAccessCode";
    String OWN_A_FRANCHISE = "ownAFranchise";
    String BOOK_APPOINTMENT = "bookAppointment";
    String LOCATE_A_GYM = "locateAGym";
    String SETTINGS = "settings";
    String EMAIL_PREFERENCES = "emailPreferences";
    String APP_INFO = "appInfo";
    String NOTIFICATION_CENTER = "notificationCenter";
    String ADVANCED_PRIVACY = "advancedPrivacy";
    String GAMEDAY = "gameday";
    String DYNAMIC_JOIN_NOW = "dynamicJoinNow";
    String PREVENTION_COURSES = "preventionCourses";
    String DYNAMIC_PROMO = "dynamicPromo";
    String SOCIAL_MEDIA = "socialMedia";
}
