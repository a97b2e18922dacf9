package com.telreto.android.io.api

import io.reactivex.Single as v_2
import com.telreto.android.io.model.send.PutShopifyIds
import okhttp3.ResponseBody as s0_2
import retrofit2.http.Body
import retrofit2.http.PUT as p_2

interface CareApiInterface {
    /**
     * The request body carries the Shopify ids whose article metafields are fetched in one call.
     */
    @p_2("shopify/blog/articles/metafields.json")
    fun getMultipleArticleExtras(@Body ids: PutShopifyIds): v_2<s0_2>
}
