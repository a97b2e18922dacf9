/*
 * Keeps the care article list: a BehaviorSubject seeded from the cache, refreshed by
 * fetchArticles. A fetch first queries the Storefront for blog articles and builds bare PelriVo
 * items. It then posts their ids to the care API for metafields, and merges them in
 * withMetafields. Only the articles marked for the app are saved to the cache and emitted, so the
 * cache and the subject end up holding the same list.
 */
package app.shopify

import android.content.Context
import app.bluetooth.PairingCallback
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.GraphClient
import com.shopify.buy3.Storefront
import com.telreto.android.R
import com.telreto.android.feature.carenew.io.PelriVo
import com.telreto.android.io.api.CareApiInterface
import com.telreto.android.io.model.receive.CyclePhase
import com.telreto.android.io.model.send.PutShopifyIds
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import okhttp3.OkHttpClient
import org.threeten.bp.ZonedDateTime
import timber.log.Timber
import java.util.Locale

/**
 * The care articles for the overview screens: starts from [cache] and replays the latest list to
 * each subscriber. [client] is the app's HTTP session the article requests go through.
 */
class ShopifyArticleRepository(
    val context: Context,
    val careApi: CareApiInterface,
    val client: Any,
    val cache: ArticleCache,
) {
    /**
     * Seeded at construction, so a new subscriber gets the cached list, possibly empty, before any
     * fetch completes.
     */
    val cachedSubject: BehaviorSubject<List<PelriVo>> = BehaviorSubject.createDefault(cache.cachedArticles())

    /**
     * Asks the shop's Storefront for the blog articles, then the app's server for their metafields;
     * the articles meant for the app are cached and replayed.
     */
    fun fetchArticles() {
        // A client is built on each call; a client that is not an OkHttpClient makes the cast
        // throw.
        val graphClient = GraphClient.build(context, context.getString(R.string.shopify_shop_domain),
            context.getString(R.string.shopify_storefront_access_token)) { it.httpClient = client as OkHttpClient }
        val query = Storefront.query { root ->
            root.articles(250) { connection ->
                connection.edges { edge -> edge.node { article -> article.title().contentHtml().handle().tags() } }
            }
        }
        // The callback runs asynchronously; only a Success goes on to the metafields request.
        graphClient.queryGraph(query).enqueue { result ->
            if (result is GraphCallResult.Success<*>) {
                val known = (result.response.data as Storefront.QueryRoot).articles.edges.map { edge ->
                    val node = edge.node
                    // shopifyId is the numeric tail after the last "/" of the node id, e.g.
                    // "a/b/123" gives 123; a non-numeric tail throws. The full id is kept as url.
                    PelriVo(node.id.toString().substringAfterLast("/").toLong(), url = node.id.toString(),
                        catTags = node.tags, title = node.title, body = node.contentHtml)
                }
                // The ids keep the order of the known articles.
                val ids = ArrayList(known.map { PairingCallback.shopifyIdMapper.invoke(it) as String })
                careApi.getMultipleArticleExtras(PutShopifyIds(ids, Locale.getDefault().language))
                    .subscribeOn(Schedulers.io())
                    .map { body -> withMetafields(known, body.string()) }
                    .subscribe({ articles ->
                        cache.save(articles)
                        cachedSubject.onNext(articles)
                    }, PairingCallback.shopifyResultError)
            } else {
                // A failed query is only logged; the subject keeps its previous list.
                Timber.tag("OvyShopify").e("Storefront articles query failed: %s", result)
            }
            // The lambda ends with Unit, so it returns Unit whichever branch ran.
            Unit
        }
    }

    /** The known articles the metafields answer marks for the app, with their metafields' values. */
    private fun withMetafields(known: List<PelriVo>, body: String): List<PelriVo> {
        // Each entry of "articles" is an array whose first object holds "metafields"; entries
        // without them are dropped, and all fields are grouped by owner_id.
        val metafields = JsonParser.parseString(body).asJsonObject.getAsJsonArray("articles")
            .mapNotNull { it.asJsonArray.firstOrNull()?.asJsonObject?.getAsJsonArray("metafields") }
            .flatMap { it.map(JsonElement::getAsJsonObject) }
            .groupBy { it.get("owner_id").asLong }
        // Articles with no metafields drop out. Each field then updates one property, and unknown
        // keys are skipped. Articles whose for_mobile_ovy_care is not true are filtered out.
        return known.mapNotNull { article ->
            metafields[article.shopifyId]?.fold(article) { a, field ->
                val node = field.get("value")
                // reading_time is truncated, so 4.7 becomes 4; article_last_updated keeps only the
                // date part of the parsed time.
                when (field.get("key").asString) {
                    "app_title" -> a.copy(app_title = node.asString)
                    "category" -> a.copy(category = node.asString)
                    "cyclephase" -> a.copy(cyclephase = CyclePhase.fromString(node.asString))
                    "reading_time" -> a.copy(reading_time = node.asDouble.toInt())
                    "featured" -> a.copy(featured = node.asBoolean)
                    "most_read" -> a.copy(most_read = node.asBoolean)
                    "for_mobile_ovy_care" -> a.copy(for_mobile_ovy_care = node.asBoolean)
                    "premium_article" -> a.copy(premium_article = node.asBoolean)
                    "premium_artikel_wort" -> a.copy(premium_artikel_wort = node.asString)
                    "medically_reviewed" -> a.copy(medically_reviewed = node.asBoolean)
                    "key_takeaways" -> a.copy(key_takeaways = node.asString)
                    "article_last_updated" -> a.copy(article_last_updated = ZonedDateTime.parse(node.asString).toLocalDate())
                    else -> a
                }
            }
        }.filter { it.for_mobile_ovy_care == true }
    }
}
