package app.shopify

import android.content.Context
import com.telreto.android.feature.carenew.io.PelriVo
import com.telreto.android.io.api.CareApiInterface
import io.reactivex.subjects.BehaviorSubject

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
    val cachedSubject: BehaviorSubject<List<PelriVo>> = BehaviorSubject.createDefault(cache.cachedArticles())
}
