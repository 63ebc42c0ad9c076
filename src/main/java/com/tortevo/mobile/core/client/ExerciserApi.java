/*
 * Declares the contract for the exerciser account operations the app runs against its backend:
 * registration and membership activation, XID and email checks, profile updates, password and
 * passcode recovery, barcodes, avatar, referrals, push token and locale reporting, feedback and
 * notifications. The interface fixes only parameters, result types and checked exceptions. The
 * existing comment on getPartnerClientAccessToken ties IOException to a failed network request.
 */
package com.tortevo.mobile.core.client;

import androidx.annotation.NonNull;

import com.tortevo.mobile.checkin_access_card.model.VerificationTan;
import com.tortevo.mobile.chekin.ui.fragment.tabbed.model.UserExtraBarcode;
import com.tortevo.mobile.core.api.model.ClubVisitFeedbackRequest;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.model.Barcode;
import com.tortevo.mobile.core.model.Membership;
import com.tortevo.mobile.core.model.User;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.model.UserProfile;
import com.tortevo.mobile.my_profile.model.UpdateProfileArguments;
import com.tortevo.mobile.notifications.notificationcenter.model.NotificationsResult;
import com.tortevo.mobile.personal_training.model.PartnerClientAccessToken;
import com.tortevo.mobile.qlt_activation_code.model.ActivationCodeValidationResult;
import com.tortevo.mobile.refer_friend.ReferredFriend;
import com.tortevo.mobile.refer_friend.model.ReferFriendConfig;

import java.io.IOException;
import java.text.ParseException;
import java.util.List;

import org.json.JSONException;

/**
 * Every method declares IOException and TortevoException, so callers must handle both. Most also
 * declare JSONException.
 */
public interface ExerciserApi {

	/**
	 * All three registration variants return UserCredentials; only registerFirstTimeUser also
	 * takes a clubId.
	 */
	UserCredentials register(User user) throws IOException, JSONException, TortevoException;
	UserCredentials registerClubReady(User user) throws JSONException, IOException, TortevoException;
	UserCredentials registerFirstTimeUser(User user, String clubId) throws IOException, JSONException, TortevoException;
	void activateMembershipViaBarcode(String companyId) throws IOException, TortevoException, JSONException;
	void activateMembershipViaAgreement(String companyId) throws IOException, TortevoException, JSONException;
	/**
	 * validateAccount takes only the xid, while checkupValidateAccount below adds a companyId and
	 * returns a different type, CheckupValidationResult.
	 */
	ExerciserValidationResult validateAccount(String xid) throws IOException, TortevoException, JSONException;
	void resendVerify() throws TortevoException, JSONException, IOException;
	CheckupValidationResult checkupValidateAccount(String xid, String companyId)throws IOException, TortevoException, JSONException;
	/**
	 * isExistedXid and isExistedEmail share XidOrEmailValidateResult, so the result type alone
	 * does not say which kind of identifier was checked.
	 */
	XidOrEmailValidateResult isExistedXid(String xid) throws TortevoException, JSONException, IOException;
	XidOrEmailValidateResult isExistedEmail(String email) throws TortevoException, JSONException, IOException;
    /**
     * getProfile is the only method here that also declares ParseException, so callers must handle
     * it as well as the usual checked exceptions.
     */
    UserProfile getProfile() throws TortevoException, JSONException, ParseException, IOException;

	/**
	 * Marked Deprecated. updateUserProfile below takes an UpdateProfileArguments instead of a
	 * whole UserProfile, with the same boolean result and exceptions.
	 */
	@Deprecated
	boolean updateProfile(UserProfile profile) throws IOException, JSONException, TortevoException;

	boolean updateUserProfile(UpdateProfileArguments arguments) throws IOException, JSONException, TortevoException;

	void upgradeAccount(String xid, String password, String companyId, String membershipId) throws IOException, TortevoException, JSONException;
	/**
	 * All four parameters are Strings, so the compiler cannot catch swapped arguments. The order
	 * is old password, email, new password, then new password confirmation.
	 */
	void changePasswordWithEmail(String oldPassword, String email, String newPassword, String newPasswordConfirm) throws TortevoException, JSONException, IOException; 
	Barcode getBarcode(String noBarcode) throws IOException, TortevoException, JSONException;
    /**
     * Declares no JSONException, unlike most methods here.
     */
    VerificationTan getVerificationTan() throws IOException, TortevoException;
	/**
	 * upgradeMembershipData and upgradeMembershipDataWithoutCredentials share parameters, result
	 * type and exceptions, so only the name tells them apart.
	 */
	UserCredentials upgradeMembershipData(String xid, String companyId) throws IOException, TortevoException, JSONException; 
	UserCredentials upgradeMembershipDataWithoutCredentials(String xid, String companyId) throws IOException, TortevoException, JSONException;
	boolean requestTrainer(String phone, String showSchedule, String clubId, String message) throws TortevoException, JSONException, IOException; 
	/**
	 * Takes five String parameters and declares no JSONException.
	 */
	boolean requestForTrialPass(String firstName, String lastName, String email, String message, String clubId) throws TortevoException, IOException;
	/**
	 * The token parameter is named gcmToken although the method name says Fcm. It is the first of
	 * three Strings, followed by xid and deviceId.
	 */
	boolean sendFcmToken(String gcmToken, String xid, String deviceId) throws TortevoException, IOException, JSONException;
    String sendBarcodeAndGetResolvedBarcode(String xid, String companyId) throws IOException, TortevoException, JSONException;
    /**
     * Returns an int rather than a boolean or void; the signature does not say what the number
     * means.
     */
    int sendLocaleInfo(String deviceId) throws IOException, TortevoException, JSONException;
	boolean requestFitnessAssessment(String phone, String message) throws TortevoException, JSONException, IOException;
	void sendAppRatingFeedback(@NonNull String feedback) throws TortevoException, JSONException, IOException;
	void sendClubVisitRateFeedback(@NonNull ClubVisitFeedbackRequest request) throws TortevoException, JSONException, IOException;
    boolean logout() throws IOException, TortevoException;
    void blockUser(String socialId) throws IOException, TortevoException;
    /**
     * There are two forgotPassword overloads. One takes a single String; the other takes four
     * Strings, with the birth date passed as text in a format the signature does not fix.
     */
    void forgotPassword(String password) throws TortevoException, JSONException, IOException;
    void forgotPassword(String firstName, String lastName, String birthDate, String msn) throws TortevoException, JSONException, IOException;
    void forgotPasscode(String recoverSecureNumber) throws TortevoException, JSONException, IOException;
    ActivationCodeValidationResult validateActivationCode(String activationCode) throws IOException, TortevoException, JSONException;
    void activateMembershipAutomatically() throws IOException, TortevoException, JSONException;
	/**
	 * updateProfileToPrivate takes a userId while updateProfileToPublic takes none, so the two
	 * calls do not mirror each other.
	 */
	boolean updateProfileToPrivate(String userId) throws IOException, JSONException, TortevoException;
    boolean updateProfileToPublic() throws IOException, JSONException, TortevoException;
	String getGooglePayBarcodeLink(String xid) throws IOException, TortevoException;
	/**
	 * saveExtraBarcode and editExtraBarcode both take and return a UserExtraBarcode, whereas
	 * deleteExtraBarcode identifies the barcode only by its id string.
	 */
	UserExtraBarcode saveExtraBarcode(UserExtraBarcode barcode) throws IOException, TortevoException, JSONException;
	UserExtraBarcode editExtraBarcode(UserExtraBarcode barcode) throws IOException, TortevoException, JSONException;
	void deleteExtraBarcode(String barcodeId) throws IOException, TortevoException, JSONException;
	List<UserExtraBarcode> loadExtraBarcodes() throws IOException, TortevoException, JSONException;
	/**
	 * The avatar goes over as raw bytes that must not be null, and success comes back as a
	 * boolean.
	 */
	boolean uploadAvatar(@NonNull byte[] bytes) throws IOException, TortevoException;
	boolean removeAvatar() throws IOException, TortevoException;
	/**
	 * Fetches the customer membership
	 * @param customerId customer id
	 * @return {@link Membership}
	 */
	Membership getMembership(String customerId) throws IOException, TortevoException, JSONException;

	/**
	 * Fetches PT Access Token
	 * @return PartnerClientAccessToken
	 * @throws IOException The network request has failed in some way
	 */
	PartnerClientAccessToken getPartnerClientAccessToken(String customerId) throws IOException, TortevoException, JSONException;
	/**
	 * referFriend takes all addresses in one String, while referFriendExt takes a single
	 * ReferredFriend object.
	 */
	boolean referFriend(String emails) throws TortevoException, JSONException, IOException;
	boolean referFriendExt(ReferredFriend friend) throws TortevoException, JSONException, IOException;

	/**
	 * @return Refer a friend settings.
	 */
	@NonNull
	ReferFriendConfig myReferFriendConfig() throws IOException, TortevoException;

	/**
	 * load notification list
	 * @param userId - user id
	 * @param fromEpochMillis - UTC milliseconds for the earliest notification to be loaded
	 * @return notifications list
	 */
	@NonNull
	NotificationsResult notifications(@NonNull String userId, long fromEpochMillis) throws IOException, TortevoException;
}
