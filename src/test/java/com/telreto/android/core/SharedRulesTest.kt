/*
 * Checks two shared rules. CellPosition gives a row its position from its index and the list size,
 * and decides which positions show a divider. ArticleFilter picks articles for a query.
 */
package com.telreto.android.core

import app.search.ArticleFilter
import com.telreto.android.feature.carenew.io.PelriVo
import listitem.CellPosition
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SharedRulesTest {

    @Test
    fun cellPositionByIndexAndCount() {
        assertEquals(CellPosition.SINGLE, CellPosition.forIndex(0, 1))
        // Three rows map in order to TOP, MIDDLE and BOTTOM. Of the positions checked, only TOP
        // shows a divider.
        assertEquals(listOf(CellPosition.TOP, CellPosition.MIDDLE, CellPosition.BOTTOM),
            (0 until 3).map { CellPosition.forIndex(it, 3) })
        assertTrue(CellPosition.TOP.showDivider())
        assertFalse(CellPosition.BOTTOM.showDivider())
        assertFalse(CellPosition.SINGLE.showDivider())
    }

    @Test
    fun articleFilterMatchesShownTitleIgnoringCase() {
        val cycle = PelriVo(1, app_title = "Your Cycle Phases")
        val fallback = PelriVo(2, title = "Cycle and sleep")
        val other = PelriVo(3, app_title = "Nutrition")
        val articles = listOf(cycle, other, fallback, "not an article")

        // The lower-case query matches the capitalised app_title of one article and the plain
        // title of another. The result keeps input order and skips the string that is not an
        // article.
        assertEquals(listOf(cycle, fallback), ArticleFilter.filterArticles("cycle", articles))
        // A blank query yields no articles, not all of them.
        assertEquals(emptyList<Any>(), ArticleFilter.filterArticles("  ", articles))
    }
}
