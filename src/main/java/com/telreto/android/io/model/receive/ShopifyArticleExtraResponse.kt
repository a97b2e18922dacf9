/*
 * Holds an article's optional metafields list, bound through the JsonField annotation instead of
 * Moshi's Json.
 */
package com.telreto.android.io.model.receive

import fields.JsonField

class ShopifyArticleExtraResponse {
    @JsonField("metafields")
    var metafields: List<ShopifyMetafield>? = null
}
