/*
 * Opens the article behind a clicked card in the host fragment's activity through
 * ListItemStyleFactory.openArticle. CareOverviewLambda creates one instance per overview section,
 * each with its own kind, and that one handler serves every card in the section. Kinds 0 to 5
 * share one path that opens the clicked id directly. The default path only opens an id it can find
 * among the host's loaded articles. Long clicks do nothing.
 */
package app.care.overview;

import androidx.fragment.app.Fragment;

import com.telreto.android.feature.carenew.io.PelriVo;

import app.dialog.ListItemStyleFactory;
import kotlin.jvm.internal.Intrinsics;
import app.pelriVo.PelriVoFragment;

/**
 * Click handler for article sections; kind 0 to 5 expects a CareOverviewFragment host, any other
 * kind a PelriVoFragment.
 */
public final class ArticleLoadHandler implements ItemClickDelegate {
    /**
     * Selects the switch branch in onItemClick. It is final and set at construction, so a handler
     * always reads its host the same way.
     */
    public final int kind;
    /**
     * The host is cast on each click, so a host of the wrong type for the kind fails with
     * ClassCastException only when a card is clicked, not at construction.
     */
    public final Fragment fragment;

    public ArticleLoadHandler(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Every branch ignores an item whose id is null, so clicking a card without an id does
     * nothing.
     */
    @Override
    public final void onItemClick(ItemClickDelegate source, ThemeData item) {
        Fragment host = this.fragment;
        switch (this.kind) {
            case 0: {
                Number shopifyId0 = item.getShopifyId();
                if (shopifyId0 != null) {
                    // requireActivity() throws IllegalStateException if the fragment is no longer
                    // attached, so a click that arrives after detach fails here.
                    Fragment overview0 = (CareOverviewFragment) host;
                    long id0 = shopifyId0.longValue();
                    int flag0 = CareOverviewFragment.defaultFlag;
                    ListItemStyleFactory.openArticle(overview0.requireActivity(), id0);
                }
                return;
            }
            case 1: {
                Number shopifyId1 = item.getShopifyId();
                if (shopifyId1 != null) {
                    Fragment overview1 = (CareOverviewFragment) host;
                    long id1 = shopifyId1.longValue();
                    int flag1 = CareOverviewFragment.defaultFlag;
                    ListItemStyleFactory.openArticle(overview1.requireActivity(), id1);
                    return;
                }
                return;
            }
            case 2: {
                Number shopifyId2 = item.getShopifyId();
                if (shopifyId2 != null) {
                    Fragment overview2 = (CareOverviewFragment) host;
                    long id2 = shopifyId2.longValue();
                    int flag2 = CareOverviewFragment.defaultFlag;
                    ListItemStyleFactory.openArticle(overview2.requireActivity(), id2);
                    return;
                }
                return;
            }
            case 3: {
                Number shopifyId3 = item.getShopifyId();
                if (shopifyId3 != null) {
                    Fragment overview3 = (CareOverviewFragment) host;
                    long id3 = shopifyId3.longValue();
                    int flag3 = CareOverviewFragment.defaultFlag;
                    ListItemStyleFactory.openArticle(overview3.requireActivity(), id3);
                    return;
                }
                return;
            }
            case 4: {
                Number shopifyId4 = item.getShopifyId();
                if (shopifyId4 != null) {
                    Fragment overview4 = (CareOverviewFragment) host;
                    long id4 = shopifyId4.longValue();
                    int flag4 = CareOverviewFragment.defaultFlag;
                    ListItemStyleFactory.openArticle(overview4.requireActivity(), id4);
                    return;
                }
                return;
            }
            case 5: {
                Number shopifyId5 = item.getShopifyId();
                if (shopifyId5 != null) {
                    Fragment overview5 = (CareOverviewFragment) host;
                    long id5 = shopifyId5.longValue();
                    int flag5 = CareOverviewFragment.defaultFlag;
                    ListItemStyleFactory.openArticle(overview5.requireActivity(), id5);
                    return;
                }
                return;
            }
            default: {
                // Unlike kinds 0 to 5, this branch checks the id against the host's article list
                // before opening it. An id absent from allArticles is dropped without any message.
                PelriVoFragment articleFragment = (PelriVoFragment) host;
                Iterable allArticles = articleFragment.allArticles;
                Object object = null;
                // Reading allArticles before it has been set throws
                // UninitializedPropertyAccessException rather than skipping the click.
                if (allArticles == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allArticles");
                    throw null;
                }
                // The linear search stops at the first article with a matching id, so with
                // duplicate ids the earliest one wins, and a null item id never matches. Example:
                // article ids [7, 12, 12] and a click on 12 select the second element.
                for (Object o0 : allArticles) {
                    PelriVo pelriVo = (PelriVo) o0;
                    Long id = item.getShopifyId();
                    long shopifyId = pelriVo.getShopifyId();
                    if (id != null && id.longValue() == shopifyId) {
                        object = o0;
                        break;
                    }
                }
                PelriVo pelriVo = (PelriVo) object;
                if (pelriVo != null) {
                    int flag = CareOverviewFragment.defaultFlag;
                    ListItemStyleFactory.openArticle(articleFragment.requireActivity(), pelriVo.getShopifyId());
                    return;
                }
                return;
            }
        }
    }

    /**
     * Long clicks have no effect on these cards. SavedArticlesCallback, which serves the saved
     * section, is where a long click toggles saving.
     */
    @Override
    public final void onItemLongClick(ItemClickDelegate source, ThemeData item) {
    }
}
