/*
 * Adapts home screen events from an OvyHomeFragment into one-argument callbacks, with each
 * instance's behaviour fixed by the branch number it is built with. invoke casts its argument
 * according to that branch. Branches 1, 6 and any unlisted number route a Throwable to the
 * fragment's error handler. Branches 0, 2, 3 and 4 handle lists through onItemsLoaded, covering
 * the notification prompt and the velmemex loading state. Branch 5 redraws the cycle area from an
 * account, an optional current cycle and a premium status, and branch 7 switches between the trial
 * banner and the top bar. Every UI step reads the fragment's binding and assumes it is still
 * non-null when the callback runs.
 */
package app.cycle.ui;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.p0_2;

import com.telreto.android.R;
import com.telreto.android.feature.velmemex.common.Velmemex;
import com.telreto.android.feature.home.cycle.CycleView;
import com.telreto.android.feature.home.cycle.CycleViewWithPager;
import com.telreto.android.io.model.AccountSettings;
import com.telreto.android.io.model.CurrentCycle;
import com.telreto.android.io.model.CurrentCycleExtensionsKt;
import com.telreto.android.io.model.Day;
import com.telreto.android.io.model.Purpose;
import com.telreto.android.io.model.receive.FertilityPredicted;
import com.telreto.android.ui.DailyGoalView;
import com.telreto.android.ui.OvyViewPager;
import com.telreto.android.ui.custom.banner.BannerView;
import com.telreto.android.ui.custom.topbar.TopBar;

import app.cycle4.Account2;
import actions.TopBarActions;
import adapters.ConsumerAdapter;
import algorithm.CycleMode;
import app.cycle3.CycleRepository;
import app.cycle3.FertilityPredictor;
import algorithm.LaunchAction;
import app.cycle3.OvyAlgorithm;
import banners.BannerViews;
import app.velmemex.binding.VelmemexFormViews;
import app.velmemex.binding.HomeScreenViews;
import app.velmemex.binding.ScrollContainerViews;
import app.account2.VelmemexInteractor;
import biomarkers.VelmemexInteractorImpl;
import app.bluetooth.ClickDispatcher;
import collections.EmptyCollections;
import colors.ColorResolver;
import components.ComponentLocator;
import app.logging.AppConfig;
import consumers.ErrorConsumer;
import coroutines.CoroutineLauncher;
import app.evrizo.CycleDayPagerAdapter;
import app.evrizo.CycleDayView;
import dates.DateUtils;
import dialogs.DialogFactory;
import dispatchers.AppDispatchers;
import disposables.DisposableBag;
import app.dialog.ListItemStyleFactory;
import engagement.MissingDataCheck;
import errors.ErrorHandler2;
import app.velmemex.ui.VelmemexActionHandler;
import handlers.DispatchLambda;
import app.velmemex.ui.LambdaDispatcher;
import app.radiorow.ActionClickListener;
import loading.LoadingReason;
import logs.LogFactory;
import logs.Logger2;
import metrics.ScreenMetrics;
import observers.CallbackObserver;
import optionals.OptionalValue;
import app.di4.PermissionType;
import permissions.PermissionUtils;
import permissions.PermissionUtilsImpl;
import premium.ActivePremium;
import premium.CycleRange2;
import premium.ExtendedPremium;
import premium.FreeTrial;
import premium.GiftAvailable;
import premium.GiftDefault;
import premium.GiftPending;
import premium.Subscribable;
import reactive.AsyncSingle;
import reactive.AsyncSource;
import app.reminder.PeriodReminderReceiver;
import scopes.Scopes;
import selfexam.SelfExamScheduler;
import sets.AccountStore;
import storage.ParcelWriter;
import styles.BadgeStyle;
import app.subscription.SubscriptionDetails;
import utils.AppLogger;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;

/**
 * Extends Kotlin's Lambda with arity 1, so one class can serve as eight different callbacks that
 * are told apart only by the branch field.
 */
public final class HomeSubscriber extends Lambda implements Function1 {
    /**
     * Selects what invoke, onItemsLoaded and onError do; it is set once in the constructor and
     * never changes, so each instance always takes the same path.
     */
    public final int branch;
    /**
     * The fragment whose binding, error handler, disposables and collaborators every branch reads
     * or updates; this class keeps no state of its own beyond these two fields.
     */
    public final OvyHomeFragment fragment;

    /**
     * The super(1) argument gives the lambda's arity, which matches the single Object that invoke
     * receives.
     */
    public HomeSubscriber(OvyHomeFragment ovyHomeFragment, int i) {
        super(1);
        this.branch = i;
        this.fragment = ovyHomeFragment;
    }

    /**
     * Every branch number sends the throwable to the same handler, and the handler is cast to
     * ErrorHandler2, so a fragment returning another handler type would make this throw
     * ClassCastException.
     */
    public final void onError(Throwable throwable) {
        int i = this.branch;
        OvyHomeFragment ovyHomeFragment = this.fragment;
        switch (i) {
            case 1:
                ((ErrorHandler2) ovyHomeFragment.getErrorHandler()).handle(throwable);
                return;
            case 6:
                ((ErrorHandler2) ovyHomeFragment.getErrorHandler()).handle(throwable);
                return;
            default:
                ((ErrorHandler2) ovyHomeFragment.getErrorHandler()).handle(throwable);
                return;
        }
    }

    /**
     * invoke only calls this for branches 0, 2, 3 and 4; branch 0 ignores the list entirely, while
     * the other branches use it only to decide whether to show or clear the velmemex loading
     * state.
     */
    public final void onItemsLoaded(List list) {
        int i = this.branch;
        // This starts false and is set only by the branch 3 loop, so it stays false on every other
        // path.
        boolean velmemexTriggersAlgo = false;
        OvyHomeFragment ovyHomeFragment = this.fragment;
        switch (i) {
            case 0: {
                // An unset permissionUtils ends the callback with
                // UninitializedPropertyAccessException before any dialog work takes place.
                PermissionUtils permissionUtils = ovyHomeFragment.permissionUtils;
                if (permissionUtils == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("permissionUtils");
                    throw null;
                }
                ComponentLocator componentLocator = PermissionType.instance;
                Context context = ovyHomeFragment.requireContext();
                PermissionType permissionType = PermissionType.NOTIFICATIONS;
                componentLocator.getClass();
                // The grant state is read before the SDK check, but it only matters on SDK 33 and
                // later; on SDK 32 the whole prompt is skipped even when the permission is not
                // granted.
                boolean granted = ComponentLocator.isGranted(context, permissionType);
                PermissionUtilsImpl permissionUtilsImpl = (PermissionUtilsImpl) permissionUtils;
                androidx.fragment.app.t_2 permissionRequest = ovyHomeFragment.permissionRequest;
                Intrinsics.checkNotNullParameter(permissionRequest, "permissionRequest");
                // The notification permission prompt is only shown once, on Android 13 and later
                if (Build.VERSION.SDK_INT >= 33 && !granted) {
                    SharedPreferences preferences = AppLogger.defaultPreferences(permissionUtilsImpl.context);
                    Intrinsics.checkNotNullExpressionValue(preferences, "getDefaultSharedPreferences(...)");
                    // The flag defaults to false, so the first call on SDK 33+ with the permission
                    // denied shows the dialog. After that the stored true value means later calls
                    // return without showing it again.
                    if (!preferences.getBoolean("permission-notification-shown", false)) {
                        Context utilsContext = permissionUtilsImpl.context;
                        String title = utilsContext.getString(R.string.dialog_permission_notification_title);
                        String confirm = utilsContext.getString(R.string.dialog_answer_yes);
                        String cancel = utilsContext.getString(R.string.cancel);
                        LaunchAction launchAction = new LaunchAction(6, permissionRequest);
                        p0_2 dismissAction = p0_2.q0;
                        ((DialogFactory) permissionUtilsImpl.dialogFactory).createDialog(null, title, confirm, cancel, launchAction, dismissAction).show();
                        SharedPreferences shownPreferences = AppLogger.defaultPreferences(utilsContext);
                        Intrinsics.checkNotNullExpressionValue(shownPreferences, "getDefaultSharedPreferences(...)");
                        // The flag is written right after show() without waiting for an answer, so
                        // cancelling the dialog still counts as having shown it. Example: on a
                        // first run with the permission denied, the dialog appears and the flag
                        // becomes true, and on the next emission nothing is shown.
                        shownPreferences.edit().putBoolean("permission-notification-shown", true).apply();
                    }
                }
                return;
            }
            case 2:
                // Only an empty list ends the loading state here, and a non-empty list leaves the
                // pager as it was. This lets branch 3 switch loading on and branch 2 switch it off
                // once no changed entries remain.
                if (list.isEmpty()) {
                    HomeScreenViews binding = ovyHomeFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((CycleViewWithPager) binding.pager).setLoadingState(false, LoadingReason.VELMEMEX_CHANGED);
                }
                return;
            // Branch 3 shows the loading state as soon as one changed velmemex is in the
            // algorithm trigger set; the loop stops at the first match.
            case 3:
                Intrinsics.checkNotNull(list);
                // A null list fails the check above; an empty list skips the loop, so no loading
                // state is shown. Example: with [a, b] where only b is in VELMEMEX_TRIGGERS_ALGO,
                // the loop checks a, then b, sets the flag and exits.
                if (!list.isEmpty()) {
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        Velmemex velmemex = (Velmemex) iterator.next();
                        Velmemex.Companion.getClass();
                        if (Velmemex.VELMEMEX_TRIGGERS_ALGO.contains(velmemex)) {
                            velmemexTriggersAlgo = true;
                            break;
                        }
                    }
                }
                // When no element matches, the pager's loading state is left untouched; this
                // branch never switches it off.
                if (velmemexTriggersAlgo) {
                    HomeScreenViews binding2 = ovyHomeFragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    ((CycleViewWithPager) binding2.pager).setLoadingState(true, LoadingReason.VELMEMEX_CHANGED);
                }
                return;
            // Branch 4 and unlisted branches end the velmemex loading state and clear all pending
            // change marks, since an empty collection is passed.
            default:
                HomeScreenViews binding3 = ovyHomeFragment.binding;
                Intrinsics.checkNotNull(binding3);
                ((CycleViewWithPager) binding3.pager).setLoadingState(false, LoadingReason.VELMEMEX_CHANGED);
                VelmemexInteractor velmemexInteractor = ovyHomeFragment.velmemexInteractor;
                // The loading state has already been cleared by this point, so an unset
                // velmemexInteractor throws only after the pager has been updated.
                if (velmemexInteractor != null) {
                    ((VelmemexInteractorImpl) velmemexInteractor).velmemexRepository.markVelmemexDayEntriesAsNotChanged(EmptyCollections.INSTANCE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("velmemexInteractor");
                    throw null;
                }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.branch;
        OvyHomeFragment ovyHomeFragment = this.fragment;
        switch (i) {
            case 0:
                onItemsLoaded((List) obj);
                return unit;
            case 1:
                onError((Throwable) obj);
                return unit;
            case 2:
                onItemsLoaded((List) obj);
                return unit;
            case 3:
                onItemsLoaded((List) obj);
                return unit;
            case 4:
                onItemsLoaded((List) obj);
                return unit;
            case 5: {
                // The triple holds the account, an optional current cycle and a premium status, in
                // that order, and each part is cast to its own type below.
                Triple triple = (Triple) obj;
                HomeScreenViews binding = ovyHomeFragment.binding;
                Intrinsics.checkNotNull(binding);
                ((CycleViewWithPager) binding.pager).setLoadingState(false, LoadingReason.OTHER);
                Account2 account2 = (Account2) triple.getFirst();
                OptionalValue cycleResult = (OptionalValue) triple.getSecond();
                final CycleRange2 cycleRange2 = (CycleRange2) triple.getThird();
                if (cycleResult.isPresent()) {
                    AccountSettings accountSettings = account2.accountSettings;
                    // A self-exam schedule is made only when a cycle is present and the setting is
                    // exactly Boolean.TRUE; null settings or a null or false value skip
                    // scheduling.
                    if (accountSettings != null ? Intrinsics.areEqual(accountSettings.getNotificationBreastSelfExam(), Boolean.TRUE) : false) {
                        Application application = ovyHomeFragment.requireActivity().getApplication();
                        Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
                        Object currentCycleValue = cycleResult.get();
                        Intrinsics.checkNotNullExpressionValue(currentCycleValue, "get(...)");
                        SelfExamScheduler.schedule(application, (CurrentCycle) currentCycleValue);
                    }
                }
                // This graph action, built with mode 2, is the click target for every non-premium
                // top bar variant below. Both premium variants use TopBarActions.PREMIUM instead.
                final GraphOpenAction graphOpenAction = new GraphOpenAction(ovyHomeFragment, cycleRange2, 2);
                // The checks run in a fixed order: ActivePremium, ExtendedPremium, Subscribable,
                // FreeTrial, GiftAvailable, GiftPending, then equality with GiftDefault. A status
                // matching an earlier check never reaches a later one, and a status matching none
                // leaves the top bar's right area as it was.
                if (!(cycleRange2 instanceof ActivePremium)) {
                    if (!(cycleRange2 instanceof ExtendedPremium)) {
                        // Each variant reads the binding twice, once for the bar that receives the
                        // click area and once for the parent passed to createTopBarView; both
                        // reads give the same TopBar.
                        if (cycleRange2 instanceof Subscribable) {
                            HomeScreenViews binding2 = ovyHomeFragment.binding;
                            Intrinsics.checkNotNull(binding2);
                            TopBar topBar = (TopBar) binding2.first;
                            Intrinsics.checkNotNullExpressionValue(topBar, "homeTopBar");
                            VelmemexSummarizer velmemexSummarizer = VelmemexSummarizer.SUBSCRIBE;
                            Context context = ovyHomeFragment.requireContext();
                            HomeScreenViews binding3 = ovyHomeFragment.binding;
                            Intrinsics.checkNotNull(binding3);
                            TopBar topBar2 = (TopBar) binding3.first;
                            Intrinsics.checkNotNullExpressionValue(topBar2, "homeTopBar");
                            TopBar.setRightClickArea(topBar, VelmemexSummarizer.createTopBarView(velmemexSummarizer, context, topBar2), graphOpenAction);
                        } else if (cycleRange2 instanceof FreeTrial) {
                            HomeScreenViews binding4 = ovyHomeFragment.binding;
                            Intrinsics.checkNotNull(binding4);
                            TopBar topBar3 = (TopBar) binding4.first;
                            Intrinsics.checkNotNullExpressionValue(topBar3, "homeTopBar");
                            VelmemexSummarizer velmemexSummarizer2 = VelmemexSummarizer.FREE_TRIAL;
                            Context context2 = ovyHomeFragment.requireContext();
                            HomeScreenViews binding5 = ovyHomeFragment.binding;
                            Intrinsics.checkNotNull(binding5);
                            TopBar topBar4 = (TopBar) binding5.first;
                            Intrinsics.checkNotNullExpressionValue(topBar4, "homeTopBar");
                            TopBar.setRightClickArea(topBar3, VelmemexSummarizer.createTopBarView(velmemexSummarizer2, context2, topBar4), graphOpenAction);
                        } else if (cycleRange2 instanceof GiftAvailable) {
                            HomeScreenViews binding6 = ovyHomeFragment.binding;
                            Intrinsics.checkNotNull(binding6);
                            TopBar topBar5 = (TopBar) binding6.first;
                            Intrinsics.checkNotNullExpressionValue(topBar5, "homeTopBar");
                            VelmemexSummarizer velmemexSummarizer3 = VelmemexSummarizer.GIFT;
                            Context context3 = ovyHomeFragment.requireContext();
                            HomeScreenViews binding7 = ovyHomeFragment.binding;
                            Intrinsics.checkNotNull(binding7);
                            TopBar topBar6 = (TopBar) binding7.first;
                            Intrinsics.checkNotNullExpressionValue(topBar6, "homeTopBar");
                            TopBar.setRightClickArea(topBar5, VelmemexSummarizer.createTopBarView(velmemexSummarizer3, context3, topBar6), graphOpenAction);
                        } else if (cycleRange2 instanceof GiftPending) {
                            HomeScreenViews binding8 = ovyHomeFragment.binding;
                            Intrinsics.checkNotNull(binding8);
                            TopBar topBar7 = (TopBar) binding8.first;
                            Intrinsics.checkNotNullExpressionValue(topBar7, "homeTopBar");
                            VelmemexSummarizer velmemexSummarizer4 = VelmemexSummarizer.GIFT;
                            Context context4 = ovyHomeFragment.requireContext();
                            HomeScreenViews binding9 = ovyHomeFragment.binding;
                            Intrinsics.checkNotNull(binding9);
                            TopBar topBar8 = (TopBar) binding9.first;
                            Intrinsics.checkNotNullExpressionValue(topBar8, "homeTopBar");
                            TopBar.setRightClickArea(topBar7, VelmemexSummarizer.createTopBarView(velmemexSummarizer4, context4, topBar8), graphOpenAction);
                        } else if (Intrinsics.areEqual(cycleRange2, GiftDefault.INSTANCE)) {
                            HomeScreenViews binding10 = ovyHomeFragment.binding;
                            Intrinsics.checkNotNull(binding10);
                            TopBar topBar9 = (TopBar) binding10.first;
                            Intrinsics.checkNotNullExpressionValue(topBar9, "homeTopBar");
                            VelmemexSummarizer velmemexSummarizer5 = VelmemexSummarizer.GIFT;
                            Context context5 = ovyHomeFragment.requireContext();
                            HomeScreenViews binding11 = ovyHomeFragment.binding;
                            Intrinsics.checkNotNull(binding11);
                            TopBar topBar10 = (TopBar) binding11.first;
                            Intrinsics.checkNotNullExpressionValue(topBar10, "homeTopBar");
                            TopBar.setRightClickArea(topBar9, VelmemexSummarizer.createTopBarView(velmemexSummarizer5, context5, topBar10), graphOpenAction);
                        }
                    } else {
                        // ExtendedPremium is handled the same way as ActivePremium, with the
                        // PREMIUM view and the premium action.
                        HomeScreenViews binding12 = ovyHomeFragment.binding;
                        Intrinsics.checkNotNull(binding12);
                        TopBar topBar11 = (TopBar) binding12.first;
                        Intrinsics.checkNotNullExpressionValue(topBar11, "homeTopBar");
                        VelmemexSummarizer velmemexSummarizer6 = VelmemexSummarizer.PREMIUM;
                        Context context6 = ovyHomeFragment.requireContext();
                        HomeScreenViews binding13 = ovyHomeFragment.binding;
                        Intrinsics.checkNotNull(binding13);
                        TopBar topBar12 = (TopBar) binding13.first;
                        Intrinsics.checkNotNullExpressionValue(topBar12, "homeTopBar");
                        TopBar.setRightClickArea(topBar11, VelmemexSummarizer.createTopBarView(velmemexSummarizer6, context6, topBar12), TopBarActions.PREMIUM);
                    }
                } else {
                    HomeScreenViews binding14 = ovyHomeFragment.binding;
                    Intrinsics.checkNotNull(binding14);
                    TopBar topBar13 = (TopBar) binding14.first;
                    Intrinsics.checkNotNullExpressionValue(topBar13, "homeTopBar");
                    VelmemexSummarizer velmemexSummarizer7 = VelmemexSummarizer.PREMIUM;
                    Context context7 = ovyHomeFragment.requireContext();
                    HomeScreenViews binding15 = ovyHomeFragment.binding;
                    Intrinsics.checkNotNull(binding15);
                    TopBar topBar14 = (TopBar) binding15.first;
                    Intrinsics.checkNotNullExpressionValue(topBar14, "homeTopBar");
                    TopBar.setRightClickArea(topBar13, VelmemexSummarizer.createTopBarView(velmemexSummarizer7, context7, topBar14), TopBarActions.PREMIUM);
                }
                // The daily goal tile is repurposed as a cycle graph entry, with its icon, label
                // and click set every time so that a later status reaches its click action. Mode 0
                // is a different action mode from the top bar's mode 2.
                GraphOpenAction graphOpenAction2 = new GraphOpenAction(ovyHomeFragment, cycleRange2, 0);
                HomeScreenViews binding16 = ovyHomeFragment.binding;
                Intrinsics.checkNotNull(binding16);
                DailyGoalView dailyGoalView = (DailyGoalView) ((ScrollContainerViews) binding16.nested).secondView;
                String string = ovyHomeFragment.getString(R.string.cycle_graph_label);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                dailyGoalView.getClass();
                VelmemexFormViews velmemexFormViews = dailyGoalView.binding;
                ((ImageView) velmemexFormViews.secondary).setImageResource(R.drawable.ic_graph_cutout);
                ((TextView) velmemexFormViews.label).setText(string);
                ((LinearLayout) velmemexFormViews.layout).setOnClickListener(new ActionClickListener(graphOpenAction2, 5));
                // A null purpose skips both the pager and cycle view updates; the cycle mode below
                // is still worked out, from the null purpose.
                Purpose purpose = account2.purpose;
                if (purpose != null) {
                    // The two updates each sit in their own try block, so an exception in the
                    // pager update is logged and the cycle view colour update still runs.
                    try {
                        HomeScreenViews binding17 = ovyHomeFragment.binding;
                        Intrinsics.checkNotNull(binding17);
                        CycleViewWithPager cycleViewWithPager = (CycleViewWithPager) binding17.pager;
                        cycleViewWithPager.getClass();
                        CycleDayPagerAdapter adapter = (CycleDayPagerAdapter) ((OvyViewPager) cycleViewWithPager.views.viewPager).getAdapter();
                        if (adapter != null) {
                            // The purpose is stored on the adapter and pushed to each page that
                            // already exists; null slots in pages are skipped.
                            adapter.purpose = purpose;
                            for (CycleDayView page : adapter.pages) {
                                if (page != null) {
                                    page.setPurpose(purpose);
                                }
                            }
                        }
                    } catch (Exception e) {
                        Logger2 logger2 = LogFactory.logger;
                        logger2.logException(e);
                    }
                    try {
                        HomeScreenViews binding18 = ovyHomeFragment.binding;
                        Intrinsics.checkNotNull(binding18);
                        CycleViewWithPager cycleViewWithPager = (CycleViewWithPager) binding18.pager;
                        // NFP tracking uses the plain fertility colour, and every other purpose
                        // uses the wfc variant; invalidate() redraws the view with the new mode
                        // and colour.
                        boolean nfp = purpose == Purpose.CYCLE_TRACKING_NFP;
                        CycleView cycleView = (CycleView) cycleViewWithPager.views.cycleView;
                        cycleView.nfpMode = nfp;
                        int fertilityColor;
                        if (nfp) {
                            fertilityColor = ColorResolver.getColor(cycleView.getContext(), R.color.cycle_fertility_color);
                        } else {
                            fertilityColor = ColorResolver.getColor(cycleView.getContext(), R.color.cycle_fertility_color_wfc);
                        }
                        cycleView.fertilityColor = fertilityColor;
                        cycleView.invalidate();
                    } catch (Exception e) {
                        Logger2 logger22 = LogFactory.logger;
                        logger22.logException(e);
                    }
                    Purpose purpose2 = Purpose.CYCLE_TRACKING;
                }
                ListItemStyleFactory listItemStyleFactory = CycleMode.Companion;
                // The optional's value is read only when it is present, so currentCycle is null
                // exactly when no cycle was returned.
                OptionalValue presentCycle = cycleResult.isPresent() ? cycleResult : null;
                CurrentCycle currentCycle = presentCycle != null ? (CurrentCycle) presentCycle.value : null;
                listItemStyleFactory.getClass();
                Purpose purpose3 = account2.purpose;
                CycleMode cycleMode;
                // The checks run in order: no cycle always gives NO_CYCLE, then pregnancy wins
                // over purpose. Example: a present, non-pregnant cycle with WISH_FOR_CHILD gives
                // GET_PREGNANT, and with CYCLE_TRACKING_NFP gives PREVENT_PREGNANCY.
                if (currentCycle == null) {
                    cycleMode = CycleMode.NO_CYCLE;
                } else if (currentCycle.getPregnancy()) {
                    cycleMode = CycleMode.PREGNANT;
                } else if (purpose3 == Purpose.CYCLE_TRACKING_NFP) {
                    cycleMode = CycleMode.PREVENT_PREGNANCY;
                } else if (purpose3 == Purpose.WISH_FOR_CHILD) {
                    cycleMode = CycleMode.GET_PREGNANT;
                } else {
                    // Any other purpose, including null or plain CYCLE_TRACKING, is reported as an
                    // IllegalStateException and then treated as PREVENT_PREGNANCY, so the screen
                    // still renders.
                    Logger2 modeLogger = LogFactory.logger;
                    modeLogger.reportException(new IllegalStateException("Don't know which to decide for " + purpose3));
                    cycleMode = CycleMode.PREVENT_PREGNANCY;
                }
                HomeScreenViews binding19 = ovyHomeFragment.binding;
                Intrinsics.checkNotNull(binding19);
                ((CycleViewWithPager) binding19.pager).setPagerScrollable(cycleMode.pagerScrollable);
                ErrorConsumer errorConsumer = AppDispatchers.errorConsumer;
                DisposableBag compositeDisposable = ovyHomeFragment.requestDisposables;
                // Without a current cycle, a fertility prediction for today is requested and its
                // result is observed on the main scheduler. It is then passed, with the account,
                // mode and premium status, to the dispatch lambda.
                if (!cycleResult.isPresent()) {
                    OvyAlgorithm ovyAlgorithm = ovyHomeFragment.ovyAlgorithm;
                    if (ovyAlgorithm == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ovyAlgorithm");
                        throw null;
                    }
                    LocalDate now = LocalDate.now();
                    Intrinsics.checkNotNullExpressionValue(now, "now(...)");
                    // The prediction is keyed by a day index made from today's local date, so it
                    // follows the device's date at the moment this callback runs.
                    int dayIndex = DateUtils.toDayIndex(now);
                    AsyncSingle prediction = ((FertilityPredictor) ovyAlgorithm).predict(dayIndex).observeOn(ovyHomeFragment.getMainScheduler());
                    DispatchLambda dispatchLambda = new DispatchLambda(ovyHomeFragment, account2, cycleMode, cycleRange2, 3);
                    // The subscription is kept in the fragment's requestDisposables so it shares
                    // that bag's lifetime; failures go to the shared error consumer.
                    compositeDisposable.add(prediction.subscribe(new ConsumerAdapter(26, dispatchLambda), errorConsumer));
                } else {
                    CurrentCycle currentCycle2 = (CurrentCycle) cycleResult.get();
                    Intrinsics.checkNotNull(currentCycle2);
                    HomeScreenViews binding20 = ovyHomeFragment.binding;
                    Intrinsics.checkNotNull(binding20);
                    View cycleView = (CycleView) ((CycleViewWithPager) binding20.pager).views.cycleView;
                    Intrinsics.checkNotNullExpressionValue(cycleView, "activityHomeCycleView");
                    cycleView.setVisibility(0);
                    // The bag is emptied before the new day change subscription is added, so
                    // subscriptions from earlier emissions are no longer held there.
                    compositeDisposable.clear();
                    DayChangeListener dayChangeListener = ovyHomeFragment.dayChangeListener;
                    if (dayChangeListener == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dayChangeListener");
                        throw null;
                    }
                    // Only the first value from the day change source is taken, and it is handled
                    // on the main scheduler together with the cycle, account, mode and premium
                    // status captured now.
                    AsyncSingle dayChanges = ((DisposableHolder) dayChangeListener).disposables.first().observeOn(ovyHomeFragment.getMainScheduler());
                    VelmemexActionHandler velmemexActionHandler = new VelmemexActionHandler(ovyHomeFragment, currentCycle2, account2, cycleMode, cycleRange2, 1);
                    compositeDisposable.add(dayChanges.subscribe(new FunctionConsumer(1, velmemexActionHandler), errorConsumer));
                    // The engagement dialogs' keys and the rating request are set by HomeEngagement.update (in the build).
                    Context context8 = ovyHomeFragment.requireContext();
                    SharedPreferences missingDataPreferences = ParcelWriter.getPreferences(context8);
                    // The key includes the cycle identifier, so each cycle has its own seen flag.
                    // Example: an identifier of 42 gives
                    // "user-engagement-nfp-missing-data-seen-cycle-42".
                    String missingDataKey = "user-engagement-nfp-missing-data-seen-cycle-" + currentCycle2.getIdentifier();
                    // The missing data check is launched only when the period's first day equals
                    // today's local date, and it runs in a newly created scope.
                    if (Intrinsics.areEqual(currentCycle2.getPeriodFirstDay(), LocalDate.now())) {
                        CoroutineLauncher.launch(Scopes.create(), null, new MissingDataCheck(currentCycle2, missingDataKey, missingDataPreferences, null), 3);
                    }
                    // The cycle dialogs are refreshed on every present cycle emission, with screen
                    // metrics taken from the fragment's context.
                    ListItemStyleFactory.updateCycleDialogs(ScreenMetrics.from(context8), currentCycle2, false);
                    HomeScreenViews binding21 = ovyHomeFragment.binding;
                    Intrinsics.checkNotNull(binding21);
                    ((CycleViewWithPager) binding21.pager).setCycleViewData(currentCycle2);
                    // The reminder update and the reminder schedule each catch and log their own
                    // exceptions, so a reminder failure never stops the previous cycle length
                    // update below.
                    if (currentCycle2.getPregnancy()) {
                        try {
                            Context applicationContext = ovyHomeFragment.requireActivity().getApplicationContext();
                            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                            new PeriodReminderReceiver(applicationContext).update(false);
                        } catch (Exception e) {
                            LogFactory.logger.logException(e);
                        }
                    } else {
                        // For a cycle without pregnancy, the period reminder is scheduled at 12:00
                        // on the cycle's last day; a pregnancy instead calls update(false) and
                        // schedules nothing.
                        LocalDate cycleLastDay = currentCycle2.getCycleLastDay();
                        try {
                            Context applicationContext2 = ovyHomeFragment.requireActivity().getApplicationContext();
                            Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
                            new PeriodReminderReceiver(applicationContext2).schedule(cycleLastDay.atTime(LocalTime.of(12, 0)));
                        } catch (Exception e) {
                            LogFactory.logger.logException(e);
                        }
                    }
                    Integer prevCycleLength = currentCycle2.getPrevCycleLength();
                    // A missing previous cycle length is passed to the pager as 0.
                    int intValue = prevCycleLength != null ? prevCycleLength.intValue() : 0;
                    try {
                        HomeScreenViews binding22 = ovyHomeFragment.binding;
                        Intrinsics.checkNotNull(binding22);
                        ((CycleViewWithPager) binding22.pager).setPrevCycleLength(intValue);
                    } catch (Exception e) {
                        LogFactory.logger.logException(e);
                    }
                }
                return unit;
            }
            case 6:
                onError((Throwable) obj);
                return unit;
            case 7: {
                final SubscriptionDetails subscriptionDetails = (SubscriptionDetails) obj;
                // The premium status comes from the plan response's status icon, and only an exact
                // equality with FreeTrial.INSTANCE shows the banner; any other status takes the
                // else path.
                final CycleRange2 statusIconAsPremiumStatus = subscriptionDetails.subscriptionPlanResponse.getStatusIconAsPremiumStatus();
                if (Intrinsics.areEqual(statusIconAsPremiumStatus, FreeTrial.INSTANCE)) {
                    HomeScreenViews binding23 = ovyHomeFragment.binding;
                    Intrinsics.checkNotNull(binding23);
                    View bannerView = (BannerView) binding23.banner;
                    Intrinsics.checkNotNullExpressionValue(bannerView, "topPremiumBanner");
                    // Visibility 0 is View.VISIBLE and 8 is View.GONE, so the banner takes the top
                    // bar's place instead of appearing alongside it.
                    bannerView.setVisibility(0);
                    HomeScreenViews binding24 = ovyHomeFragment.binding;
                    Intrinsics.checkNotNull(binding24);
                    View topBar15 = (TopBar) binding24.first;
                    Intrinsics.checkNotNullExpressionValue(topBar15, "homeTopBar");
                    topBar15.setVisibility(8);
                    String textBanner = subscriptionDetails.subscriptionPlanResponse.getTextBanner();
                    // A null banner text is shown as an empty string.
                    String str5 = textBanner == null ? "" : textBanner;
                    VelmemexSummarizer velmemexSummarizer8 = VelmemexSummarizer.FREE_TRIAL;
                    Context context9 = ovyHomeFragment.requireContext();
                    HomeScreenViews binding25 = ovyHomeFragment.binding;
                    Intrinsics.checkNotNull(binding25);
                    BannerView bannerView2 = (BannerView) binding25.banner;
                    Intrinsics.checkNotNullExpressionValue(bannerView2, "topPremiumBanner");
                    View view = velmemexSummarizer8.createBannerView(context9, bannerView2, BadgeStyle.INVERTED);
                    HomeScreenViews binding26 = ovyHomeFragment.binding;
                    Intrinsics.checkNotNull(binding26);
                    BannerView bannerView3 = (BannerView) binding26.banner;
                    GraphOpenAction premiumAction = new GraphOpenAction(ovyHomeFragment, statusIconAsPremiumStatus, 1);
                    bannerView3.getClass();
                    BannerViews bannerViews = bannerView3.binding;
                    // Removing the container's views before adding the new one keeps repeated
                    // emissions from stacking several badge views in the banner.
                    bannerViews.container.removeAllViews();
                    LinearLayout container = bannerViews.container;
                    container.addView(view);
                    // Two listeners are set: the inner container runs a mode 1 graph action, while
                    // the whole banner uses the click dispatcher with the same premium status.
                    container.setOnClickListener(new ActionClickListener(premiumAction, 6));
                    HomeScreenViews binding27 = ovyHomeFragment.binding;
                    Intrinsics.checkNotNull(binding27);
                    ((BannerView) binding27.banner).setBannerText(str5);
                    HomeScreenViews binding28 = ovyHomeFragment.binding;
                    Intrinsics.checkNotNull(binding28);
                    ((BannerView) binding28.banner).setOnClickListener(new ClickDispatcher(15, ovyHomeFragment, statusIconAsPremiumStatus));
                } else {
                    // Any status other than FreeTrial hides the banner and shows the top bar
                    // again, which undoes an earlier trial emission.
                    HomeScreenViews binding29 = ovyHomeFragment.binding;
                    Intrinsics.checkNotNull(binding29);
                    View bannerView4 = (BannerView) binding29.banner;
                    Intrinsics.checkNotNullExpressionValue(bannerView4, "topPremiumBanner");
                    bannerView4.setVisibility(8);
                    HomeScreenViews binding30 = ovyHomeFragment.binding;
                    Intrinsics.checkNotNull(binding30);
                    View topBar16 = (TopBar) binding30.first;
                    Intrinsics.checkNotNullExpressionValue(topBar16, "homeTopBar");
                    topBar16.setVisibility(0);
                }
                return unit;
            }
            // Unlisted branch numbers, including negative ones, expect a Throwable, so a different
            // argument type fails with ClassCastException.
            default:
                onError((Throwable) obj);
                return unit;
        }
    }
}
