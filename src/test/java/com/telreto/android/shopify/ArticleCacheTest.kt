/*
 * Checks how ArticleCache turns a stored JSON array into articles. Ids come back in stored order,
 * while a missing value, an empty array, text that isn't JSON, or an array holding an id of 0 all
 * yield an empty list.
 */
package com.telreto.android.shopify

import android.content.Context
import org.robolectric.RuntimeEnvironment
import app.shopify.ArticleCache
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ArticleCacheTest {

    /**
     * Each call clears the shared "care" preferences first, so no earlier value leaks in; commit
     * is synchronous, so the cache reads the new value.
     */
    private fun cacheWith(json: String?): ArticleCache {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("care", Context.MODE_PRIVATE)
        val editor = prefs.edit().clear()
        if (json != null) editor.putString("careFeed2", json)
        editor.commit()
        return ArticleCache(prefs)
    }

    @Test
    fun readsTheCachedArticles() {
        assertEquals(listOf(7L, 9L), cacheWith("""[{"shopifyId":7},{"shopifyId":9}]""").cachedArticles().map { it.shopifyId })
    }

    @Test
    fun missingBadOrUnreadableCacheGivesNoArticles() {
        assertEquals(0, cacheWith(null).cachedArticles().size)
        assertEquals(0, cacheWith("""[{"shopifyId":0},{"shopifyId":9}]""").cachedArticles().size)
        assertEquals(0, cacheWith("[]").cachedArticles().size)
        assertEquals(0, cacheWith("{not json").cachedArticles().size)
    }
}
