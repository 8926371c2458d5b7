/*
 * Declares the backend's HTTP endpoints for Retrofit, which generates the implementation. Each
 * method returns an unstarted Call that the caller must execute or enqueue, and the response body
 * is converted into the declared model type. Paths have no leading slash, so they are appended to
 * BASE_URL, which must keep its trailing slash. Every POST except createFbImage is multipart: form
 * fields come as a map of part names to RequestBody values, and files as MultipartBody.Part. Most
 * methods add a fixed X-Requested-With header plus headers the caller supplies. Four methods share
 * editSetting and two share editRatePickupSim; they differ only in the parts they send.
 */
package com.lorvera.samyguide.api;

import com.lorvera.samyguide.models.ModelGeneralSetting;
import com.lorvera.samyguide.models.ResponseAccountsPayments;
import com.lorvera.samyguide.models.ResponseAdList;
import com.lorvera.samyguide.models.ResponseBookingData;
import com.lorvera.samyguide.models.ResponseBookingList;
import com.lorvera.samyguide.models.ResponseDefault;
import com.lorvera.samyguide.models.ResponseFaq;
import com.lorvera.samyguide.models.ResponseFilter;
import com.lorvera.samyguide.models.ResponseNotificationsList;
import com.lorvera.samyguide.models.ResponseOauthLogin;
import com.lorvera.samyguide.models.ResponseRates;
import com.lorvera.samyguide.models.ResponseReviewList;
import com.lorvera.samyguide.models.ResponseUserInfo;
import com.lorvera.samyguide.models.ResponseUserList;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * Retrofit interface for all APIs.
 */

public interface ApiInterface {

    //Server urls
    String BASE_URL = "https://app.tourhost.example/";
    /**
     * Interface fields are implicitly public static final, so callers read these page addresses
     * directly as constants. Retrofit never resolves them against BASE_URL, so moving the server
     * to another host means editing each of them as well as BASE_URL.
     */
    String TERMS_OF_SERVICE_URL = "https://app.tourhost.example/termsofservice";
    /**
     * No method of this interface uses this address. Because it sits beside BASE_URL on the same
     * host, a host change can be made in one place.
     */
    String CONFIDENTIAL_URL = "https://app.tourhost.example/confidential";
    /**
     * Unlike BASE_URL, this has no trailing slash, because it names a single page rather than a
     * base that relative endpoint paths are added to.
     */
    String PRIVACY_POLICY_URL = "https://app.tourhost.example/privacypolicy";

    //Load general settings.
    @GET("webservices/settingData")
    @Headers("X-Requested-With: XMLHttpRequest")
    Call<ModelGeneralSetting> settingData();


    //OAuth login.
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("oauth/token")
    Call<ResponseOauthLogin> oauthLogin(@PartMap Map<String, RequestBody> params,
                                        @HeaderMap Map<String, String> headers);

    //Check the email on registration.
    @Multipart
    @POST("webservices/regchkMail")
    Call<ResponseDefault> chkMail(@PartMap Map<String, RequestBody> params);

    //Create FB image
    @Headers("X-Requested-With: XMLHttpRequest")
    @POST("webservices/createfbimg")
    Call<ResponseDefault> createFbImage(@HeaderMap Map<String, String> headers);

    //Register.
    @Multipart
    @POST("webservices/register")
    Call<ResponseDefault> register(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part file);

    //Send mail.
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/sendmail")
    Call<ResponseDefault> sendMail(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);

    //Logout.
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/logout")
    Call<ResponseDefault> logout(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);

    //Update user location.
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/userStatusChk")
    Call<ResponseDefault> updateUserLocation(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);

    //Set the message as read.
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/updateMsgReadStatus")
    Call<ResponseDefault> updateMessageReadStatus(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);

    //Forgot password.
    @Multipart
    @POST("webservices/forgotpassword")
    Call<ResponseDefault> forgotPassword(@PartMap Map<String, RequestBody> params);

    //Load nation list.
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/nationList")
    Call<ResponseFilter> getNationList(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);

    //Load the listing of guides.
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/userList")
    Call<ResponseUserList> guidesList(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);

    //Load the list of activity filters.
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/activityList")
    Call<ResponseFilter> activityFilterList(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);

    //Load the list of transport filters.
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/transportList")
    Call<ResponseFilter> transportFilterList(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);

    //Load the list of spoken language filters.
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/spokenList")
    Call<ResponseFilter> languageFilterList(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);

    //Update user profile settings.
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/editSetting")
    Call<ResponseUserInfo> editProfileSettings(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part file, @HeaderMap Map<String, String> headers);

    //Add activity filter.
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/addActivity")
    Call<ResponseUserInfo> addActivityFilter(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);

    //Add transport filter.
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/addTransport")
    Call<ResponseUserInfo> addTransportFilter(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);

    //Add language filter.
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/addLanguage")
    Call<ResponseUserInfo> addLanguageFilter(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);

    //Change account password.
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/changePassword")
    Call<ResponseDefault> changePassword(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);

    //Delete account.
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/deleteaccount")
    Call<ResponseDefault> deleteAccount(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);

    //Update profile presentation.
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/editSetting")
    Call<ResponseUserInfo> editProfilePresentation(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);

    //Update profile map location.
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/editSetting")
    Call<ResponseUserInfo> editProfileMapsLocation(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);

    //Update profile gallery.
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/editSetting")
    Call<ResponseUserInfo> editProfileGallery(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part thumbnail, @Part MultipartBody.Part[] images, @HeaderMap Map<String, String> headers);

    //Edit rates.
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/editRatePickupSim")
    Call<ResponseDefault> editRate(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);

    //Load the bookings list.
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/listBooking")
    Call<ResponseBookingList> getBookingList(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);

    //Get notification list.
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/notification")
    Call<ResponseNotificationsList> getNotificationList(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);

    //Get unread notification count.
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/unreadnotification")
    Call<ResponseDefault> getNotificationCount(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);

    //Edit rates and pickup.
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/editRatePickupSim")
    Call<ResponseDefault> editPickupRate(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part[] pickup, @HeaderMap Map<String, String> headers);

    //Load the guide rates.
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/listRatePickupSim")
    Call<ResponseRates> getGuideRates(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);

    //Load the review list.
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/usercommentList")
    Call<ResponseReviewList> getReviewList(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);

    //Load the individual booking detail.
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/bookingDetail")
    Call<ResponseBookingData> getBookingDetails(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);

    //Accept or decline bookings.
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/acceptDecline")
    Call<ResponseDefault> acceptDeclineRequest(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);

    //Load the ads.
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/adslist")
    Call<ResponseAdList> adsList(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);

    //Unblock all users
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/removeBlocked")
    Call<ResponseDefault> unblockAllUsers(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);

    //Block/unblock individual user.
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/blockUnblock")
    Call<ResponseDefault> blockUser(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);

    //View user profile.
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/viewProfile")
    Call<ResponseUserInfo> viewUserProfile(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);

    //Load FAQs
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/faqList")
    Call<ResponseFaq> faqList(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);

    //Notify new chat messages
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/chatNotification")
    Call<ResponseDefault> chatNotification(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);

    //Send log notification.
    @Headers("X-Requested-With: XMLHttpRequest")
    @GET("webservices/sendLogNotification")
    Call<ResponseDefault> sendNotification();


    //Social login
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/socialLoginchk")
    Call<ResponseOauthLogin> SocialLoginCheck(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);


    //Accounts and payments.

    //Load bank accounts and payments of the user.
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/allBankAccounts")
    Call<ResponseAccountsPayments> getAccountsAndPayments(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);

    //Add stripe account.
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/addStripeAccount")
    Call<ResponseDefault> addStripeAccount(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);

    //Add bank account.
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/addBankAccount")
    Call<ResponseDefault> addBankAccount(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);

    //Delete bank account.
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/deleteBankAccount")
    Call<ResponseDefault> deleteBankAccount(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);

    //Set default bank account.
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/setdefaultBankAccount")
    Call<ResponseDefault> setDefaultBankAccount(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);
}
