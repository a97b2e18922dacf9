/*
 * Stand-in for com.shopify.buy3.GraphCallResult of the Shopify Mobile Buy SDK (no registry serves
 * it): Success, the answer of a call. A failed call hands app.storefront.ErrorResult (the SDK's
 * GraphCallResult.Failure) to the callback instead.
 */
package com.shopify.buy3;

public abstract class GraphCallResult<T> {
    private GraphCallResult() {
    }

    public static final class Success<T> extends GraphCallResult<T> {
        public final GraphResponse<T> response;

        public Success(GraphResponse<T> response) {
            this.response = response;
        }
    }
}
