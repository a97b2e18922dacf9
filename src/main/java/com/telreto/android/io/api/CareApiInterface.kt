package com.telreto.android.io.api

import bj.v_2
import com.telreto.android.io.model.send.PutShopifyIds
import fn.s0_2
import io.Body
import io.p_2

interface CareApiInterface {
    /**
     * The request body carries the Shopify ids whose article metafields are fetched in one call.
     */
    @p_2("shopify/blog/articles/metafields.json")
    fun getMultipleArticleExtras(@Body ids: PutShopifyIds): v_2<s0_2>
}
