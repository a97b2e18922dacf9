/*
 * Stand-in for the app's own REST backend (not part of this repository): the subscription and
 * voucher endpoints of StubServer (OvyApiInterface getSubscriptionPlan, getSubscription,
 * createSubscription, getVoucherCode, createVoucherCode, patchVoucherCode), with the bodies
 * SubscriptionPlanBody, CreateSubscription, PatchVoucher and the answers SubscriptionPlanResponse
 * and VoucherResponse by JSON name.
 *
 * The server has no access to Google Play, so no purchase can be verified: uploads are recorded
 * as unverified and never make an account premium. Premium comes only from the account's own
 * subscriptionStatusValid / forceActivatePremium state, which starts false.
 */
package com.telreto.stub.server;

import com.telreto.stub.server.StubServer.Call;
import com.telreto.stub.server.StubServer.Reply;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class SubscriptionRoutes {
    static final String SKU_MONTHLY = "telreto_premium_monthly";
    static final String SKU_YEARLY = "telreto_premium_yearly";
    static final String SKU_LIFELONG = "telreto_premium_lifelong";
    private static final String VOUCHER_ALPHABET = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    private SubscriptionRoutes() {
    }

    static void register(StubServer s) {
        s.route("POST", "subscription/plan", true, SubscriptionRoutes::plan);
        s.route("GET", "subscription/get", true, call -> Reply.json(subscription(call.account)));
        s.route("POST", "subscription/upload/android", true, SubscriptionRoutes::upload);
        s.route("GET", "voucher/generate", true, call -> Reply.json(Json.map("voucher", call.account.voucherCode)));
        s.route("POST", "voucher/generate", true, call -> generateVoucher(s, call));
        s.route("PATCH", "voucher/redeem", true, call -> redeem(s, call));
    }

    /** Premium by the account's own state: a valid subscription, or forced premium not yet expired. */
    static boolean isPremium(Account account) {
        Map<String, Object> p = account.profile;
        if (Boolean.TRUE.equals(p.get("subscriptionStatusValid"))) {
            Object until = p.get("subscriptionExpirationDate");
            return !(until instanceof String) || !LocalDate.parse((String) until).isBefore(LocalDate.now());
        }
        if (Boolean.TRUE.equals(p.get("forceActivatePremium"))) {
            Object until = p.get("forcePremiumExpiration");
            return !(until instanceof String) || !LocalDate.parse((String) until).isBefore(LocalDate.now());
        }
        return false;
    }

    /** showIsPremium, showGift (a redeemed voucher waits), showIntro (never had premium or a trial), else showDefault. */
    static String statusIcon(Account account) {
        if (isPremium(account)) {
            return "showIsPremium";
        }
        if (account.redeemedVoucher != null) {
            return "showGift";
        }
        Map<String, Object> p = account.profile;
        boolean hadPremium = p.get("activatedTrialOn") != null || p.get("subscriptionExpirationDate") != null
                || p.get("forcePremiumExpiration") != null;
        return hadPremium ? "showDefault" : "showIntro";
    }

    private static Reply plan(Call call) {
        Map<String, Object> body = call.jsonObject();
        if (!(body.get("bluetooth_thermometer") instanceof Boolean)) {
            throw new ApiError(400, "missing_field", "'bluetooth_thermometer' must be true or false");
        }
        boolean bluetooth = (Boolean) body.get("bluetooth_thermometer");
        // thermometer_type is optional; a Bluetooth thermometer alone decides the offer.
        Json.string(body, "thermometer_type", false);
        Account account = call.account;
        String icon = statusIcon(account);
        boolean intro = icon.equals("showIntro");
        boolean gift = icon.equals("showGift");
        // Owners of a Bluetooth thermometer get the longer trial offer; first-time users an intro offer.
        String yearlyOffer = gift ? "gift-offer" : bluetooth ? "thermometer-trial" : intro ? "intro-trial" : null;
        String monthlyOffer = gift ? "gift-offer" : intro ? "intro-trial" : null;
        Map<String, Object> plan = Json.map(
                "offerIdAndroidMonthly", monthlyOffer,
                "offerIdAndroidYearly", yearlyOffer,
                "skuMonthly", SKU_MONTHLY,
                "skuYearly", SKU_YEARLY,
                "skuLifelong", SKU_LIFELONG,
                "statusIcon", icon,
                "textTitle", isPremium(account) ? "You have Premium, " + account.firstName()
                        : gift ? "Your gift is ready, " + account.firstName() : "Get Premium, " + account.firstName(),
                "textCtaButton", gift ? "Redeem gift" : intro ? "Start free trial" : "Subscribe",
                "textCtaButtonSettings", isPremium(account) ? "Manage subscription" : "Get Premium",
                "textLegal", "The subscription renews automatically unless cancelled at least 24 hours before the end of the period.",
                "textOptionMonthlyPrice", "%s / month",
                "textOptionMonthlySubtitle", monthlyOffer == null ? "Billed monthly" : "Billed monthly after the offer",
                "textOptionYearlyPrice", "%s / year",
                "textOptionYearlySubtitle", "That is %s a month",
                "textOptionLifelongPrice", "%s once",
                "textOptionLifelongSubtitle", "Pay once, keep Premium",
                "textDiscount", yearlyOffer == null ? null : "Offer",
                "textBanner", intro ? "Try Premium" : null,
                "lifetimeSubscriptionOption", "appstore",
                "activeSubSku", activeSku(account),
                "textOptionLifetimeOT35WebsiteSubtitle", null,
                "textOptionLifetimeOT35WebsitePrice", null,
                "textOptionLifetimeOT35WebsiteBubble", null,
                "textOptionLifetimeOT35WebsiteLink", null);
        return Reply.json(plan);
    }

    /** The SKU of the account's active (verified) subscription; "" as none can be verified here. */
    private static String activeSku(Account account) {
        return isPremium(account) && account.profile.get("activeSubSku") instanceof String
                ? (String) account.profile.get("activeSubSku") : "";
    }

    private static Map<String, Object> subscription(Account account) {
        List<Object> uploads = new ArrayList<>(account.purchaseUploads);
        return Json.map(
                "premium", isPremium(account),
                "statusIcon", statusIcon(account),
                "subscriptionStatusValid", Boolean.TRUE.equals(account.profile.get("subscriptionStatusValid")),
                "subscriptionExpirationDate", account.profile.get("subscriptionExpirationDate"),
                "activeSubSku", activeSku(account),
                "redeemedVoucher", account.redeemedVoucher,
                "purchases", uploads);
    }

    private static Reply upload(Call call) {
        Map<String, Object> body = call.jsonObject();
        String receipt = Json.string(body, "receipt_token", true);
        String subscriptionId = Json.string(body, "subscription_id", true);
        if (receipt.isEmpty() || subscriptionId.isEmpty()) {
            throw new ApiError(400, "invalid_purchase", "receipt_token and subscription_id must not be empty");
        }
        for (Map<String, Object> earlier : call.account.purchaseUploads) {
            if (receipt.equals(earlier.get("receipt_token"))) {
                return Reply.noContent();
            }
        }
        call.account.purchaseUploads.add(Json.map(
                "receipt_token", receipt, "subscription_id", subscriptionId,
                "state", "unverified", "uploadedAt", java.time.Instant.now().toString()));
        return Reply.noContent();
    }

    private static Reply generateVoucher(StubServer s, Call call) {
        Account account = call.account;
        if (account.voucherCode == null) {
            java.security.SecureRandom random = new java.security.SecureRandom();
            String code;
            do {
                StringBuilder b = new StringBuilder();
                for (int i = 0; i < 10; i++) {
                    b.append(VOUCHER_ALPHABET.charAt(random.nextInt(VOUCHER_ALPHABET.length())));
                }
                code = b.toString();
            } while (s.vouchers.containsKey(code));
            account.voucherCode = code;
            s.vouchers.put(code, account.id);
        }
        return Reply.noContent();
    }

    private static Reply redeem(StubServer s, Call call) {
        String code = Json.string(call.jsonObject(), "voucher_code", true).trim().toUpperCase(java.util.Locale.ROOT);
        Long owner = s.vouchers.get(code);
        if (owner == null) {
            throw new ApiError(404, "voucher_unknown", "no voucher has this code");
        }
        if (owner == call.account.id) {
            throw new ApiError(409, "voucher_own", "a voucher cannot be redeemed by its own account");
        }
        if (s.redeemedVouchers.contains(code)) {
            throw new ApiError(409, "voucher_used", "this voucher has been redeemed");
        }
        if (call.account.redeemedVoucher != null) {
            throw new ApiError(409, "voucher_pending", "a redeemed voucher is still waiting to be applied");
        }
        call.account.redeemedVoucher = code;
        s.redeemedVouchers.add(code);
        return Reply.noContent();
    }
}
