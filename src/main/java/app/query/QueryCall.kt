/*
 * Holds a Storefront query with its server URL, HTTP call factory, scheduled executor and cache
 * policy. execute may run only once per instance and hands an ExecuteTask to the executor, while
 * dispatchTo builds an execution and sends it through a ResponseDispatcher that shares this call's
 * response cache.
 */
package app.query

import android.os.Handler
import graphql.Query
import app.account2.QueryKeys
import app.shopify.ShopifyFeedHandler
import com.shopify.buy3.Storefront.QueryRootQuery
import okhttp3.Call
import okhttp3.HttpUrl
import task.ExecuteTask
import cache.ResponseCache
import graph.CachePolicy
import graph.CategoryLayout
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class QueryCall internal constructor(
    query: QueryRootQuery,
    val serverUrl: HttpUrl,
    val httpCallFactory: Call.Factory,
    private val dispatcher: ScheduledExecutorService,
    private val httpCachePolicy: CachePolicy
) : Cloneable {
    val query: Query = query
    private val responseCache = ResponseCache()
    /**
     * Read and set only under the lock on this instance; once true, later execute calls throw
     * IllegalStateException.
     */
    private var executed = false

    fun execute(channel: ShopifyFeedHandler) {
        val requestExecution =
            CategoryLayout(0, TimeUnit.MILLISECONDS.toMillis(0L), 1f, QueryKeys.y0)

        synchronized(this) {
            check(!executed) { "Already Executed" }
            executed = true
            dispatcher.execute(ExecuteTask(this, requestExecution, channel))
        }
    }

    /**
     * Returns a new call with the same configuration, its own response cache and executed false,
     * so it can be run again.
     */
    public override fun clone(): Any {
        return QueryCall(query as QueryRootQuery, serverUrl, httpCallFactory, dispatcher, httpCachePolicy)
    }

    @Synchronized
    fun dispatchTo(looper: Handler, requestedExecution: CategoryLayout, handler: (Any?) -> Unit) {
        val execution = VelmemexSummarizer.createExecution(httpCallFactory, query, serverUrl, httpCachePolicy)
        val dispatcher = ResponseDispatcher(execution, responseCache, requestedExecution, dispatcher, looper, handler)
        dispatcher.execute()
    }
}
