/*
 * Stand-in for com.shopify.buy3.GraphResponse of the Shopify Mobile Buy SDK (no registry serves it):
 * the answer's data.
 */
package com.shopify.buy3;

public final class GraphResponse<T> {
    public final T data;

    public GraphResponse(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
