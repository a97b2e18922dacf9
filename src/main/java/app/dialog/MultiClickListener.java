/*
 * Routes a view click to one of six handlers, chosen by the integer kind fixed at construction,
 * each reading the three captured objects cast back to the types that branch expects. Kind 0
 * finishes a dialog call-to-action by logging an analytics event, notifying the parent, saving a
 * show-again preference, running the positive listener and closing. Kind 1 opens a time picker for
 * an ovulation test entry, kind 2 switches the care overview to the clicked category, and kind 3
 * toggles an item's trailing icon and notifies its delegate. Kind 4 sends a delete-account request
 * behind a loading dialog, and every other kind starts a subscription purchase.
 */
package app.dialog;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.w_2;

import app.settings.ActionConsumer;

import app.ui.consumers.ConsumerAdapter;

import b6.q_2;
import bj.v_2;

import app.subscription.SubscriptionDetails;
import app.subscription.SubscriptionInteractor;

import app.velmemex.binding.VelmemexFormViews;
import app.velmemex.binding.SettingsScreenViews;
import app.velmemex.binding.ToggleGroupViews;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import lambdas.OvulationTestLambda;

import app.care.overview.ArticleLoadHandler;
import app.care.overview.CardLayout;
import app.care.overview.CareCategory;
import app.care.overview.CareOverviewFragment;
import app.care.overview.ItemClickDelegate;
import app.care.overview.SearchQueryListener;
import app.care.overview.ThemeData;
import app.care.overview.ThemeDataList;

import app.care.binding.CareOverviewBinding;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.telreto.android.feature.velmemex.common.FancyRadioControl;
import com.telreto.android.feature.velmemex.ovulationtest.OvyOvulationTestEntry;
import com.telreto.android.feature.carenew.io.PelriVo;
import com.telreto.android.feature.carenew.overview.CategoryItemView;
import com.telreto.android.feature.carenew.overview.LongViewItem;
import com.telreto.android.feature.settings.deleteaccount.OvyDeleteAccountActivity;
import com.telreto.android.io.api.OvyApiInterface;
import com.telreto.android.io.model.Day;
import com.telreto.android.io.model.DeleteAccountData;
import com.telreto.android.io.model.OvulationTestModel;
import com.telreto.android.io.model.receive.SubscriptionPlanResponse;

import app.cycle.ui.FunctionConsumer;

import app.account3.DismissDialogLambda;

import app.dispatch2.DispatchLambda;

import errors.ErrorHandlerImpl;
import errors.ErrorHandler;

import intents.IntentHandler;
import app.share.IntentLauncher;

import app.account.state.InteractorLambda;

import java.util.ArrayList;
import java.util.Iterator;

import app.loading.LoadingDialogFactory;
import app.loading.LoadingDialogHandle;

import app.cycle3.LogRunnable;

import app.radiorow.FancyRadioRow;
import app.radiorow.FancyRadioRowSubscription;

import app.action.ActionRunnable;

import app.subscription.views.SubscribeFragment;
import app.subscription.views.SubscriptionChoice;
import app.subscription.views.SubscriptionOption;

import storage.ParcelWriter;

import kotlin.NoWhenBranchMatchedException;

import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneOffset;

/**
 * One listener class serves several screens; the meaning of the three object fields changes with
 * kind, so creator and branch must agree on what goes in which slot.
 */
public final class MultiClickListener implements android.view.View.OnClickListener {

    /**
     * Slot contents per kind, for example kind 0 expects the dialog fragment, its toggle-group
     * binding and the analytics instance in that order.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Values 0 to 4 pick a matching case; any other value, including negatives, falls through to
     * the subscription purchase branch.
     */
    public final int kind;

    /**
     * No check is made here that the objects fit the kind; a mismatch only surfaces as a
     * ClassCastException on the first click.
     */
    public MultiClickListener(Object p0, Object p1, Object p2, int p3) {
        kind = p3;
        first = p0;
        second = p1;
        third = p2;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                OvyDialogFragment this$0 = (OvyDialogFragment) first;
                ToggleGroupViews binding = (ToggleGroupViews) second;
                FirebaseAnalytics firebaseAnalytics = (FirebaseAnalytics) third;
                // Each branch first checks its captured values for null, so a null capture throws
                // before any side effect runs.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$binding");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(firebaseAnalytics, "$firebaseAnalytics");
                String string2 = this$0.getConfig().trackingScreenName;
                String name;
                // The event name is the screen name plus a suffix, e.g. "settings" gives
                // "settings_clicked_cta"; with no screen name nothing is logged.
                if (string2 != null) {
                    name = string2.concat("_clicked_cta");
                    firebaseAnalytics.logEvent(name, Bundle.EMPTY);
                }
                w_2 parent = this$0.w(true);
                // The parent call is skipped when w(true) returns null, so a dialog shown without
                // a parent still runs the rest of this branch.
                if (parent != null) {
                    parent.D(this$0.x(), -1, null);
                }
                // The preference is written only when the config names a key, and apply() commits
                // it asynchronously.
                if (this$0.getConfig().showAgainSharedPreferencesKey != null) {
                    SharedPreferences pref = ParcelWriter.getPreferences(this$0.Z());
                    String prefId = this$0.getConfig().showAgainSharedPreferencesKey;
                    // The preference stores the inverse of the checkbox state.
                    pref.edit().putBoolean(prefId, !((CheckBox) binding.radioA).isChecked()).apply();
                }
                kotlin.jvm.functions.Function0 onCtaClick = this$0.getPositiveListener();
                // The positive listener is optional; when it is absent the click still logs, saves
                // and closes.
                if (onCtaClick != null) {
                    onCtaClick.invoke();
                }
                // Runs last, after the listener has already been invoked.
                this$0.f0(false, false);
                return;
            }
            case 1: {
                OvulationTestModel ovulationTestData = (OvulationTestModel) first;
                OvyOvulationTestEntry this$0 = (OvyOvulationTestEntry) second;
                Day day = (Day) third;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ovulationTestData, "$ovulationTestData");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(day, "$day");
                // The stored instant is read in UTC, so an instant of 14:30Z seeds the picker with
                // 14:30 whatever the device zone is.
                LocalTime localTime = ovulationTestData.getTimestamp().atZone(ZoneOffset.UTC).toLocalTime();
                v_2 selectedTime = bj.RxAdapt.single(this$0.activityHelper.showTimePicker(localTime, true));
                // The picked time is handed, with the test data and the day, to the lambda that
                // the consumer below invokes.
                OvulationTestLambda ovulationTestLambda = new OvulationTestLambda(this$0, ovulationTestData, day, 5);
                FunctionConsumer consumer = new FunctionConsumer(2, ovulationTestLambda);
                q_2 onError = b9.a_2.e;
                io.reactivex.internal.observers.ConsumerSingleObserver callbackObserver = new io.reactivex.internal.observers.ConsumerSingleObserver(consumer, onError);
                // Subscribing here opens the picker flow; nothing happens on the entry until a
                // time comes back.
                selectedTime.j(callbackObserver);
                // The observer is kept in the entry's eventBus collection so the pending picker
                // subscription is held beyond this click.
                this$0.eventBus.add(callbackObserver);
                return;
            }
            case 2: {
                SearchQueryListener delegate = (SearchQueryListener) first;
                CareCategory category = (CareCategory) second;
                CategoryItemView this$0 = (CategoryItemView) third;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(delegate, "$delegate");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(category, "$category");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                View root = this$0.binding.root;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                // Categories are matched by tag, not by identity, so any category whose tag equals
                // the daily insights tag takes the insights path.
                boolean match = kotlin.jvm.internal.Intrinsics.areEqual(category.getTag(), CareCategory.DAILY_INSIGHTS.getTag());
                CareOverviewFragment fragment = delegate.fragment;
                if (match) {
                    CareOverviewBinding careOverviewFragmentBinding = fragment.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(careOverviewFragmentBinding);
                    View dailyInsightsContainer = careOverviewFragmentBinding.dailyInsightsContainer;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dailyInsightsContainer, "dailyInsightsContainer");
                    // Visibility 0 is VISIBLE and 8 is GONE: the insights container is shown and
                    // the category list removed from layout.
                    dailyInsightsContainer.setVisibility(0);
                    CareOverviewBinding careOverviewFragmentBinding4 = fragment.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(careOverviewFragmentBinding4);
                    View categoryListContainer = careOverviewFragmentBinding4.categoryListContainer;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(categoryListContainer, "categoryListContainer");
                    categoryListContainer.setVisibility(8);
                } else {
                    // Keeps only articles whose tag list contains the clicked tag, in their
                    // original order; with no match the list is filled with an empty payload.
                    ArrayList filtered = new ArrayList<>();
                    Iterator iterator = delegate.articles.iterator();
                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        if (((PelriVo) element).getCatTags().contains(category.getTag())) {
                            filtered.add(element);
                        }
                    }
                    CareOverviewBinding careOverviewFragmentBinding2 = fragment.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(careOverviewFragmentBinding2);
                    View dailyInsightsContainer2 = careOverviewFragmentBinding2.dailyInsightsContainer;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dailyInsightsContainer2, "dailyInsightsContainer");
                    // The reverse of the insights case: the insights container is hidden and the
                    // category list is shown.
                    dailyInsightsContainer2.setVisibility(8);
                    CareOverviewBinding careOverviewFragmentBinding3 = fragment.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(careOverviewFragmentBinding3);
                    View categoryListContainer2 = careOverviewFragmentBinding3.categoryListContainer;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(categoryListContainer2, "categoryListContainer");
                    categoryListContainer2.setVisibility(0);
                    CareOverviewBinding careOverviewFragmentBinding5 = fragment.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(careOverviewFragmentBinding5);
                    CardLayout type = CardLayout.LIST;
                    // For a collection, collectionSizeOrDefault returns its size, so the list is
                    // sized to the filtered count and 10 is used only for other iterables.
                    ArrayList payload = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(filtered, 10));
                    for (PelriVo article : (ArrayList<PelriVo>) filtered) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(article, "article");
                        // Each article becomes a row holding its id boxed as Long, thumbnail,
                        // title, reading time and last-updated value.
                        payload.add(new ThemeDataList(Long.valueOf(article.getShopifyId()),
                                article.getThumbnail(), article.getApp_title(), article.getReading_time(),
                                article.getArticle_last_updated()));
                    }
                    ArticleLoadHandler onClickDelegate = new ArticleLoadHandler(0, fragment);
                    // Items are shown in the LIST layout, and row clicks go to an
                    // ArticleLoadHandler bound to the same fragment.
                    careOverviewFragmentBinding5.articleList.setItems(type, payload, onClickDelegate);
                }
                // Runs after both paths, so the selected highlight updates whether or not the
                // insights category was clicked.
                CareOverviewBinding recyclerBinding = fragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(recyclerBinding);
                ViewGroup categoryRecyclerView = recyclerBinding.categoryRecyclerView;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(categoryRecyclerView, "categoryRecyclerView");
                // Mark only the clicked category item as selected.
                int childCount = categoryRecyclerView.getChildCount();
                int index = 0;
                // Guarded by childCount > 0 because the do-while body would otherwise read child 0
                // of an empty group; with 3 children it visits indexes 0, 1 and 2, then returns.
                if (childCount > 0) {
                    do {
                            int next = index + 1;
                            View childView = categoryRecyclerView.getChildAt(index);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(childView, "getChildAt(index)");
                            // Only children currently attached to the group are updated; the
                            // clicked item's root compares equal and becomes selected, all others
                            // are cleared.
                            childView.setSelected(kotlin.jvm.internal.Intrinsics.areEqual(childView, root));
                            if (next >= childCount) {
                                return;
                            }
                            index = next;
                    } while (true);
                }
                return;
            }
            case 3: {
                LongViewItem this$0 = (LongViewItem) first;
                ItemClickDelegate delegate4 = (ItemClickDelegate) second;
                ThemeData themeData = (ThemeData) third;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(delegate4, "$delegate");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(themeData, "$themeData");
                ImageView lovedImageView = this$0.binding.trailingIcon;
                // XOR with true flips the flag, e.g. false becomes true, so each click toggles the
                // icon.
                lovedImageView.setSelected(true ^ lovedImageView.isSelected());
                // Called after the toggle, so the icon already shows the new state when the
                // delegate receives the item data.
                delegate4.onItemLongClick(delegate4, themeData);
                return;
            }
            case 4: {
                OvyDeleteAccountActivity this$0 = (OvyDeleteAccountActivity) first;
                AutoCompleteTextView deleteReasonEditText = (AutoCompleteTextView) second;
                VelmemexFormViews binding = (VelmemexFormViews) third;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deleteReasonEditText, "$deleteReasonEditText");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$binding");
                // The reason comes from the autocomplete field and the password from the binding's
                // view, read as plain text at click time.
                String deleteReason = deleteReasonEditText.getText().toString();
                String password = ((EditText) binding.view).getText().toString();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deleteReason, "deleteReason");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(password, "password");
                LoadingDialogFactory dialogFactory = this$0.getLoadingDialogFactory();
                // The dialog factory, API and scheduler are late-initialised fields; if any is
                // unset the helper throws UninitializedPropertyAccessException, so the throw after
                // it never runs.
                if (dialogFactory == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loadingDialogFactory");
                    throw null;
                } else {
                    // The loading dialog is created before the request, and its handle goes into
                    // the DismissDialogLambda attached to the request below.
                    LoadingDialogHandle handle = dialogFactory.create();
                    OvyApiInterface ovyApiInterface = this$0.ovyApiInterface;
                    if (ovyApiInterface == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("ovyApiInterface");
                        throw null;
                    } else {
                        bj.a_2 observable = bj.RxAdapt.completable(ovyApiInterface.deleteAccount(new DeleteAccountData(deleteReason, password)));
                        Scheduler scheduler = this$0.mainScheduler;
                        if (scheduler == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mainScheduler");
                            throw null;
                        } else {
                            // The main scheduler is applied to the request before the dismiss step
                            // and the result callbacks are attached.
                            lj.n_2 observedOnMain = observable.h(scheduler);
                            DismissDialogLambda dismissDialogLambda = new DismissDialogLambda(handle, 4);
                            int i4 = 10;
                            ActionConsumer actionConsumer4 = new ActionConsumer(i4, dismissDialogLambda);
                            // The dismiss consumer wraps the scheduled request, so the dialog
                            // handle is tied to that request rather than to this click.
                            bj.a_2 request = new lj.b_2(1, observedOnMain, actionConsumer4);
                            int i9 = 24;
                            ActionRunnable actionRunnable3 = new ActionRunnable(i9, this$0);
                            DispatchLambda dispatchLambda2 = new DispatchLambda(7, this$0);
                            i4 = 11;
                            ActionConsumer consumer2 = new ActionConsumer(i4, dispatchLambda2);
                            // The ActionRunnable and the DispatchLambda consumer both hold the
                            // activity, and together they form the observer that receives the
                            // request's outcome.
                            kj.e_2 deleteAccountConsumer3 = new kj.e_2(actionRunnable3, consumer2);
                            request.i(deleteAccountConsumer3);
                            // Adding the observer to the activity's composite disposable keeps the
                            // in-flight request reachable from the activity.
                            this$0.getCompositeDisposable().add(deleteAccountConsumer3);
                            return;
                        }
                    }
                }
            }
            default: {
                SubscribeFragment subscribeFragment = (SubscribeFragment) first;
                SubscriptionDetails subData = (SubscriptionDetails) second;
                SubscriptionPlanResponse subPlan = (SubscriptionPlanResponse) third;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subscribeFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subPlan, "$subPlan");
                // A null subscription detail object throws here, before the selected row is read.
                kotlin.jvm.internal.Intrinsics.checkNotNull(subData);
                SettingsScreenViews binding2 = subscribeFragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(binding2);
                FancyRadioRow selectedValue = ((FancyRadioControl) binding2.cardHolder).getSelectedValue();
                FancyRadioRowSubscription fancyRadioRowSubscription;
                // A selected row that is not a subscription row counts the same as no selection.
                if (selectedValue instanceof FancyRadioRowSubscription) {
                    fancyRadioRowSubscription = (FancyRadioRowSubscription) selectedValue;
                } else {
                    fancyRadioRowSubscription = null;
                }
                SubscriptionOption opt = null;
                if (fancyRadioRowSubscription != null) {
                    opt = fancyRadioRowSubscription.type;
                }
                // With no subscription option selected the purchase cannot continue, so the click
                // fails with IllegalStateException.
                if (opt == null) {
                    throw new IllegalStateException("Selected subscription option is null".toString());
                } else {
                    // Ordinals 0 to 3 map to the website lifetime, lifelong, yearly and monthly
                    // choices; an ordinal outside that range throws NoWhenBranchMatchedException.
                    int ordinal = opt.ordinal();
                    SubscriptionChoice choice;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    throw new NoWhenBranchMatchedException();
                                } else {
                                    choice = new SubscriptionChoice(SubscriptionOption.MONTHLY, subData.offerTokenMonthly, subData.productDetailsMonthly);
                                }
                            } else {
                                choice = new SubscriptionChoice(SubscriptionOption.YEARLY, subData.offerTokenYearly, subData.productDetailsYearly);
                            }
                        } else {
                            // The lifelong choice passes a non-null offer id, so the null check
                            // further down rejects it only when its product details are missing.
                            choice = new SubscriptionChoice(SubscriptionOption.LIFE_LONG, "", subData.productDetailsLifeLong);
                        }
                    } else {
                        // The website choice carries neither an offer id nor product details,
                        // since it never reaches the billing path.
                        choice = new SubscriptionChoice(SubscriptionOption.LIFETIME_OT35_WEBSITE, null, null);
                    }
                    // The second dispatch keys on the ordinal of the stored option: 0 takes the
                    // browser path and 1 to 3 the billing path.
                    int choiceOrdinal = choice.option.ordinal();
                    if (choiceOrdinal == 0) {
                        // The website option is bought in the browser instead of through billing.
                        final String link = subPlan.getTextOptionLifetimeOT35WebsiteLink();
                        // With no link from the plan response nothing is opened, and the failure
                        // goes to the error handler instead.
                        if (link != null) {
                                IntentHandler intent = subscribeFragment.intentHandler;
                                if (intent == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("intentHandler");
                                    throw null;
                                } else {
                                    IntentLauncher intentHandler2 = (IntentLauncher) intent;
                                    intentHandler2.openUrl(link);
                                }
                        } else {
                            Throwable thr = new Throwable("Website link is null on LIFE_LONG_WEBSITE");
                            ErrorHandler errorHandler = subscribeFragment.errorHandler;
                            if (errorHandler == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("errorHandler");
                                throw null;
                            } else {
                                ErrorHandlerImpl defaultErrorHandler = (ErrorHandlerImpl) errorHandler;
                                defaultErrorHandler.handle(thr);
                            }
                        }
                        return;
                    }
                    // Ordinals outside 0 to 3 would skip both paths, but the mapping above has
                    // already thrown for those.
                    if (choiceOrdinal == 1 || choiceOrdinal == 2 || choiceOrdinal == 3) {
                        String purchaseOfferId = choice.offerId;
                        com.android.billingclient.api.ProductDetails chosenProductDetails = choice.productDetails;
                        // Billing needs both values; if either is null the error text reports
                        // both, e.g. "chosenProductDetails null chosenOfferId null".
                        if (chosenProductDetails != null && purchaseOfferId != null) {
                                SubscriptionInteractor interactor = subscribeFragment.subscriptionInteractor;
                                if (interactor == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("subscriptionInteractor");
                                    throw null;
                                } else {
                                    // The purchase flow is started with the fragment's X() result,
                                    // the chosen product details and the offer id.
                                    lj.b_2 purchaseSingle = interactor.launchBillingFlow(subscribeFragment.X(), chosenProductDetails, purchaseOfferId);
                                    Scheduler scheduler2 = subscribeFragment.mainScheduler;
                                    if (scheduler2 == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mainScheduler");
                                        throw null;
                                    } else {
                                        // The main scheduler is applied before the callbacks are
                                        // attached, as in the delete-account request.
                                        bj.a_2 purchaseObservable = purchaseSingle.h(scheduler2);
                                        LogRunnable logRunnable = new LogRunnable(7);
                                        InteractorLambda f2 = InteractorLambda.INSTANCE;
                                        ConsumerAdapter purchaseResponseConsumer = new ConsumerAdapter(25, f2);
                                        kj.e_2 consumer3 = new kj.e_2(logRunnable, purchaseResponseConsumer);
                                        // The purchase result goes to a LogRunnable and a
                                        // ConsumerAdapter built on the shared InteractorLambda
                                        // instance.
                                        purchaseObservable.i(consumer3);
                                        // The purchase observer is kept in the fragment's
                                        // disposables, so it lives as long as that collection
                                        // holds it.
                                        subscribeFragment.disposables.add(consumer3);
                                    }
                                }
                        } else {
                                Throwable thr = new Throwable("Cannot buy subscription chosenProductDetails " + chosenProductDetails
                                        + " chosenOfferId " + purchaseOfferId);
                                ErrorHandler errorHandler = subscribeFragment.errorHandler;
                                if (errorHandler == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("errorHandler");
                                    throw null;
                                } else {
                                    ErrorHandlerImpl errorHandler2 = (ErrorHandlerImpl) errorHandler;
                                    errorHandler2.handle(thr);
                                }
                        }
                    }
                }
                return;
            }
        }
    }
}
