/*
 * Stand-in for com.shopify.buy3.GraphError of the Shopify Mobile Buy SDK (no registry serves it):
 * the base of the SDK's call errors, with only CallCanceledError, which the app reports when a
 * Storefront call is cancelled, and NetworkError, a call that got no usable answer.
 */
package com.shopify.buy3;

public abstract class GraphError extends Exception {
    GraphError(String message, Throwable cause) {
        super(message, cause);
    }

    public static final class CallCanceledError extends GraphError {
        public CallCanceledError() {
            super("Call has been canceled", null);
        }
    }

    public static final class NetworkError extends GraphError {
        public NetworkError(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
