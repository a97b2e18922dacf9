/*
 * Handles clicks on the saved-article cards of the care overview. A click opens the article by its
 * id. A long click toggles whether the article is saved: it looks up the card's id in the article
 * list, checks it against the account's saved id strings, and sends an account update with that id
 * removed or added. The request goes through the fragment's presenter and is tracked in the
 * fragment's CompositeDisposable, with shared result and error callbacks.
 */
package app.care.overview;

import b9.AppDispatchers;
import bj.Request;
import collections.EmptyCollections;
import collections.ListUtils;
import com.telreto.android.feature.carenew.io.PelriVo;
import com.telreto.android.io.model.AccountData;
import io.reactivex.disposables.CompositeDisposable;
import ij.Callback;
import observers.CallbackObserver;
import app.cycle3.CycleRepository;
import app.dialog.ListItemStyleFactory;
import kotlin.jvm.internal.Intrinsics;
import u4.Callbacks;
import app.cycle4.Account2;

import java.util.Iterator;
import java.util.List;

public final class SavedArticlesCallback implements ItemClickDelegate {
    public final CareOverviewFragment fragment;
    public final List articles;
    /**
     * The account whose savedCareArticles decides which way the toggle goes. This class reads it
     * and never changes it, so only the update request carries the new state.
     */
    public final Account2 filter;

    public SavedArticlesCallback(CareOverviewFragment fragment, Account2 properties, List list) {
        this.fragment = fragment;
        this.articles = list;
        this.filter = properties;
    }

    @Override
    public final void onItemClick(ItemClickDelegate source, ThemeData item) {
        // A card without an id does nothing on click.
        Number shopifyId = item.getShopifyId();
        if (shopifyId != null) {
            long id = shopifyId.longValue();
            int flag = CareOverviewFragment.defaultFlag;
            ListItemStyleFactory.openArticle(this.fragment.s(), id);
        }
    }

    @Override
    public final void onItemLongClick(ItemClickDelegate source, ThemeData item) {
        boolean saved = true;
        Object object = null;
        // Finds the first loaded article with the card's id. A null card id, or an id not in the
        // list, ends the method without sending a request.
        Iterator it$iterator = this.articles.iterator();
        while (true) {
            if (!it$iterator.hasNext()) {
                break;
            }
            Object next = it$iterator.next();
            PelriVo pelriVo = (PelriVo) next;
            long shopifyId = pelriVo.getShopifyId();
            Long id = item.getShopifyId();
            if (id != null && shopifyId == id.longValue()) {
                object = next;
                break;
            }
        }
        PelriVo pelriVo = (PelriVo) object;
        if (pelriVo != null) {
            CareOverviewFragment overviewFragment = this.fragment;
            Account2 properties = this.filter;
            // Ids are compared as strings built from the article's long id. A stored id with
            // leading zeros, such as 012, does not count as saved for article 12.
            if (properties.savedCareArticles == null || !properties.savedCareArticles.contains(String.valueOf(pelriVo.getShopifyId()))) {
                saved = false;
            }
            List list;
            // A saved article gets removed from the saved list, any other gets added
            if (saved) {
                Callback errorCallback = Callbacks.errorCallback;
                CompositeDisposable compositedisposable = overviewFragment.disposables;
                CycleRepository cycleapiinterface = overviewFragment.presenter;
                // If the presenter was never set, this throws UninitializedPropertyAccessException
                // instead of sending the request.
                if (cycleapiinterface == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cycleApiInterface");
                    throw null;
                }
                // Every AccountData argument is null except the saved list, which ListUtils.minus
                // builds from the current list without this id. Example: saved ids 12 and 30 with
                // a long click on 12 send just 30.
                Request request = AppDispatchers.updateAccount(cycleapiinterface, new AccountData(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, ListUtils.minus(properties.savedCareArticles, String.valueOf(pelriVo.getShopifyId())), null, null, null, null, -134217729, null), false, false, 6);
                Callback resultCallback = Callbacks.resultCallback;
                CallbackObserver callbackobserver = new CallbackObserver(resultCallback, errorCallback);
                request.subscribe(callbackobserver);
                // Adding the observer to the fragment's CompositeDisposable means that disposing
                // the composite also disposes this pending request.
                compositedisposable.add(callbackobserver);
            } else {
                Callback errorCallback2 = Callbacks.errorCallback;
                CompositeDisposable compositedisposable2 = overviewFragment.disposables;
                CycleRepository cycleapiinterface2 = overviewFragment.presenter;
                if (cycleapiinterface2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cycleApiInterface");
                    throw null;
                }
                // A null saved list is treated as empty, so the first save sends a one-element
                // list. Example: no saved list and a long click on article 30 send just 30.
                if (properties.savedCareArticles == null) {
                    list = EmptyCollections.EMPTY_LIST;
                } else {
                    list = properties.savedCareArticles;
                }
                Request request2 = AppDispatchers.updateAccount(cycleapiinterface2, new AccountData(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, ListUtils.plus(list, String.valueOf(pelriVo.getShopifyId())), null, null, null, null, -134217729, null), false, false, 6);
                Callback resultCallback2 = Callbacks.resultCallback;
                CallbackObserver callbackobserver2 = new CallbackObserver(resultCallback2, errorCallback2);
                request2.subscribe(callbackobserver2);
                compositedisposable2.add(callbackobserver2);
            }
        }
    }

}
