/*
 * Declares a Retrofit endpoint that PUTs a PutShopifyIds body and emits the raw, unparsed response
 * body once as an RxJava Single.
 */
package com.telreto.android.io.api

import io.reactivex.Single
import com.telreto.android.io.model.send.PutShopifyIds
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.PUT

interface CareApiInterface {
    @PUT("shopify/blog/articles/metafields.json")
    fun getMultipleArticleExtras(@Body ids: PutShopifyIds): Single<ResponseBody>
}
