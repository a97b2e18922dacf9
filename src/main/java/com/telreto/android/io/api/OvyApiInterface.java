package com.telreto.android.io.api;

import reactive.ApiResult;
import reactive.ApiSingle;
import reactive.ApiStream;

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

import http.MultipartContent;
import http.ResponseContent;

import io.ApiBody;
import io.ApiGet;
import io.ApiHeader;
import io.ApiHeaders;
import io.ApiMultipart;
import io.ApiPart;
import io.ApiPatch;
import io.ApiPost;
import io.ApiPut;
import io.ApiQuery;
import io.ApiStreaming;
import io.ApiUrl;

import java.util.List;

import org.threeten.bp.LocalDate;

import retrofit2.Response;

/**
 * Endpoint declarations; paths are relative to the client's base URL.
 */
public interface OvyApiInterface {

    @ApiGet("accounts/me")
    ApiResult<AccountResponse> getMyAccount();

    @ApiPatch("accounts/me")
    ApiResult<AccountResponse> patchMyAccount(@ApiBody AccountData accountData);

    /**
     * Day uploads can be large, so connect, read and write timeouts are raised to 60 seconds each.
     */
    @ApiHeaders({"X-Timeout-Connect:60000", "X-Timeout-Read:60000", "X-Timeout-Write:60000"})
    @ApiPatch("days/")
    ApiSingle patchDays(@ApiBody List<DayRequest> dayRequests);

    /**
     * The idempotence header lets the server ignore a retried request with the same key; callers
     * should reuse the key for retries of one operation.
     */
    @ApiPut("partner/add")
    ApiResult<Cycle.AddPartnerResponse> addPartner(@ApiBody Cycle.AddPartnerRequest request, @ApiHeader("X-Idempotence-Id") String idempotencyKey);

    @ApiPut("user/me")
    ApiSingle patchUser(@ApiBody Cycle.PatchUserRequest request, @ApiHeader("X-Idempotence-Id") String idempotencyKey);

    @ApiPut("partner/delete")
    ApiResult<Cycle.DeletePartnerResponse> deletePartner(@ApiBody Cycle.DeletePartnerRequest request);

    @ApiGet("partner/list")
    ApiResult<Cycle.ListPartnersResponse> listPartners();

    @ApiGet("report.pdf")
    ApiResult<Response<ResponseContent>> getWelsaVo(@ApiQuery("unit") TemperatureUnit unit);

    /**
     * Range reports take longer to build, hence the 60-second timeouts.
     */
    @ApiGet("report.pdf")
    @ApiHeaders({"X-Timeout-Connect:60000", "X-Timeout-Read:60000", "X-Timeout-Write:60000"})
    ApiResult<Response<ResponseContent>> getWelsaVoForRange(
            @ApiQuery("unit") TemperatureUnit unit, @ApiQuery("first_date") LocalDate fromDate, @ApiQuery("last_date") LocalDate toDate
    );

    @ApiGet("images/all")
    ApiStream<DownloadImagesResponse> downloadImages(@ApiQuery("page_size") int pageSize, @ApiQuery("page_index") int pageIndex);

    @ApiPost("images/upload")
    @ApiMultipart
    ApiResult<OvulationImagesResponse> uploadOvulationImages(@ApiPart MultipartContent body);

    /**
     * Paged by token: pass the token from the previous response to get the next page.
     */
    @ApiGet("days-v2")
    ApiStream<DownloadDaysResponse> downloadDays(@ApiQuery("page_size") int pageSize, @ApiQuery("page_token") String pageToken);

    @ApiPost("subscription/plan")
    ApiResult<SubscriptionPlanResponse> getSubscriptionPlan(@ApiBody SubscriptionPlanBody body);

    @ApiGet("subscription/get")
    ApiResult<Object> getSubscription();

    @ApiPost("subscription/upload/android")
    ApiSingle createSubscription(@ApiBody CreateSubscription body);

    // Protobuf deferred purchase
    @ApiPut("subscription/android/defer-purchase")
    ApiResult<Subscription.AndroidPurchaseResponse> deferPurchase(@ApiBody Subscription.AndroidPurchaseRequest customerPurchasedRequest, @ApiHeader("X-Idempotence-Id") String idempotencyKey);

    @ApiGet("voucher/generate")
    ApiResult<VoucherResponse> getVoucherCode();

    @ApiPost("voucher/generate")
    ApiSingle createVoucherCode();

    @ApiPatch("voucher/redeem")
    ApiSingle patchVoucherCode(@ApiBody PatchVoucher body);

    @ApiGet("shopify/get-referral-code")
    ApiResult<ReferralResponse> getReferralCode();

    @ApiPut("shopify/blog/articles/metafields.json")
    ApiResult<ResponseContent> getMultipleArticleExtras(@ApiBody PutShopifyIds articleIds);

    @ApiPost("user/logout/")
    ApiSingle logout(@ApiBody Object from);

    @ApiPost("accounts/")
    ApiResult<AccountResponse> register(@ApiBody Register register);

    @ApiPost("authentications/")
    ApiResult<LoginResponse> login(@ApiBody Login body);

    @ApiPost("accounts/reset_password")
    ApiSingle forgotPassword(@ApiBody ForgotPassword email);

    @ApiPost("accounts/me/reset")
    ApiSingle resetAccount();

    @ApiPost("accounts/social")
    ApiResult<LoginResponse> socialLogin(@ApiBody SocialLogin socialLogin);

    @ApiPut("accounts/me/delete")
    ApiSingle deleteAccount(@ApiBody DeleteAccountData data);

    /**
     * Streams the body from an absolute URL instead of buffering it in memory.
     */
    @ApiGet
    @ApiStreaming
    ApiResult<Response<ResponseContent>> getManual(@ApiUrl String url);
}
