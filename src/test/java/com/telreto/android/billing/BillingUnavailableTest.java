/*
 * Runs BillingRepositoryImpl on a Robolectric application whose billing service cannot connect.
 * Each query there must fail with the unavailable error and leave no client behind. Purchase
 * updates are also fed straight into the repository's listener while pendingRequests is observed.
 * PurchaseFlow runs over Purchase objects built from hand-written JSON.
 */
package com.telreto.android.billing;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.app.Application;

import app.subscription.ProductType;

import billing.BillingRepositoryImpl;
import billing.PurchaseFlow;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import io.reactivex.Completable;
import io.reactivex.observers.TestObserver;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The billing wrapper on a device without the Play store app: unavailable, nothing bought. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BillingUnavailableTest {
    /**
     * JUnit makes a new instance for each test, so each test gets a fresh repository.
     */
    private final BillingRepositoryImpl repository =
            new BillingRepositoryImpl((Application) RuntimeEnvironment.getApplication());

    /**
     * Builds a Purchase from minimal JSON with a token, a product id and the given purchaseState,
     * plus a fixed signature string.
     */
    private static Purchase purchase(int state) throws Exception {
        return new Purchase("{\"purchaseToken\":\"t\",\"productId\":\"telreto_premium_monthly\",\"purchaseState\":"
                + state + "}", "sig");
    }

    @Test
    public void everyQueryFailsAsUnavailableAndDropsTheClient() {
        // Four queries: subscription purchases, in-app purchases, and product details for both
        // product types.
        List<TestObserver<Object>> results = Arrays.asList(
                repository.queryPurchases(ProductType.SUBS).test(),
                repository.queryInAppPurchases().test(),
                repository.queryProductDetails(ProductType.SUBS).test(),
                repository.queryProductDetails(ProductType.INAPP).test());
        for (TestObserver<Object> result : results) {
            result.assertNoValues();
            // Every query fails with the same message, built from BILLING_UNAVAILABLE, and emits
            // no value.
            result.assertErrorMessage("Could not connect to BillingClient, ResponseCode: "
                    + BillingClient.BillingResponseCode.BILLING_UNAVAILABLE + ", message: Billing service unavailable on device.");
        }
        // After the failed connection the client field is null, so no failed client is kept.
        assertNull(repository.billingClient);
    }

    @Test
    public void purchaseUpdatesPassOnlyForOkAndAlreadyOwned() throws Exception {
        TestObserver<Object> updates = repository.pendingRequests.test();
        List<Purchase> list = Collections.singletonList(purchase(1));
        // Of the codes 0, 1, 2, 6 and 7, only 0 (OK) and 7 (ITEM_ALREADY_OWNED) pass the list on,
        // which gives two emissions.
        for (int code : new int[] {0, 1, 2, 6, 7}) {
            repository.billingListener.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(code).build(), list);
        }
        // An OK result with a null list emits nothing, so the count stays at two.
        repository.billingListener.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(0).build(), null);
        updates.assertValues(list, list);
    }

    @Test
    public void pendingPurchasesAreSkippedAndUnverifiedOnesNeverPass() throws Exception {
        // A list holding only a pending purchase yields a Completable that completes.
        Completable pendingOnly = (Completable) new PurchaseFlow(repository, 3).invoke(Collections.singletonList(purchase(4)));
        pendingOnly.test().assertComplete();
        // No key is configured, so the signature check cannot accept a purchased item.
        try {
            // The exception comes from invoke itself, before any Completable is returned.
            new PurchaseFlow(repository, 3).invoke(Collections.singletonList(purchase(0)));
            fail("an unverified purchase was passed on");
        } catch (Exception expected) {
            // the check fails on the placeholder key
        }
    }
}
