/*
 * Checks the date ordering of the article comparator, its failure on an order kind it does not
 * handle, and the values of the NPS answer scale.
 */
package com.telreto.android.cycle3

import app.sorting.ArticleComparator
import com.talsano.surveys.entities.models.TalsanoNpsAnswerOption
import com.telreto.android.feature.carenew.io.PelriVo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.threeten.bp.LocalDate

class ArticleOrderTest {
    @Test
    fun submittedResultsPutTheNewestArticleFirstAndUndatedLast() {
        val old = PelriVo(1, article_last_updated = LocalDate.of(2020, 1, 1))
        val undated = PelriVo(2)
        val recent = PelriVo(3, article_last_updated = LocalDate.of(2023, 5, 2))
        // Kind 20 sorts newest first: 2023-05-02 (id 3), then 2020-01-01 (id 1), then the article
        // with no date (id 2).
        val sorted = listOf(old, undated, recent).sortedWith(ArticleComparator(20))
        assertEquals(listOf(3L, 1L, 2L), sorted.map { it.shopifyId })
    }

    @Test(expected = IllegalStateException::class)
    fun unknownOrderKindFails() {
        // Kind 1 is not handled, so the first comparison throws IllegalStateException.
        ArticleComparator(1).compare(PelriVo(1), PelriVo(2))
    }

    @Test
    fun npsScaleRunsFromZeroToTen() {
        // Eleven answers in ascending order, 0 through 10.
        assertEquals((0..10).toList(), TalsanoNpsAnswerOption.getPortraitHorizontalAnswers().map { it.value })
    }
}
