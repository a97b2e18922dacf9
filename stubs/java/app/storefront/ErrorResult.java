// Stand-in for the Shopify Mobile Buy SDK's GraphCallResult.Failure: the result of a call that failed, with its error.
package app.storefront;

import com.shopify.buy3.GraphError;

public final class ErrorResult {
    public final GraphError error;

    public ErrorResult(GraphError error) {
        this.error = error;
    }
}
