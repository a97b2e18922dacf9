/*
 * Retrofit service interface for the app's HTTP API. Each method maps one endpoint path, relative
 * to the Retrofit base URL, to an RxJava return type. Single carries one decoded body, Completable
 * reports only success or failure, and Observable is used for the two paged downloads. Bodies mix
 * model classes with protobuf messages from Cycle and Subscription, so the Retrofit instance needs
 * converters for both.
 */
package com.telreto.android.io.api;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import com.telreto.android.TemperatureUnit;
import com.telreto.android.io.model.AccountData;
import com.telreto.android.io.model.DeleteAccountData;
import com.telreto.android.io.model.receive.AccountResponse;
import com.telreto.android.io.model.receive.DayRequest;
import com.telreto.android.io.model.receive.DownloadDaysResponse;
import com.telreto.android.io.model.receive.DownloadImagesResponse;
import com.telreto.android.io.model.receive.LoginResponse;
import com.telreto.android.io.model.receive.OvulationImagesResponse;
import com.telreto.android.io.model.receive.ReferralResponse;
import com.telreto.android.io.model.receive.SubscriptionPlanResponse;
import com.telreto.android.io.model.receive.VoucherResponse;
import com.telreto.android.io.model.send.CreateSubscription;
import com.telreto.android.io.model.send.ForgotPassword;
import com.telreto.android.io.model.send.Login;
import com.telreto.android.io.model.send.PatchVoucher;
import com.telreto.android.io.model.send.PutShopifyIds;
import com.telreto.android.io.model.send.Register;
import com.telreto.android.io.model.send.SocialLogin;
import com.telreto.android.io.model.send.SubscriptionPlanBody;
import com.telreto.android.protobuf.Cycle;
import com.telreto.android.protobuf.Subscription;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.Part;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import java.util.List;

import org.threeten.bp.LocalDate;

import retrofit2.Response;

public interface OvyApiInterface {

    @GET("accounts/me")
    Single<AccountResponse> getMyAccount();

    @PATCH("accounts/me")
    Single<AccountResponse> patchMyAccount(@Body AccountData accountData);

    /**
     * Sends X-Timeout-Connect, X-Timeout-Read and X-Timeout-Write headers set to 60000. Retrofit
     * passes them on as ordinary headers, so they change timeouts only if the HTTP client stack
     * reads them.
     */
    @Headers({"X-Timeout-Connect:60000", "X-Timeout-Read:60000", "X-Timeout-Write:60000"})
    @PATCH("days/")
    Completable patchDays(@Body List<DayRequest> dayRequests);

    /**
     * The idempotency key is a per-call argument sent as X-Idempotence-Id, so the caller decides
     * whether a retry reuses the same key.
     */
    @PUT("partner/add")
    Single<Cycle.AddPartnerResponse> addPartner(@Body Cycle.AddPartnerRequest request, @Header("X-Idempotence-Id") String idempotencyKey);

    @PUT("user/me")
    Completable patchUser(@Body Cycle.PatchUserRequest request, @Header("X-Idempotence-Id") String idempotencyKey);

    /**
     * Deletion uses PUT with a request body rather than DELETE.
     */
    @PUT("partner/delete")
    Single<Cycle.DeletePartnerResponse> deletePartner(@Body Cycle.DeletePartnerRequest request);

    @GET("partner/list")
    Single<Cycle.ListPartnersResponse> listPartners();

    /**
     * Returning Response<ResponseBody> makes the Single emit non-2xx replies too, so the caller
     * must check the status before reading the PDF bytes.
     */
    @GET("report.pdf")
    Single<Response<ResponseBody>> getWelsaVo(@Query("unit") TemperatureUnit unit);

    /**
     * Same path as getWelsaVo plus a date range; the LocalDate values become query strings through
     * Retrofit's string conversion.
     */
    @GET("report.pdf")
    @Headers({"X-Timeout-Connect:60000", "X-Timeout-Read:60000", "X-Timeout-Write:60000"})
    Single<Response<ResponseBody>> getWelsaVoForRange(
            @Query("unit") TemperatureUnit unit, @Query("first_date") LocalDate fromDate, @Query("last_date") LocalDate toDate
    );

    /**
     * Pages by numeric index, unlike downloadDays, which pages by a token string.
     */
    @GET("images/all")
    Observable<DownloadImagesResponse> downloadImages(@Query("page_size") int pageSize, @Query("page_index") int pageIndex);

    /**
     * Multipart upload carrying exactly one part.
     */
    @POST("images/upload")
    @Multipart
    Single<OvulationImagesResponse> uploadOvulationImages(@Part MultipartBody.Part body);

    @GET("days-v2")
    Observable<DownloadDaysResponse> downloadDays(@Query("page_size") int pageSize, @Query("page_token") String pageToken);

    @POST("subscription/plan")
    Single<SubscriptionPlanResponse> getSubscriptionPlan(@Body SubscriptionPlanBody body);

    @GET("subscription/get")
    Single<Object> getSubscription();

    @POST("subscription/upload/android")
    Completable createSubscription(@Body CreateSubscription body);

    // Protobuf deferred purchase
    @PUT("subscription/android/defer-purchase")
    Single<Subscription.AndroidPurchaseResponse> deferPurchase(@Body Subscription.AndroidPurchaseRequest customerPurchasedRequest, @Header("X-Idempotence-Id") String idempotencyKey);

    /**
     * The same path serves GET, which decodes a VoucherResponse, and POST, which returns no body.
     */
    @GET("voucher/generate")
    Single<VoucherResponse> getVoucherCode();

    @POST("voucher/generate")
    Completable createVoucherCode();

    @PATCH("voucher/redeem")
    Completable patchVoucherCode(@Body PatchVoucher body);

    @GET("shopify/get-referral-code")
    Single<ReferralResponse> getReferralCode();

    @PUT("shopify/blog/articles/metafields.json")
    Single<ResponseBody> getMultipleArticleExtras(@Body PutShopifyIds articleIds);

    @POST("user/logout/")
    Completable logout(@Body Object from);

    @POST("accounts/")
    Single<AccountResponse> register(@Body Register register);

    @POST("authentications/")
    Single<LoginResponse> login(@Body Login body);

    @POST("accounts/reset_password")
    Completable forgotPassword(@Body ForgotPassword email);

    @POST("accounts/me/reset")
    Completable resetAccount();

    @POST("accounts/social")
    Single<LoginResponse> socialLogin(@Body SocialLogin socialLogin);

    @PUT("accounts/me/delete")
    Completable deleteAccount(@Body DeleteAccountData data);

    @GET
    @Streaming
    Single<Response<ResponseBody>> getManual(@Url String url);
}
