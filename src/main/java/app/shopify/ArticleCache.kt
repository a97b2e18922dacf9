package app.shopify

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telreto.android.feature.carenew.io.PelriVo
import timber.log.Timber

/** The care articles last loaded from Shopify, kept as JSON under "careFeed2". */
class ArticleCache(val preferences: SharedPreferences) {

    /**
     * The cached articles; empty when nothing is cached or the cache cannot be read (a first
     * article with shopifyId 0 counts as a bad cache).
     */
    fun cachedArticles(): List<PelriVo> {
        val json = preferences.getString("careFeed2", "")
        if (json.isNullOrEmpty()) return emptyList()
        return try {
            val articles: List<PelriVo>? = Gson().fromJson(json, object : TypeToken<ArrayList<PelriVo>>() {}.type)
            val first = articles?.firstOrNull()
            if (first != null && first.shopifyId != 0L) articles else {
                Timber.tag("OvyShopifyCache").e("Error parsing care cache: shopifyId == 0 or empty article list")
                emptyList()
            }
        } catch (ex: Exception) {
            Timber.tag("OvyShopifyCache").e(ex, "Error parsing care cache")
            emptyList()
        }
    }

    /** Keeps [articles] as the cached care articles. */
    fun save(articles: List<PelriVo>) {
        preferences.edit().putString("careFeed2", Gson().toJson(articles)).apply()
    }
}
