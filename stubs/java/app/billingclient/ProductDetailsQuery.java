// Stand-in for Play Billing 5.x's internal product-details request holder: the params the query is built from.
package app.billingclient;

import com.android.billingclient.api.QueryProductDetailsParams;

public final class ProductDetailsQuery {
    public final QueryProductDetailsParams params;

    public ProductDetailsQuery(QueryProductDetailsParams params) {
        this.params = params;
    }
}
