/*
 * Drives each Play Billing callback of BillingResponseHandler with a chosen response code and
 * checks what the wrapped Single emits. A helper creates a Single, hands its emitter to a new
 * handler, lets the test call one callback and subscribes a TestObserver. Each case then asserts
 * either the emitted value or the error message.
 */
package com.telreto.android.data;

import static org.junit.Assert.assertEquals;

import billing.BillingResponseHandler;

import com.android.billingclient.api.BillingResult;

import io.reactivex.Single;
import io.reactivex.observers.TestObserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BiConsumer;

import org.junit.Test;

/** Play Billing answers turned into success or error of the waiting Single. */
public class BillingResponseHandlerTest {
    /**
     * Builds a BillingResult that carries only a response code. In these tests 0 is the success
     * code.
     */
    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    /**
     * Subscribing through test() runs the create lambda at once, so the callback has already fired
     * when the observer is returned. The Void argument is always null and only fills the
     * BiConsumer shape.
     */
    private static TestObserver<Object> run(BiConsumer<BillingResponseHandler, Void> call) {
        return Single.create(emitter -> call.accept(new BillingResponseHandler(emitter), null)).test();
    }

    @Test
    public void productDetailsNeedOkCodeAndNonEmptyList() {
        // A code other than OK fails even when products are present, and the message carries the
        // code.
        run((h, v) -> h.onProductDetailsResponse(result(3), new ArrayList<>(Arrays.asList("p"))))
                .assertErrorMessage("queryProductDetailsAsync error: 3");
        // An OK code with an empty list also fails, reporting code 0.
        run((h, v) -> h.onProductDetailsResponse(result(0), new ArrayList<>()))
                .assertErrorMessage("queryProductDetailsAsync error: 0");
        run((h, v) -> h.onProductDetailsResponse(result(0), new ArrayList<>(Arrays.asList("p"))))
                .assertValue(Arrays.asList("p"));
    }

    @Test
    public void subscriptionQueries() {
        // For old subscriptions, an OK code with a null list gives an empty list instead of an
        // error.
        run((h, v) -> h.onOldSubscriptionsResponse(result(0), null)).assertValue(Collections.emptyList());
        run((h, v) -> h.onOldSubscriptionsResponse(result(2), null))
                .assertErrorMessage("queryOldSubscriptions BillingResult failed: 2");
        List<Object> purchases = Arrays.asList("purchase");
        run((h, v) -> h.onActiveSubscriptionsResponse(result(0), purchases)).assertValue(purchases);
        // SERVICE_UNAVAILABLE (no Play store app): no purchases are reported, the caller gets an error.
        TestObserver<Object> unavailable = run((h, v) -> h.onActiveSubscriptionsResponse(result(2), purchases));
        unavailable.assertErrorMessage("Error getting activeSubs: 2");
        // The error comes alone: no value was emitted before it.
        assertEquals(0, unavailable.valueCount());
    }
}
