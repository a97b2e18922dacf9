/*
 * A Kotlin one-argument function whose behaviour is picked by switchIndex, so
 * SubscriptionInteractor needs only one class for four callbacks. Index 0 turns a plan response
 * and a product list into SubscriptionDetails, resolving products, offer tokens and prices, and
 * passes the result to the interactor's subject. Indices 1 to 3 take a purchase list and go
 * through processPurchases, which switches on the same index. There, 1 hands the list and
 * interactor to f4.f_2, 2 stores each history record's product id and token in the queue, and any
 * other index uploads queued purchases to the API and then removes their tokens.
 */
package app.subscription;

import an.p_2;

import app.dialogs.CycleRangeDialogs;

import bj.u_2;

import ck.o_2;
import ck.r_2;

import com.android.billingclient.api.PurchaseHistoryRecord;
import com.telreto.android.io.model.receive.SubscriptionPlanResponse;
import com.telreto.android.io.model.send.CreateSubscription;

import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import lj.n_2;
import lj.t_2;

import org.json.JSONArray;
import org.json.JSONObject;

import v2.m_2;

// The switch index selects which of the interactor's callbacks this instance runs.
public final class SubscriptionInteractorFunction extends Lambda implements Function1 {

    public final SubscriptionInteractor interactor;
    public final int switchIndex;

    public SubscriptionInteractorFunction(SubscriptionInteractor interactor, int switchIndex) {
        // super(1) declares an arity of one to Kotlin's Lambda.
        super(1);
        this.switchIndex = switchIndex;
        this.interactor = interactor;
    }

    /**
     * Switches on switchIndex again, so it must only be reached from invoke cases 1 to 3. Index 0
     * would fall to the default branch and cast the list entries to app.cycle4.PurchaseTokenQueue.
     */
    public final bj.e_2 processPurchases(List listOfPurchases) {
        int index = this.switchIndex;
        SubscriptionInteractor interactor = this.interactor;
        switch (index) {
            case 1:
                Intrinsics.checkNotNullParameter(listOfPurchases, "activeSubs");
                interactor.getClass();
                f4.f_2 activeSubsTask = new f4.f_2(4, listOfPurchases, interactor);
                return new lj.h_2(activeSubsTask, 0);
            case 2:
                Intrinsics.checkNotNullParameter(listOfPurchases, "purchaseHistory");
                ArrayList historyTasks = new ArrayList(o_2.z0(listOfPurchases));
                for (PurchaseHistoryRecord record : (List<PurchaseHistoryRecord>) listOfPurchases) {
                    record.getClass();
                    ArrayList productIds = new ArrayList();
                    JSONObject jSONObject = PurchaseRecordJson.of(record);
                    // Product ids come from the productIds array when it is present, otherwise
                    // from a single productId; a record with neither leaves the list empty.
                    if (jSONObject.has("productIds")) {
                        JSONArray optJSONArray = jSONObject.optJSONArray("productIds");
                        if (optJSONArray != null) {
                            int length = optJSONArray.length();
                            for (int position = 0; position < length; position++) {
                                productIds.add(optJSONArray.optString(position));
                            }
                        }
                    } else if (jSONObject.has("productId")) {
                        productIds.add(jSONObject.optString("productId"));
                    }
                    String productId = (String) r_2.R0(productIds);
                    n_2 storeTask = null;
                    // When productId comes back null, no store step is built and null is added for
                    // that record.
                    if (productId != null) {
                        PurchaseTokenQueue purchaseTokenQueue = interactor.purchaseTokenQueue;
                        // The token key is preferred; optString returns purchaseToken as the
                        // fallback when token is absent.
                        String purchasesToken = jSONObject.optString("token", jSONObject.optString("purchaseToken"));
                        Intrinsics.checkNotNullExpressionValue(purchasesToken, "getPurchaseToken(...)");
                        purchaseTokenQueue.getClass();
                        // The store step receives the queue, the token and the chosen product id.
                        m_2 storeToken = new m_2(purchaseTokenQueue, purchasesToken, productId);
                        storeTask = new lj.h_2(storeToken, 1).k(yj.e_2.c);
                    }
                    historyTasks.add(storeTask);
                }
                return bj.a_2.e(historyTasks);
            default:
                Intrinsics.checkNotNullParameter(listOfPurchases, "listOfPurchases");
                ArrayList subscriptionTasks = new ArrayList(o_2.z0(listOfPurchases));
                for (app.cycle4.PurchaseTokenQueue purchase : (List<app.cycle4.PurchaseTokenQueue>) listOfPurchases) {
                    // Each queued purchase becomes two steps joined by bj.a_2.g: first a
                    // one-second t_2 on yj.e_2.b, then createSubscription with that purchase's
                    // token and id.
                    bj.e_2[] steps = new bj.e_2[2];
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    u_2 scheduler = yj.e_2.b;
                    if (timeUnit == null) {
                        throw new NullPointerException("unit is null");
                    }
                    if (scheduler == null) {
                        throw new NullPointerException("scheduler is null");
                    }
                    steps[0] = new t_2(1L, timeUnit, scheduler);
                    steps[1] = bj.RxAdapt.completable(interactor.apiInterface.createSubscription(new CreateSubscription(purchase.purchaseToken, purchase.purchaseId)));
                    subscriptionTasks.add(bj.a_2.g(steps));
                }
                bj.a_2 allSubscriptions = bj.a_2.e(r_2.i1(subscriptionTasks));
                PurchaseTokenQueue tokenQueue = interactor.purchaseTokenQueue;
                // Tokens are collected in input order from the same list, so the removal step
                // names every purchase passed in.
                ArrayList tokens = new ArrayList(o_2.z0(listOfPurchases));
                Iterator it = listOfPurchases.iterator();
                while (it.hasNext()) {
                    tokens.add(((app.cycle4.PurchaseTokenQueue) it.next()).purchaseToken);
                }
                tokenQueue.getClass();
                f4.f_2 removeTokens = new f4.f_2(3, tokenQueue, tokens);
                // The removal step is attached after allSubscriptions with a(...).
                return allSubscriptions.a(new lj.h_2(removeTokens, 1).k(yj.e_2.c));
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switchIndex) {
            case 0:
                bk.g_2 planAndProducts = (bk.g_2) obj;
                Intrinsics.checkNotNullParameter(planAndProducts, "it");
                // F is read as the plan and S as the product list, so the combiner in
                // fetchPlanResponse must produce the pair in that order.
                SubscriptionPlanResponse subscriptionPlanResponse = (SubscriptionPlanResponse) planAndProducts.F;
                List list = (List) planAndProducts.S;
                jo.a_2 logger = jo.c_2.a;
                logger.r("SubscriptionInteractor");
                StringBuilder planMessage = new StringBuilder("SubscriptionPlanResponse is: skuMonthly: ");
                planMessage.append(subscriptionPlanResponse.getSkuMonthly());
                planMessage.append(" skuYearly: ");
                planMessage.append(subscriptionPlanResponse.getSkuYearly());
                planMessage.append(" offerIdAndroidMonthly: ");
                planMessage.append(subscriptionPlanResponse.getOfferIdAndroidMonthly());
                planMessage.append(" offerIdAndroidMonthly: ");
                planMessage.append(subscriptionPlanResponse.getOfferIdAndroidYearly());
                logger.h(planMessage.toString());
                SubscriptionDetails subscriptionDetails;
                // When p_2.h0 holds for both the monthly and yearly SKUs, no store lookup happens
                // and the lifelong SKU is not consulted: the details carry null products, empty
                // strings and isLegacy false.
                if (p_2.h0(subscriptionPlanResponse.getSkuMonthly()) && p_2.h0(subscriptionPlanResponse.getSkuYearly())) {
                    subscriptionDetails = new SubscriptionDetails(subscriptionPlanResponse, null, null, null, "", "", "", "", "", "", "", false);
                    this.interactor.subject.f(subscriptionDetails);
                } else {
                    ProductType subs = ProductType.SUBS;
                    // Monthly and yearly SKUs are looked up as SUBS and the lifelong SKU as INAPP;
                    // a SKU with no match gives null and leaves that product's token and price
                    // null.
                    com.android.billingclient.api.ProductDetails monthlyDetails = CycleRangeDialogs.findProduct(list, subs, subscriptionPlanResponse.getSkuMonthly());
                    com.android.billingclient.api.ProductDetails yearlyDetails = CycleRangeDialogs.findProduct(list, subs, subscriptionPlanResponse.getSkuYearly());
                    ProductType inApp = ProductType.INAPP;
                    com.android.billingclient.api.ProductDetails lifelongDetails = CycleRangeDialogs.findProduct(list, inApp, subscriptionPlanResponse.getSkuLifelong());
                    logger.r("SubscriptionInteractor");
                    StringBuilder detailsMessage = new StringBuilder("SubscriptionPlanResponse , yearly: productDetailsMonthly: ");
                    detailsMessage.append(monthlyDetails != null ? monthlyDetails.getProductId() : null);
                    detailsMessage.append(", productDetailsYearly");
                    detailsMessage.append(yearlyDetails != null ? yearlyDetails.getProductId() : null);
                    detailsMessage.append(" productDetailsLifeLong");
                    detailsMessage.append(lifelongDetails != null ? lifelongDetails.getProductId() : null);
                    detailsMessage.append(' ');
                    detailsMessage.append(subscriptionPlanResponse.getActiveSubSku());
                    logger.h(detailsMessage.toString());
                    String offerTokenMonthly = null;
                    String formattedPriceYearly = null;
                    String formattedPriceLifelong = null;
                    String formattedPriceMonthly = null;
                    // A monthly offer token is set only when the product is found and
                    // findOfferDetails returns an offer for its SKU and configured offer id; the
                    // yearly token follows the same rule.
                    if (monthlyDetails != null) {
                        com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails monthlyOffer = CycleRangeDialogs.findOfferDetails(monthlyDetails, subscriptionPlanResponse.getSkuMonthly(), subscriptionPlanResponse.getOfferIdAndroidMonthly());
                        if (monthlyOffer != null) {
                            offerTokenMonthly = monthlyOffer.getOfferToken();
                        }
                    }
                    String offerTokenYearly = null;
                    if (yearlyDetails != null) {
                        com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails yearlyOffer = CycleRangeDialogs.findOfferDetails(yearlyDetails, subscriptionPlanResponse.getSkuYearly(), subscriptionPlanResponse.getOfferIdAndroidYearly());
                        if (yearlyOffer != null) {
                            offerTokenYearly = yearlyOffer.getOfferToken();
                        }
                    }
                    if (lifelongDetails != null) {
                        // The lifelong price is formatted with an empty offer id, unlike the
                        // subscription prices.
                        formattedPriceLifelong = CycleRangeDialogs.formatPrice(lifelongDetails, inApp, subscriptionPlanResponse.getSkuLifelong(), "");
                    }
                    if (monthlyDetails != null) {
                        formattedPriceMonthly = CycleRangeDialogs.formatPrice(monthlyDetails, subs, subscriptionPlanResponse.getSkuMonthly(), subscriptionPlanResponse.getOfferIdAndroidMonthly());
                    }
                    if (yearlyDetails != null) {
                        formattedPriceYearly = CycleRangeDialogs.formatPrice(yearlyDetails, subs, subscriptionPlanResponse.getSkuYearly(), subscriptionPlanResponse.getOfferIdAndroidYearly());
                    }
                    String formattedPriceYearlyPerMonth = null;
                    if (yearlyDetails != null) {
                        com.android.billingclient.api.ProductDetails.PricingPhase yearlyPhase = CycleRangeDialogs.findPricingPhase(yearlyDetails, subscriptionPlanResponse.getSkuYearly(), subscriptionPlanResponse.getOfferIdAndroidYearly());
                        if (yearlyPhase != null) {
                            // Price amount is in micros; spread the yearly price over 12 months.
                            float monthlyPrice = (((float) yearlyPhase.getPriceAmountMicros()) / 1000000.0f) / 12.0f;
                            // Example: 35,880,000 micros gives 35.88 / 12 = 2.99, formatted as
                            // "2.99"; p_2.p0 then receives '.' and the locale's decimal separator,
                            // such as ','.
                            String format = String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(monthlyPrice)}, 1));
                            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                            formattedPriceYearlyPerMonth = p_2.p0(format, '.', DecimalFormatSymbols.getInstance().getDecimalSeparator());
                        }
                    }
                    // A missing per-month price is only logged as an error under
                    // SubscriptionDetails; the details are still built with that field null.
                    if (formattedPriceYearlyPerMonth == null) {
                        logger.r("SubscriptionDetails");
                        StringBuilder missingPhaseMessage = new StringBuilder("Could not get pricePhase with ");
                        missingPhaseMessage.append(subscriptionPlanResponse.getSkuYearly());
                        missingPhaseMessage.append(' ');
                        missingPhaseMessage.append(subscriptionPlanResponse.getOfferIdAndroidYearly());
                        logger.b(missingPhaseMessage.toString());
                    }
                    CycleRangeDialogs companion = SubscriptionProducts.Companion;
                    String skuMonthly = subscriptionPlanResponse.getSkuMonthly();
                    companion.getClass();
                    boolean isLegacy = CycleRangeDialogs.isLegacySku(skuMonthly);
                    String textCtaButtonSettings = subscriptionPlanResponse.getTextCtaButtonSettings();
                    // Argument order follows the constructor, where the lifelong price precedes
                    // the monthly and yearly prices.
                    subscriptionDetails = new SubscriptionDetails(subscriptionPlanResponse, monthlyDetails, yearlyDetails, lifelongDetails, formattedPriceLifelong, formattedPriceMonthly, formattedPriceYearly, formattedPriceYearlyPerMonth, offerTokenMonthly, offerTokenYearly, textCtaButtonSettings, isLegacy);
                    this.interactor.subject.f(subscriptionDetails);
                }
                // Both branches pass the details to subject before returning them.
                return subscriptionDetails;
            case 1:
                return processPurchases((List) obj);
            case 2:
                return processPurchases((List) obj);
            default:
                return processPurchases((List) obj);
        }
    }
}
