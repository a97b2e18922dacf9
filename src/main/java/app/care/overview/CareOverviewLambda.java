/*
 * Function1 callback for the care overview; its mode selects the job. Mode 0 forwards a freshly
 * loaded article list to the fragment's pending-tasks stream. Mode 1 receives that list paired
 * with the account and fills every section of the screen. The other modes take an article id and
 * open it. Mode 1 first wires the search view and category list to listeners over the same article
 * list, then builds one card list per section, each with an ArticleLoadHandler or
 * SavedArticlesCallback for clicks. Every step of mode 1 reads fragment.binding, so it must run
 * while the view binding is set.
 */
package app.care.overview;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.telreto.android.R;
import com.telreto.android.feature.carenew.io.PelriVo;
import com.telreto.android.feature.carenew.overview.CategoryRecyclerView;
import com.telreto.android.io.model.Purpose;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import collections.ArrayUtils;
import collections.CollectionUtils;
import collections.EmptyCollections;
import collections.ListUtils;
import f9.SearchCloseListener;
import app.care.binding.CareOverviewBinding;
import kotlin.NoWhenBranchMatchedException;
import ui.listener.SwitchingClickListener;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.dialog.ListItemStyleFactory;
import kotlin.jvm.internal.Intrinsics;
import u0.ArticleSortKey;
import app.cycle4.Account2;

public final class CareOverviewLambda extends Lambda implements Function1 {
    /**
     * Values 0 and 1 get their own branches in invoke. Value 2, value 3 and any other value treat
     * the argument as an article id to open.
     */
    public final int mode;
    public final CareOverviewFragment fragment;

    /**
     * super(1) gives the function an arity of one argument, which is how Kotlin's Lambda base
     * class records it.
     */
    public CareOverviewLambda(CareOverviewFragment fragment, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = fragment;
    }

    /**
     * Opens the given id in the fragment's activity. Every mode reaches the same call because 2, 3
     * and default share one branch, so the mode has no effect here.
     */
    public final void persistId(long articleId) {
        Fragment host = this.fragment;
        switch (this.mode) {
            case 2:
            case 3:
            default:
                int flag = CareOverviewFragment.defaultFlag;
                ListItemStyleFactory.openArticle(host.requireActivity(), articleId);
        }
    }

    /**
     * The argument's type depends on mode: a List for 0, a Pair of article list and Account2 for
     * 1, and a Number id otherwise. A mismatched argument fails with ClassCastException. The
     * return value is always Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                List articles = (List) obj;
                // This mode only hands the list on through onNext and draws nothing itself.
                this.fragment.getPendingTasks().onNext(articles);
                return unit;
            }
            case 1: {
                Pair pair = (Pair) obj;
                List list = (List) pair.getFirst();
                Account2 properties = (Account2) pair.getSecond();
                CareOverviewBinding binding = this.fragment.binding;
                // checkNotNull throws NullPointerException when the binding is null, for example
                // after the view has been destroyed. The same check guards every later binding
                // read in this branch.
                Intrinsics.checkNotNull(binding);
                binding.footerText.setOnClickListener(new SwitchingClickListener(11, this.fragment));
                CareOverviewBinding binding2 = this.fragment.binding;
                Intrinsics.checkNotNull(binding2);
                binding2.searchView.setOnCloseListener(new SearchCloseListener(4, this.fragment));
                CareOverviewBinding binding3 = this.fragment.binding;
                Intrinsics.checkNotNull(binding3);
                // The focus, query-text and category listeners each hold the list from this call,
                // so search results come from the articles passed in here.
                binding3.searchView.setOnQueryTextFocusChangeListener(new FocusChangeHandler(0, this.fragment, list));
                CareOverviewBinding binding4 = this.fragment.binding;
                Intrinsics.checkNotNull(binding4);
                binding4.searchView.setOnQueryTextListener(new SearchQueryListener(this.fragment, list));
                CareOverviewBinding binding5 = this.fragment.binding;
                Intrinsics.checkNotNull(binding5);
                // The category list shows every CareCategory constant in declaration order,
                // whatever the articles are.
                List category = ArrayUtils.toList(CareCategory.values());
                SearchQueryListener listener = new SearchQueryListener(this.fragment, list);
                CategoryRecyclerView recyclerView = binding5.categoryList;
                recyclerView.getClass();
                recyclerView.listener = listener;
                recyclerView.getCategoryAdapter().submitList(category);
                Purpose purpose = properties.purpose;
                CareOverviewBinding binding6 = this.fragment.binding;
                Intrinsics.checkNotNull(binding6);
                CardLayout type = CardLayout.LIST;
                // Every article becomes a list card, ordered by this ArticleSortKey comparator,
                // with no cap on the count.
                List sorted = ListUtils.sortedWith(list, new ArticleSortKey(18));
                ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(sorted));
                for (Iterator it$iterator = sorted.iterator(); it$iterator.hasNext(); ) {
                    PelriVo item = (PelriVo) it$iterator.next();
                    Intrinsics.checkNotNullParameter(item, "article");
                    arrayList.add(new ThemeDataList(Long.valueOf(item.getShopifyId()), item.getThumbnail(), item.getApp_title(), item.getReading_time(), item.getArticle_last_updated()));
                }
                ArticleLoadHandler listener2 = new ArticleLoadHandler(3, this.fragment);
                binding6.sortedList.showItems(type, arrayList, listener2);
                CareOverviewBinding binding7 = this.fragment.binding;
                Intrinsics.checkNotNull(binding7);
                CardLayout type2 = CardLayout.WIDE;
                ArrayList arrayList2 = new ArrayList();
                for (Object next$iterator : list) {
                    // Comparing with Boolean.TRUE through areEqual treats a null featured flag as
                    // not featured.
                    if (Intrinsics.areEqual(((PelriVo) next$iterator).getFeatured(), Boolean.TRUE)) {
                        arrayList2.add(next$iterator);
                    }
                }
                ArrayList arrayList3 = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList2));
                for (Iterator it$iterator2 = arrayList2.iterator(); it$iterator2.hasNext(); ) {
                    PelriVo item2 = (PelriVo) it$iterator2.next();
                    Intrinsics.checkNotNullParameter(item2, "article");
                    // The title colour is dark blue only when getTitelfarbe_navy() is TRUE. False
                    // or null give the white text colour.
                    arrayList3.add(new ThemeDataWide(Long.valueOf(item2.getShopifyId()), item2.getThumbnail(), item2.getApp_title(), item2.getReading_time(), item2.getCyclephase(), Integer.valueOf(Intrinsics.areEqual(item2.getTitelfarbe_navy(), Boolean.TRUE) ? R.color.override_dark_blue : R.color.override_white_text)));
                }
                List list2 = ListUtils.toMutableList(arrayList3);
                // The featured order is random and changes each time mode 1 runs.
                Collections.shuffle(list2);
                ArticleLoadHandler listener3 = new ArticleLoadHandler(4, this.fragment);
                binding7.featuredList.showItems(type2, list2, listener3);
                CareOverviewBinding binding8 = this.fragment.binding;
                Intrinsics.checkNotNull(binding8);
                CardLayout type3 = CardLayout.LIST;
                ArrayList arrayList4 = new ArrayList();
                for (Object next$iterator2 : list) {
                    if (Intrinsics.areEqual(((PelriVo) next$iterator2).getMost_read(), Boolean.TRUE)) {
                        arrayList4.add(next$iterator2);
                    }
                }
                ArrayList arrayList5 = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList4));
                for (Iterator it$iterator3 = arrayList4.iterator(); it$iterator3.hasNext(); ) {
                    PelriVo item3 = (PelriVo) it$iterator3.next();
                    Intrinsics.checkNotNullParameter(item3, "article");
                    arrayList5.add(new ThemeDataList(Long.valueOf(item3.getShopifyId()), item3.getThumbnail(), item3.getApp_title(), item3.getReading_time(), item3.getArticle_last_updated()));
                }
                List list3 = ListUtils.toMutableList(arrayList5);
                Collections.shuffle(list3);
                ArticleLoadHandler listener4 = new ArticleLoadHandler(5, this.fragment);
                binding8.mostReadList.showItems(type3, list3, listener4);
                CareOverviewBinding binding9 = this.fragment.binding;
                Intrinsics.checkNotNull(binding9);
                CardLayout type4 = CardLayout.LONG_CARD;
                // This sort uses a different ArticleSortKey, and only the first 10 cards are
                // shown. take returns fewer when there are fewer articles. Example: 25 articles
                // give 10 cards, 4 articles give 4.
                List sortedCards = ListUtils.sortedWith(list, new ArticleSortKey(19));
                ArrayList arrayList6 = new ArrayList(CollectionUtils.collectionSizeOrDefault(sortedCards));
                for (Iterator it$iterator4 = sortedCards.iterator(); it$iterator4.hasNext(); ) {
                    PelriVo item4 = (PelriVo) it$iterator4.next();
                    Intrinsics.checkNotNullParameter(item4, "article");
                    arrayList6.add(new ThemeDataLong(Long.valueOf(item4.getShopifyId()), item4.getThumbnail(), item4.getApp_title(), item4.getReading_time(), item4.getArticle_last_updated()));
                }
                List list4 = ListUtils.take(arrayList6, 10);
                ArticleLoadHandler listener5 = new ArticleLoadHandler(1, this.fragment);
                binding9.cardList.showItems(type4, list4, listener5);
                // With a null purpose the goal title is left as it was and the goal teaser list is
                // not refilled.
                if (purpose != null) {
                    CareOverviewBinding binding10 = this.fragment.binding;
                    Intrinsics.checkNotNull(binding10);
                    String title;
                    switch (purpose) {
                        case CYCLE_TRACKING:
                            // Cycle tracking shows no goal title, and the filter below keeps no
                            // article for it.
                            title = null;
                            break;
                        case WISH_FOR_CHILD:
                            title = this.fragment.u(R.string.care_overview_goal_title_wish_for_child);
                            break;
                        case CYCLE_TRACKING_NFP:
                            title = this.fragment.u(R.string.care_overview_goal_title_cycle_tracking_nfp);
                            break;
                        default:
                            // A Purpose constant not listed here throws
                            // NoWhenBranchMatchedException. A new constant needs a branch here and
                            // in the per-article switch below.
                            throw new NoWhenBranchMatchedException();
                    }
                    binding10.titleText.setText(title);
                    CareOverviewBinding binding11 = this.fragment.binding;
                    Intrinsics.checkNotNull(binding11);
                    CardLayout type5 = CardLayout.LONG_CARD;
                    ArrayList arrayList7 = new ArrayList();
                    for (Object next$iterator3 : list) {
                        List<String> catTags = ((PelriVo) next$iterator3).getCatTags();
                        CareCategory.Companion.getClass();
                        CareCategory goalCategory;
                        // Purpose is mapped per article; cycle tracking has no goal category, so
                        // its goal section stays empty.
                        switch (purpose) {
                            case CYCLE_TRACKING:
                                continue;
                            case WISH_FOR_CHILD:
                                goalCategory = CareCategory.WISH_FOR_CHILD;
                                break;
                            case CYCLE_TRACKING_NFP:
                                goalCategory = CareCategory.CONTRACEPTION;
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        // An article is kept when its category tags contain the goal category's
                        // tag. The WISH_FOR_CHILD purpose uses the WISH_FOR_CHILD category, and
                        // CYCLE_TRACKING_NFP uses CONTRACEPTION.
                        if (catTags.contains(goalCategory.getTag())) {
                            arrayList7.add(next$iterator3);
                        }
                    }
                    List list5 = ListUtils.toMutableList(arrayList7);
                    // The matches are shuffled before the cap, so the 10 cards shown are a random
                    // pick, not the first 10. Example: 30 matching articles yield 10 random ones.
                    Collections.shuffle(list5);
                    ArrayList arrayList8 = new ArrayList(CollectionUtils.collectionSizeOrDefault(list5));
                    for (Iterator it$iterator = list5.iterator(); it$iterator.hasNext(); ) {
                        PelriVo item = (PelriVo) it$iterator.next();
                        Intrinsics.checkNotNullParameter(item, "article");
                        arrayList8.add(new ThemeDataLong(Long.valueOf(item.getShopifyId()), item.getThumbnail(), item.getApp_title(), item.getReading_time(), item.getArticle_last_updated()));
                    }
                    List list6 = ListUtils.take(arrayList8, 10);
                    ArticleLoadHandler listener6 = new ArticleLoadHandler(2, this.fragment);
                    binding11.careTeaserList.showItems(type5, list6, listener6);
                }
                // savedCareArticles holds ids as strings. The block below resolves them to loaded
                // articles in saved order and reuses this variable for the resolved list.
                List list7 = properties.savedCareArticles;
                if (list7 != null) {
                    List arrayList9 = new ArrayList();
                    Iterator it$iterator5 = list7.iterator();
                    while (it$iterator5.hasNext()) {
                        String savedId = (String) it$iterator5.next();
                        Iterator it5 = list.iterator();
                        Object object = null;
                        while (true) {
                            if (!it5.hasNext()) {
                                break;
                            }
                            Object next = it5.next();
                            // parseLong runs on every comparison. A saved id that is not a decimal
                            // long throws NumberFormatException, which ends invoke before the
                            // saved section is filled.
                            if (((PelriVo) next).getShopifyId() == Long.parseLong(savedId)) {
                                object = next;
                                break;
                            }
                        }
                        PelriVo pelriVo = (PelriVo) object;
                        // Saved ids with no loaded article are dropped, and a duplicated saved id
                        // yields its article twice. Example: saved ids 12, 99 and 12, with loaded
                        // ids 12 and 30, give article 12 twice.
                        if (pelriVo != null) {
                            arrayList9.add(pelriVo);
                        }
                    }
                    list7 = ListUtils.toList(arrayList9);
                }
                // The heading is shown with 0 (View.VISIBLE) only when at least one saved id
                // resolved to an article. Otherwise it is hidden with 8 (View.GONE).
                if (list7 != null && !list7.isEmpty()) {
                    CareOverviewBinding binding12 = this.fragment.binding;
                    Intrinsics.checkNotNull(binding12);
                    View savedTitle = binding12.savedTitle;
                    Intrinsics.checkNotNullExpressionValue(savedTitle, "savedTitle");
                    savedTitle.setVisibility(0);
                } else {
                    CareOverviewBinding binding12 = this.fragment.binding;
                    Intrinsics.checkNotNull(binding12);
                    View savedTitle = binding12.savedTitle;
                    Intrinsics.checkNotNullExpressionValue(savedTitle, "savedTitle");
                    savedTitle.setVisibility(8);
                }
                CareOverviewBinding binding12 = this.fragment.binding;
                Intrinsics.checkNotNull(binding12);
                CardLayout type6 = CardLayout.LONG_CARD_SECONDARY;
                List arrayList10 = null;
                if (list7 != null) {
                    ArrayList arrayList11 = new ArrayList(CollectionUtils.collectionSizeOrDefault(list7));
                    for (Iterator it$iterator6 = list7.iterator(); it$iterator6.hasNext(); ) {
                        PelriVo item5 = (PelriVo) it$iterator6.next();
                        Intrinsics.checkNotNullParameter(item5, "article");
                        arrayList11.add(new ThemeDataLongWithHeart(Long.valueOf(item5.getShopifyId()), item5.getThumbnail(), item5.getApp_title(), item5.getReading_time(), item5.getArticle_last_updated()));
                    }
                    arrayList10 = arrayList11;
                }
                // A null saved list becomes an empty list, so showItems still receives a list. At
                // most 10 saved cards are passed.
                List list8 = ListUtils.take(arrayList10 == null ? EmptyCollections.EMPTY_LIST : arrayList10, 10);
                // The callback gets the same Account2 and article list, which it uses to toggle
                // saving on a long click.
                SavedArticlesCallback listener7 = new SavedArticlesCallback(this.fragment, properties, list);
                binding12.teaserListFour.showItems(type6, list8, listener7);
                return unit;
            }
            case 2:
                // FocusChangeHandler and SearchQueryListener create mode 2 and pass it an article
                // id. The value is narrowed to long before it is opened.
                persistId(((Number) obj).longValue());
                return unit;
            case 3:
            default:
                persistId(((Number) obj).longValue());
                return unit;
        }
    }
}
