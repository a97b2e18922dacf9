/*
 * Stand-in for com.shopify.buy3.Storefront of the Shopify Mobile Buy SDK (no registry serves it):
 * only QueryRootQuery, the root query type the app holds (app.query.QueryCall). Built on
 * com.shopify.graphql.support.Query like the SDK's generated class.
 */
package com.shopify.buy3;

import com.shopify.graphql.support.Query;

public final class Storefront {
    private Storefront() {
    }

    public static class QueryRootQuery extends Query<QueryRootQuery> {
        public QueryRootQuery(StringBuilder queryBuilder) {
            super(queryBuilder);
        }
    }
}
