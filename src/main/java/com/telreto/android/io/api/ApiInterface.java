/*
 * Declares the backend calls the app makes for accounts and login, day and image sync, vouchers,
 * subscriptions, partners, manuals, articles and PDF reports, as annotated abstract methods. Each
 * method pairs a relative path string with annotated body or named parameters. Calls returning
 * ki.a_2 declare no response model, while w_2 and ki.p_2 wrap either a typed response or a raw
 * e0_2 body.
 */
package com.telreto.android.io.api;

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
import com.telreto.android.io.model.receive.VoucherResponse;
import com.telreto.android.io.model.send.CreateSubscription;
import com.telreto.android.io.model.send.ForgotPassword;
import com.telreto.android.io.model.send.Login;
import com.telreto.android.io.model.send.PatchVoucher;
import com.telreto.android.io.model.send.PutShopifyIds;
import com.telreto.android.io.model.send.Register;
import com.telreto.android.protobuf.Cycle;
import com.telreto.android.protobuf.Subscription;

import java.util.List;

import ki.w_2;

import org.threeten.bp.LocalDate;

import tn.a_2;
import tn.f_2;
import tn.i_2;
import tn.k;
import tn.l_2;
import tn.n_2;
import tn.o_2;
import tn.p_2;
import tn.q_2;
import tn.t_2;
import tn.y_2;

import um.e0_2;

public interface ApiInterface {
    @o_2("accounts/")
    w_2<AccountResponse> register(@a_2 Register register);

    @o_2("authentications/")
    w_2<LoginResponse> login(@a_2 Login login);

    @n_2("accounts/me")
    w_2<AccountResponse> patchMyAccount(@a_2 AccountData accountData);

    @o_2("accounts/me/reset")
    ki.a_2 resetAccount();

    @p_2("accounts/me/delete")
    ki.a_2 deleteAccount(@a_2 DeleteAccountData deleteAccountData);

    @o_2("accounts/reset_password")
    ki.a_2 forgotPassword(@a_2 ForgotPassword forgotPassword);

    @o_2("subscription/upload/android")
    ki.a_2 createSubscription(@a_2 CreateSubscription createSubscription);
    /**
     * Downloads days, one page at a time
     * @param pageSize Number of requested days
     * @param pageToken Token of the requested page
     */
    @f_2("days-v2")
    ki.p_2<DownloadDaysResponse> downloadDays(
            @t_2("page_size") int pageSize,
            @t_2("page_token") String pageToken
    );

    /**
     * Unlike downloadDays, images are paged by a numeric index rather than by a token, so callers
     * count pages themselves.
     */
    @f_2("images/all")
    ki.p_2<DownloadImagesResponse> downloadImages(
            @t_2("page_size") int pageSize,
            @t_2("page_index") int pageIndex
    );

    @o_2("user/logout/")
    ki.a_2 logout(@a_2 Object request);

    /**
     * Takes one prebuilt um.w_2.c_2 value rather than a model object, so the caller assembles the
     * uploaded content.
     */
    @o_2("images/upload")
    @l_2
    w_2<OvulationImagesResponse> uploadOvulationImages(
            @q_2 um.w_2.c_2 ovulationCase
    );


    /**
     * Sends every day in a single call; the three header strings set the connect, read and write
     * timeouts to 60000 ms, as getWelsaVoForRange does.
     */
    @n_2("days/")
    @k({
            "X-Timeout-Connect:60000",
            "X-Timeout-Read:60000",
            "X-Timeout-Write:60000"
    })
    ki.a_2 patchDays(@a_2 List<DayRequest> days);

    @f_2("accounts/me")
    w_2<AccountResponse> getMyAccount();

    /**
     * Shares its path with createVoucherCode; the two differ only in their method annotation and
     * in that this one returns the generated voucher.
     */
    @f_2("voucher/generate")
    w_2<VoucherResponse> getVoucherCode();

    @o_2("voucher/generate")
    ki.a_2 createVoucherCode();

    @n_2("voucher/redeem")
    ki.a_2 patchVoucherCode(@a_2 PatchVoucher patchVoucher);

    /**
     * Callers supply the X-Idempotence-Id value here; patchUser and addPartner take one the same
     * way, while deletePartner does not.
     */
    @p_2("subscription/android/defer-purchase")
    w_2<Subscription.AndroidPurchaseResponse> deferPurchase(
            @a_2 Subscription.AndroidPurchaseRequest request,
            @i_2("X-Idempotence-Id") String idea
    );

    @f_2("shopify/get-referral-code")
    w_2<ReferralResponse> getReferralCode();

    /**
     * The annotation carries no path: the full address comes from manualUrl, and the raw e0_2 body
     * comes back wrapped in pn.w_2.
     */
    @f_2
    @tn.w_2
    w_2<pn.w_2<e0_2>> getManual(@y_2 String manualUrl);

    @p_2("shopify/blog/articles/metafields.json")
    w_2<e0_2> getMultipleArticleExtras(@a_2 PutShopifyIds putShopifyIds);

    /**
     * Returns the whole report in the requested temperature unit, with no date limits and no
     * timeout headers.
     */
    @f_2("report.pdf")
    w_2<pn.w_2<e0_2>> getWelsaVo(@t_2("unit") TemperatureUnit unit);

    /**
     * Same endpoint as getWelsaVo, narrowed to a date range, with 60000 ms timeouts on every
     * phase.
     */
    @f_2("report.pdf")
    @k({
            "X-Timeout-Connect:60000",
            "X-Timeout-Read:60000",
            "X-Timeout-Write:60000"
    })
    w_2<pn.w_2<e0_2>> getWelsaVoForRange(
            @t_2("unit") TemperatureUnit temperatureUnit,
            @t_2("first_date") LocalDate firstDate,
            @t_2("last_date") LocalDate lastDate
    );

    /**
     * Declared as Object, so the caller gets no typed model for the subscription.
     */
    @f_2("subscription/get")
    w_2<Object> getSubscription();

    @p_2("user/me")
    ki.a_2 patchUser(@a_2 Cycle.PatchUserRequest request, @i_2("X-Idempotence-Id") String idea);

    @p_2("partner/add")
    w_2<Cycle.AddPartnerResponse> addPartner(@a_2 Cycle.AddPartnerRequest request, @i_2("X-Idempotence-Id") String idea);

    @f_2("partner/list")
    w_2<Cycle.ListPartnersResponse> listPartners();
    
    @p_2("partner/delete")
    w_2<Cycle.DeletePartnerResponse> deletePartner(@a_2 Cycle.DeletePartnerRequest request);



}
