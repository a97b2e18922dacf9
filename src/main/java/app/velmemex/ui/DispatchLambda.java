/*
 * Packs several unrelated one-argument callbacks into a single Kotlin Function1. invoke switches
 * on caseIndex and casts the four captured slots to whatever that branch needs, so each slot's
 * type is fixed only by the index chosen at construction. The branches cover a back-stack hand-off
 * (0), Bluetooth thermometer setup from a scan result or an open connection (2 and 1), resetting
 * the home cycle view to its no-cycle state (3), a purchase path in which case 5 queries existing
 * purchases and builds a case-4 instance that validates parameters and launches the billing flow,
 * welcome-screen sign-in error routing (6), and home widget cell binding (7 and 8). Cases 7 and 8
 * go through bindHomeWidget, which switches on caseIndex a second time and keeps an IntRef across
 * binds to decide which cells slide in. Any other index registers a captured LevelsState and
 * returns null instead of Unit.
 */
package app.velmemex.ui;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.telreto.android.R;
import com.telreto.android.feature.velmemex.common.Velmemex;
import com.telreto.android.feature.home.cycle.CycleView;
import com.telreto.android.feature.home.cycle.CycleViewWithPager;
import com.telreto.android.feature.login.OvyLoginActivity;
import com.telreto.android.feature.registration.social.OvyRegistrationSocialActivity;
import com.telreto.android.feature.welcome.OvyWelcomeActivity;
import com.telreto.android.io.model.Day;
import com.telreto.android.ui.HomeWidgetVelmemexView;
import com.telreto.android.ui.HomeWidgetCreateView;
import com.telreto.android.ui.HomeWidgetRecyclerView;
import com.telreto.android.ui.LargeButtonView;
import com.telreto.android.ui.OvyViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import org.threeten.bp.Instant;

import app.cycle4.Account2;
import app.temperature.AdapterDelegate;
import adapters.FunctionAdapter;
import app.network.retrofit.ApiErrorException;
import billing.BillingRepositoryImpl;
import billing.PurchaseFlow;
import billingcore.ArrayFrozenList;
import billinglog.BillingLogger;
import app.velmemex.binding.VelmemexWidgetBinding;
import binding.CyclePagerViews;
import app.velmemex.binding.HomeScreenViews;
import app.velmemex.binding.FragmentOvyHomeBinding;
import app.algorithm.CycleMode;
import app.velmemex.binding.ListItemHolder;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleClient;
import com.polidea.rxandroidble2.NotificationSetupMode;
import blecore.CharacteristicStep;
import blecore.DiscoveryTimeout;
import blecore.RxDevice;
import blecore.ServiceDiscovery;
import bluetooth.BluetoothUuids;
import app.bluetooth.ClickDispatcher;
import app.bluetooth.PairingCallback;
import app.bluetooth.ThermometerType;
import collections.EmptyListObject;
import collections.IterableSizes;
import collections.ListExtensions;
import combine.CombineFunction2;
import combine.ZipLambda;
import premium.CycleRange2;
import app.cycle.ClickHandler;
import app.alerts.AlertDialogFactory;
import dialogs.AlertDialogHelper;
import dispatch.FlowBuilder;
import dispatch.ProrationParams;
import errors.ErrorHandler;
import errors.ErrorHandler2;
import helpers.LayoutHelper;
import app.cycle.ui.CycleActionDispatcher;
import app.cycle.ui.OvyHomeFragment;
import app.bottomsheet.HomeWidgetVelmemex;
import app.bottomsheet.HomeWidgetCreate;
import app.bottomsheet.VelmemexItemState;
import levels.LevelsState;
import lists.ListFactory;
import app.loading.Dismissable;
import app.loading.LoadingDialogHandle;
import logs.LogFactory;
import logging.Logger2;
import params.ProductDetailsParamsBuilder2;
import playbilling.BuyIntentCall;
import playbilling.BuyIntentExtraParamsCall;
import com.android.billingclient.api.BillingClient;
import playbilling.PlayBillingClientImpl;
import playbilling.PlayBillingResult;
import playbilling.PlayBillingResults;
import playbilling.PlayFlowParams;
import playbilling.PlayOfferDetails;
import playbilling.PlayProductDetails;
import playbilling.PlayProductParams;
import billingcore.FrozenList;
import billingcore.FrozenListIterator;
import premium.PremiumHandler;
import app.prefs.ThermometerPreferences;
import registry.LevelsRegistry;
import app.di3.ActivityNavigator;
import app.di3.Navigator;
import io.reactivex.Single;
import io.reactivex.Completable;
import io.reactivex.Observable;
import app.reactive.completable.CompletableOperator;
import rxconvert.SingleToStream;
import app.reactive.single.CachedSingle;
import rx.single.SingleTransform;
import rxstream.ObservableChain;
import com.polidea.rxandroidble2.scan.ScanResult;
import settings.dispatch.SettingsDispatchFunction;
import app.subscription.ProductType;
import app.subscription.SubscriptionProduct;
import app.action.TemperatureAmount;
import app.action.TemperatureMeasurement;
import app.action.ThermometerBleManager;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;
import app.common.DateUtils;
import welcome.InteractorLambda2;

/**
 * Extends kotlin Lambda so instances can be passed wherever a Kotlin function type of one
 * parameter is expected; the branch taken is fixed at construction and never changes, because
 * every field is final.
 */
public final class DispatchLambda extends Lambda implements Function1 {
    /**
     * Picks the branch in invoke and again in bindHomeWidget. The values 0 to 8 each have their
     * own branch in invoke, and any other value falls to the default branch, which expects a
     * LevelsState in captured0.
     */
    public final int caseIndex;
    /**
     * The captured slots are untyped, and each branch casts them to its own types. A slot of the
     * wrong type for the chosen index fails with ClassCastException only when invoke runs, not
     * when the instance is built. For example, case 7 needs a ListItemHolder here, and case 1
     * needs a ThermometerType.
     */
    public final Object captured0;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;

    /**
     * Captured values come first and the branch index comes last, as case 5 shows when it builds a
     * case-4 instance with productDetails, offerToken, billingClient and activity in that order.
     */
    public DispatchLambda(Object captured0, Object captured1, Object captured2, Object captured3, int caseIndex) {
        // The 1 passed to Lambda is the declared arity, which matches the single parameter that
        // invoke accepts.
        super(1);
        this.caseIndex = caseIndex;
        this.captured0 = captured0;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
    }

    /**
     * Binds one home widget cell for case 7 (a velmemex item) or any other index (the create
     * item). captured0 is the ListItemHolder, captured1 is the AdapterDelegate that supplies the
     * item and a count, captured2 is the HomeWidgetRecyclerView that holds the click delegate, and
     * captured3 is an IntRef remembering the largest count seen so far.
     */
    public final void bindHomeWidget(List list) {
        int i = this.caseIndex;
        Object captured3 = this.captured3;
        Object captured2 = this.captured2;
        Object captured1 = this.captured1;
        Object captured0 = this.captured0;
        switch (i) {
            case 7: {
                // The list is only checked for null and is never read; everything bound comes from
                // the adapter delegate's item.
                Intrinsics.checkNotNullParameter(list, "it");
                ListItemHolder listItemHolder = (ListItemHolder) captured0;
                HomeWidgetVelmemexView homeWidgetVelmemexView = (HomeWidgetVelmemexView) listItemHolder.view;
                AdapterDelegate adapterDelegate = (AdapterDelegate) captured1;
                HomeWidgetVelmemex homeWidget = (HomeWidgetVelmemex) adapterDelegate.getItem();
                HomeWidgetRecyclerView homeWidgetRecyclerView = (HomeWidgetRecyclerView) captured2;
                CycleActionDispatcher widgetDelegate = homeWidgetRecyclerView.widgetDelegate;
                // widgetDelegate is a lateinit-style property. Binding before the recycler view's
                // delegate has been assigned throws UninitializedPropertyAccessException here,
                // before any view is touched.
                if (widgetDelegate == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("widgetDelegate");
                    throw null;
                }
                // getClass serves as a null check on the cast view. A holder whose view is not a
                // HomeWidgetVelmemexView has already failed with ClassCastException at the cast.
                homeWidgetVelmemexView.getClass();
                Intrinsics.checkNotNullParameter(homeWidget, "homeWidget");
                String str2 = homeWidget.value;
                // A present value means the velmemex has data: the value text shows and the
                // button hides; a null value does the opposite.
                boolean z2 = str2 != null;
                VelmemexWidgetBinding binding = homeWidgetVelmemexView.binding;
                TextView title = (TextView) binding.titleView;
                Context context = homeWidgetVelmemexView.getContext();
                Velmemex velmemex = homeWidget.velmemex;
                // The title always comes from the velmemex resource, whether or not a value is
                // present.
                title.setText(context.getString(velmemex.getTitle()));
                ImageView icon = (ImageView) binding.sortView;
                VelmemexItemState state = homeWidget.state;
                int icon2;
                // Icon choice: a null value always uses the inactive icon. With a value, state
                // ordinal 0 uses getIconRes with the widget's purpose, and ordinals 1 and 2 use
                // the plain icon. Any other ordinal throws NoWhenBranchMatchedException, so a new
                // VelmemexItemState constant needs a branch here and in the tint switch below.
                if (str2 != null) {
                    state.getClass();
                    int ordinal = state.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            icon2 = velmemex.getIcon();
                        } else {
                            icon2 = velmemex.getIcon();
                        }
                    } else {
                        icon2 = velmemex.getIconRes(homeWidget.purpose);
                    }
                } else {
                    icon2 = velmemex.getIconInactive();
                }
                icon.setImageResource(Integer.valueOf(icon2));
                // Android's setOnClickListener makes a view clickable, so setClickable has to come
                // after it; otherwise a DISABLED widget would end up clickable again. Clicks pass
                // the widget item to the delegate through ClickDispatcher variant 26.
                homeWidgetVelmemexView.setOnClickListener(new ClickDispatcher(26, widgetDelegate, homeWidget));
                homeWidgetVelmemexView.setClickable(state != VelmemexItemState.DISABLED);
                TextView value = (TextView) binding.secondaryView;
                Intrinsics.checkNotNullExpressionValue(value, "value");
                // 0 and 8 are View.VISIBLE and View.GONE. GONE rather than INVISIBLE lets the
                // hidden value text take no space, and setText still runs with a null value.
                value.setVisibility(z2 ? 0 : 8);
                value.setText(str2);
                LargeButtonView button = (LargeButtonView) binding.iconView;
                button.setIcon(Integer.valueOf(state.iconRes));
                // Reads clickability back after setClickable so the tint reflects the DISABLED
                // state that was just applied.
                boolean isClickable = homeWidgetVelmemexView.isClickable();
                // Tint: ordinal 1 always uses text_tertiary. Ordinals 0 and 2 use
                // surface_on_primary when the view is clickable and surface_variant when it is
                // not. Any other ordinal throws, as in the icon switch.
                int ordinal2 = state.ordinal();
                int isClickable2;
                if (ordinal2 != 0) {
                    if (ordinal2 == 1) {
                        isClickable2 = R.color.text_tertiary;
                    } else {
                        if (ordinal2 != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        isClickable2 = isClickable ? R.color.surface_on_primary : R.color.surface_variant;
                    }
                } else {
                    isClickable2 = isClickable ? R.color.surface_on_primary : R.color.surface_variant;
                }
                button.setIconTint(isClickable2);
                // The button is the inverse of the value text: with value "12" the text shows and
                // the button is GONE; with a null value the button shows and the text is GONE.
                button.setVisibility(!z2 ? 0 : 8);
                ViewGroup.LayoutParams layoutParams = homeWidgetVelmemexView.getLayoutParams();
                Context context1 = homeWidgetVelmemexView.getContext();
                Intrinsics.checkNotNullExpressionValue(context1, "getContext(...)");
                // The width is recomputed and written into the existing layout params on every
                // bind, so a recycled view never keeps a width from an earlier item.
                layoutParams.width = DateUtils.calculateWidgetWidth(context1);
                // The IntRef holds the largest count seen by earlier binds. Example: stored 3,
                // count 4, so the root slides in from the right and 4 is stored. A later bind with
                // count 2 does not animate and leaves 4, so the stored value never decreases.
                Ref.IntRef countHolder = (Ref.IntRef) captured3;
                int count = adapterDelegate.getCount();
                int lastCount = countHolder.element;
                // Only items beyond the last animated position slide in.
                if (count > lastCount) {
                    listItemHolder.getRoot().startAnimation(AnimationUtils.loadAnimation(homeWidgetRecyclerView.getContext(), R.anim.slide_from_right));
                } else {
                    count = lastCount;
                }
                countHolder.element = count;
                return;
            }
            default: {
                // Mirrors case 7 for the add-velmemex cell: fixed title, click through the same
                // delegate, same width and same slide-in rule sharing the IntRef.
                Intrinsics.checkNotNullParameter(list, "it");
                ListItemHolder listItemHolder = (ListItemHolder) captured0;
                HomeWidgetCreateView homeWidgetCreateView = (HomeWidgetCreateView) listItemHolder.view;
                AdapterDelegate adapterDelegate = (AdapterDelegate) captured1;
                HomeWidgetCreate homeWidget = (HomeWidgetCreate) adapterDelegate.getItem();
                HomeWidgetRecyclerView homeWidgetRecyclerView = (HomeWidgetRecyclerView) captured2;
                CycleActionDispatcher widgetDelegate = homeWidgetRecyclerView.widgetDelegate;
                if (widgetDelegate == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("widgetDelegate");
                    throw null;
                }
                homeWidgetCreateView.getClass();
                Intrinsics.checkNotNullParameter(homeWidget, "homeWidget");
                ((TextView) homeWidgetCreateView.binding.titleView).setText(homeWidgetCreateView.getContext().getString(R.string.custombiomarker_add));
                // Uses ClickDispatcher variant 27 with the create item. No setClickable call
                // follows, so the cell stays clickable after setOnClickListener.
                homeWidgetCreateView.setOnClickListener(new ClickDispatcher(27, widgetDelegate, homeWidget));
                ViewGroup.LayoutParams layoutParams = homeWidgetCreateView.getLayoutParams();
                Context context = homeWidgetCreateView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                layoutParams.width = DateUtils.calculateWidgetWidth(context);
                // Uses the same largest-count rule as the velmemex cell, reading and updating
                // whichever IntRef this instance captured.
                Ref.IntRef countHolder = (Ref.IntRef) captured3;
                int count = adapterDelegate.getCount();
                int lastCount = countHolder.element;
                if (count > lastCount) {
                    listItemHolder.getRoot().startAnimation(AnimationUtils.loadAnimation(homeWidgetRecyclerView.getContext(), R.anim.slide_from_right));
                } else {
                    count = lastCount;
                }
                countHolder.element = count;
                return;
            }
        }
    }

    /**
     * Runs the branch chosen by caseIndex. Cases 0, 3 and 6 to 8 act through side effects and
     * return Unit. Cases 1, 2, 4 and 5 return the Rx stream or Completable they build. The default
     * branch returns null.
     */
    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        int i = this.caseIndex;
        Object captured3 = this.captured3;
        Object captured2 = this.captured2;
        Object captured1 = this.captured1;
        // A plain zero used as the false value in the extra-parameters test of the billing launch.
        int notSet = 0;
        Object captured0 = this.captured0;
        switch (i) {
            case 0: {
                // Sets the captured BooleanRef before delegating, so code that shares the same Ref
                // can tell this callback ran, even if the handler throws. The handler gets
                // destination info, bundle, the parent entry and an empty list.
                BackStackEntry parentEntry = (BackStackEntry) p1;
                Intrinsics.checkNotNullParameter(parentEntry, "it");
                ((Ref.BooleanRef) captured0).element = true;
                ((EntryHandler) captured1).handle((DestinationInfo) captured2, (Bundle) captured3, parentEntry, EmptyListObject.INSTANCE);
                return unit;
            }
            case 1: {
                // Given an open connection, this stores the thermometer's name and address in
                // preferences immediately, when invoke runs and not when the returned stream is
                // subscribed. It then builds indication streams for two characteristics and chains
                // them to a finishing step.
                RxBleConnection connection = (RxBleConnection) p1;
                Intrinsics.checkNotNullParameter(connection, "connection");
                Logger2 logger2 = LogFactory.INSTANCE;
                StringBuilder sb = LayoutHelper.startLog(logger2, "BT-TRACE", "Saving thermometer: ");
                ThermometerType thermometerType = (ThermometerType) captured0;
                StringBuilder sb1 = sb.append(thermometerType.getName()).append(' ');
                ThermometerBleManager thermometerBleManager = (ThermometerBleManager) captured1;
                // The debug line reads the registered address before it is overwritten below, so
                // the log shows the address that was stored previously.
                logger2.debug(sb1.append(((ThermometerPreferences) thermometerBleManager.preferences).getRegisteredAddress()).toString());
                String string = thermometerType.getName();
                ThermometerPreferences thermometerPreferences = (ThermometerPreferences) thermometerBleManager.preferences;
                thermometerPreferences.setRegisteredThermometerName(string);
                // The new address comes from captured2, not from the connection object.
                thermometerPreferences.setRegisteredAddress((String) captured2);
                logger2.startTrace("BT-TRACE");
                logger2.debug("Setup Bluetooth Indications");
                UUID measurementUuid = BluetoothUuids.A1;
                RxDevice device = new RxDevice(connection);
                NotificationSetupMode connectionPriority = NotificationSetupMode.DEFAULT;
                TimeUnit timeUnit = TimeUnit.SECONDS;
                ServiceDiscovery discovery = device.serviceDiscovery;
                Single services;
                // When discovery has already completed, the cached services Single is reused as
                // is. Otherwise it is wrapped with a DiscoveryTimeout in seconds. The same choice
                // is made again for the second characteristic, since the flag is read a second
                // time.
                if (discovery.completed) {
                    services = discovery.cachedServices;
                } else {
                    CachedSingle cachedServices = discovery.cachedServices;
                    DiscoveryTimeout discoveryTimeout = new DiscoveryTimeout(discovery, timeUnit);
                    cachedServices.getClass();
                    services = new SingleTransform(cachedServices, discoveryTimeout, 2);
                }
                // Per characteristic: services pass through CharacteristicStep variant 1 with the
                // UUID, then CharacteristicStep variant 2 with the DEFAULT setup mode, and
                // SingleToStream turns that chain into an Observable of notifications.
                CharacteristicStep characteristicStep = new CharacteristicStep(device, measurementUuid, 1);
                services.getClass();
                SingleTransform characteristic = new SingleTransform(services, characteristicStep, 0);
                CharacteristicStep indicationStep = new CharacteristicStep(device, connectionPriority, 2);
                Observable indications = new SingleToStream(1, characteristic, indicationStep);
                PairingCallback predicate = PairingCallback.itemValidatorAlt;
                // A1 notifications pass through itemValidatorAlt and B1 notifications through
                // itemValidator, each wrapped in a FunctionAdapter of a different variant.
                Observable measurements = indications.flatMap(new FunctionAdapter(7, predicate));
                Intrinsics.checkNotNullExpressionValue(measurements, "flatMap(...)");
                // Observable.just emits the measurement stream itself wrapped in one
                // TemperatureMeasurement, not its items; the inner stream is subscribed only by
                // whatever consumes the wrapper.
                Observable l7 = Observable.just(new TemperatureMeasurement(measurements));
                UUID amountUuid = BluetoothUuids.B1;
                ServiceDiscovery discovery2 = device.serviceDiscovery;
                Single services2;
                if (discovery2.completed) {
                    services2 = discovery2.cachedServices;
                } else {
                    CachedSingle cachedServices2 = discovery2.cachedServices;
                    DiscoveryTimeout discoveryTimeout2 = new DiscoveryTimeout(discovery2, timeUnit);
                    cachedServices2.getClass();
                    services2 = new SingleTransform(cachedServices2, discoveryTimeout2, 2);
                }
                CharacteristicStep characteristicStep2 = new CharacteristicStep(device, amountUuid, 1);
                services2.getClass();
                SingleTransform characteristic2 = new SingleTransform(services2, characteristicStep2, 0);
                CharacteristicStep indicationStep2 = new CharacteristicStep(device, connectionPriority, 2);
                Observable indications2 = new SingleToStream(1, characteristic2, indicationStep2);
                PairingCallback predicate2 = PairingCallback.itemValidator;
                Observable amounts = indications2.flatMap(new FunctionAdapter(8, predicate2));
                Intrinsics.checkNotNullExpressionValue(amounts, "flatMap(...)");
                // concat hands the A1 wrapper on before the B1 one; the finishing step reads both
                // streams at once, and B1, which the thermometer sends after its records, ends it.
                Observable o6 = Observable.concat(l7, Observable.just(new TemperatureAmount(amounts)));
                Intrinsics.checkNotNullExpressionValue(o6, "concat(...)");
                // Each wrapper passes through LambdaDispatcher variant 8, which captures the
                // manager and the connection, and the results are merged by flatMap.
                LambdaDispatcher framework2 = new LambdaDispatcher(8, thermometerBleManager, connection);
                Observable b8 = o6.flatMap(new FunctionAdapter(6, framework2));
                Intrinsics.checkNotNullExpressionValue(b8, "flatMap(...)");
                Instant instant = (Instant) captured3;
                // The finishing step gets the connection, the manager and the captured Instant.
                // The returned ObservableChain feeds the merged stream into it; nothing is read
                // from the device until something subscribes.
                TransactionCallback finishLambda = new TransactionCallback(connection, thermometerBleManager, instant, 3);
                FunctionAdapter finishWrapper = new FunctionAdapter(12, finishLambda);
                return new ObservableChain(b8, finishWrapper);
            }
            case 2: {
                // Maps each scan result to a connection attempt: the device's MAC address and the
                // captured client, context and thermometer type go to connectThermometer, and its
                // result is returned unchanged.
                ScanResult scanResult = (ScanResult) p1;
                Intrinsics.checkNotNullParameter(scanResult, "it");
                Logger2 logger3 = LogFactory.INSTANCE;
                logger3.startTrace("BT-TRACE");
                logger3.debug("Connect and transfer compat");
                ThermometerBleManager thermometerBleManager = (ThermometerBleManager) captured0;
                RxBleClient bleTarget = (RxBleClient) captured1;
                Context context = (Context) captured2;
                String str = scanResult.getBleDevice().getMacAddress();
                Intrinsics.checkNotNullExpressionValue(str, "getMacAddress(...)");
                return thermometerBleManager.connectThermometer(bleTarget, context, str, (ThermometerType) captured3);
            }
            case 3: {
                Day day = (Day) p1;
                OvyHomeFragment this$0 = (OvyHomeFragment) captured0;
                Account2 subscription = (Account2) captured1;
                // A null day throws NullPointerException here, before any view is changed.
                Intrinsics.checkNotNull(day);
                CycleMode premium = (CycleMode) captured2;
                CycleRange2 cycleRange = (CycleRange2) captured3;
                FragmentOvyHomeBinding homeScreenViews = this$0.binding;
                // The fragment binding must be set when this runs; a null binding throws before
                // the cycle views are touched.
                Intrinsics.checkNotNull(homeScreenViews);
                CycleViewWithPager cycleViewPager = homeScreenViews.homeCycleView;
                // The single removeCycle variable is reused for four different views in turn; each
                // reassignment is followed by its own visibility change.
                View removeCycle = (CycleView) cycleViewPager.views.cycleView;
                Intrinsics.checkNotNullExpressionValue(removeCycle, "activityHomeCycleView");
                removeCycle.setVisibility(0);
                CyclePagerViews views = cycleViewPager.views;
                removeCycle = views.emptyStateNoCycle;
                Intrinsics.checkNotNullExpressionValue(removeCycle, "activityHomeCycleViewPagerEmptyStateNoCycle");
                // Shows the no-cycle empty state. Its click goes to the listener's
                // goToPeriodVelmemex, or to null when no cycle listener is set.
                removeCycle.setVisibility(0);
                TextView emptyStateNoCycle = views.emptyStateNoCycle;
                Intrinsics.checkNotNullExpressionValue(emptyStateNoCycle, "activityHomeCycleViewPagerEmptyStateNoCycle");
                ClickHandler clickHandler = cycleViewPager.cycleListener;
                cycleViewPager.bindEmptyStateClick(emptyStateNoCycle, clickHandler != null ? clickHandler.goToPeriodVelmemex : null);
                removeCycle = (TextView) views.emptyStatePeriodOnly;
                Intrinsics.checkNotNullExpressionValue(removeCycle, "activityHomeCycleViewPagerEmptyStatePeriodOnly");
                // The period-only state is hidden so that only one empty state shows.
                removeCycle.setVisibility(8);
                ((CycleView) views.cycleView).setData(null);
                removeCycle = (OvyViewPager) views.evriZo;
                Intrinsics.checkNotNullExpressionValue(removeCycle, "activityHomeCycleViewPager");
                removeCycle.setVisibility(8);
                // The first renderDay argument is null in this no-cycle path; the day, account,
                // mode and range are passed through.
                this$0.renderDay(null, subscription, day, premium, cycleRange);
                return unit;
            }
            case 4: {
                // Launches a purchase once existing purchases are known. The pair's second element
                // is the subscription purchase list zipped in case 5, and the first is not read.
                // The returned Completable completes when the flow is started and errors with the
                // response code otherwise.
                Pair<?, ?> purchasesPair = (Pair<?, ?>) p1;
                Intrinsics.checkNotNullParameter(purchasesPair, "it");
                ProductDetailsParamsBuilder2 constructProductDetailsParams = new ProductDetailsParamsBuilder2();
                PlayProductDetails productDetails = (PlayProductDetails) captured0;
                constructProductDetailsParams.productDetails = productDetails;
                // Any one-time offer token set here is replaced just below by the captured offer
                // token, which is the token checked for null and used for the purchase.
                if (productDetails.getOneTimeOffer() != null) {
                    productDetails.getOneTimeOffer().getClass();
                    constructProductDetailsParams.offerToken = productDetails.getOneTimeOffer().offerToken;
                }
                String offerToken = (String) captured1;
                constructProductDetailsParams.offerToken = offerToken;
                if ((PlayProductDetails) constructProductDetailsParams.productDetails == null) {
                    throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                }
                if (offerToken == null) {
                    // A null product or offer token throws NullPointerException synchronously
                    // inside the flatMap, which turns it into an error of the returned stream.
                    throw new NullPointerException("offerToken is required for constructing ProductDetailsParams.");
                }
                PlayProductParams build = new PlayProductParams(constructProductDetailsParams);
                FlowBuilder paramsBuilder = new FlowBuilder();
                // This code adds exactly one product to the flow, so the multi-product checks
                // below always see a single entry.
                List mutableList = ListFactory.listOf(build);
                paramsBuilder.productDetailsList = new ArrayList<>(mutableList);
                Logger2 logger4 = LogFactory.INSTANCE;
                StringBuilder sb = LayoutHelper.startLog(logger4, "GooglePlayBillingRepository", "Buying subscription: ");
                // The log lists every subscription offer of the product. A product with no
                // subscription offers logs "null" for the list.
                Iterable offerDetails = productDetails.subscriptionOfferDetails;
                ArrayList offerDescriptions;
                if (offerDetails != null) {
                    int capacity = IterableSizes.collectionSizeOrDefault(offerDetails);
                    offerDescriptions = new ArrayList<>(capacity);
                    for (PlayOfferDetails offer : (Iterable<PlayOfferDetails>) offerDetails) {
                        offerDescriptions.add("productDetails: " + offer.productDetails + " offerToken: " + offer.offerToken);
                    }
                } else {
                    offerDescriptions = null;
                }
                logger4.debug(sb.append(offerDescriptions).append(", used offerToken: ").append(offerToken).append(' ').toString());
                List purchaseList = (List) purchasesPair.getSecond();
                int isSubscriptionUpdate;
                // Treats the purchase as an update when the first existing purchase's first
                // product id matches a SubscriptionProduct whose productType is "subs". An empty
                // list, no matching constant, or a non-subs match gives 0, and the flow starts as
                // a new purchase.
                if (!purchaseList.isEmpty()) {
                    SubscriptionProduct[] subscriptionTypes = SubscriptionProduct.values();
                    int length = subscriptionTypes.length;
                    int index = 0;
                    SubscriptionProduct subscriptionType;
                    while (true) {
                        if (index >= length) {
                            subscriptionType = null;
                            break;
                        }
                        subscriptionType = subscriptionTypes[index];
                        String sku = subscriptionType.productId;
                        Purchase purchase = (Purchase) ListExtensions.firstOrNull(purchaseList);
                        if (Intrinsics.areEqual(sku, purchase != null ? (String) ListExtensions.firstOrNull(purchase.getProducts()) : null)) {
                            break;
                        }
                        index++;
                    }
                    String productType = subscriptionType != null ? subscriptionType.productType : null;
                    ProductType subsKind = ProductType.SUBS;
                    if (Intrinsics.areEqual(productType, "subs")) {
                        isSubscriptionUpdate = 1;
                    } else {
                        isSubscriptionUpdate = 0;
                    }
                } else {
                    isSubscriptionUpdate = 0;
                }
                if (isSubscriptionUpdate != 0) {
                    Logger2 logger5 = LogFactory.INSTANCE;
                    logger5.debug(LayoutHelper.startLog(logger5, "GooglePlayBillingRepository", "Updating old purchase. purchaseId : ")
                            .append((String) ListExtensions.firstOrNull(((Purchase) ListExtensions.first(purchaseList)).getProducts())).toString());
                    // Update parameters carry the first purchase's token and replacement mode 5.
                    // The built result holds the token in message and the mode in code, which are
                    // copied into the builder's subscriptionUpdate and later become
                    // oldSkuPurchaseToken and prorationMode in the bundle.
                    ProrationParams updateBuilder = new ProrationParams(0);
                    updateBuilder.purchaseToken = ((Purchase) ListExtensions.first(purchaseList)).getPurchaseToken();
                    updateBuilder.replacementMode = 5;
                    PlayBillingResult updateParams = updateBuilder.build();
                    ProrationParams updateParamsBuilder = new ProrationParams(0);
                    updateParamsBuilder.purchaseToken = updateParams.message;
                    updateParamsBuilder.replacementMode = updateParams.code;
                    paramsBuilder.subscriptionUpdate = updateParamsBuilder;
                }
                BillingClient billingClient = (BillingClient) captured2;
                Activity activity = (Activity) captured3;
                ArrayList skuDetailsList = (ArrayList) paramsBuilder.skuDetailsList;
                int hasSkuDetails;
                if (skuDetailsList != null && !skuDetailsList.isEmpty()) {
                    hasSkuDetails = 1;
                } else {
                    hasSkuDetails = 0;
                }
                List productParamsList = (List) paramsBuilder.productDetailsList;
                int hasProductDetails;
                if (productParamsList != null && !productParamsList.isEmpty()) {
                    hasProductDetails = 1;
                } else {
                    hasProductDetails = 0;
                }
                // Exactly one of the SKU details list and the product details list must be
                // non-empty: both empty or both set throws IllegalArgumentException before the
                // client is touched.
                if (hasSkuDetails == 0 && hasProductDetails == 0) {
                    throw new IllegalArgumentException("Details of the products must be provided.");
                }
                if (hasSkuDetails != 0 && hasProductDetails != 0) {
                    throw new IllegalArgumentException("Set SkuDetails or ProductDetailsParams, not both.");
                }
                if (hasSkuDetails != 0) {
                    if (((ArrayList) paramsBuilder.skuDetailsList).contains(null)) {
                        throw new IllegalArgumentException("SKU cannot be null.");
                    }
                    if (((ArrayList) paramsBuilder.skuDetailsList).size() > 1) {
                        LayoutHelper.castSkuDetails(((ArrayList) paramsBuilder.skuDetailsList).get(0));
                        throw null;
                    }
                } else {
                    // Every product entry must be non-null. Entries after the first must share the
                    // first's productType unless they are "play_pass_subs", and all must share the
                    // JSON packageName unless either side is "play_pass_subs".
                    PlayProductParams firstParams = (PlayProductParams) ((List) paramsBuilder.productDetailsList).get(0);
                    for (int i6 = 0; i6 < ((List) paramsBuilder.productDetailsList).size(); i6++) {
                        PlayProductParams productParams = (PlayProductParams) ((List) paramsBuilder.productDetailsList).get(i6);
                        if (productParams == null) {
                            throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                        }
                        if (i6 != 0) {
                            PlayProductDetails details = productParams.productDetails;
                            if (!details.productType.equals(firstParams.productDetails.productType) && !details.productType.equals("play_pass_subs")) {
                                throw new IllegalArgumentException("All products should have same ProductType.");
                            }
                        }
                    }
                    String packageName = firstParams.productDetails.json.optString("packageName");
                    for (PlayProductParams productParams : (List<PlayProductParams>) paramsBuilder.productDetailsList) {
                        if (!firstParams.productDetails.productType.equals("play_pass_subs") && !productParams.productDetails.productType.equals("play_pass_subs")
                                && !packageName.equals(productParams.productDetails.json.optString("packageName"))) {
                            throw new IllegalArgumentException("All products must have the same package name.");
                        }
                    }
                }
                PlayFlowParams flowParams = new PlayFlowParams();
                if (hasSkuDetails != 0) {
                    LayoutHelper.castSkuDetails(((ArrayList) paramsBuilder.skuDetailsList).get(0));
                    throw null;
                }
                // Marked set only when the first product's JSON has a non-empty packageName;
                // optString returns an empty string when the key is missing, so a missing key
                // counts as not set.
                flowParams.packageNameSet = hasProductDetails != 0 && !((PlayProductParams) ((List) paramsBuilder.productDetailsList).get(0)).productDetails.json.optString("packageName").isEmpty();
                flowParams.accountId = (String) paramsBuilder.accountId;
                flowParams.profileId = (String) paramsBuilder.profileId;
                flowParams.subscriptionUpdateParams = ((ProrationParams) paramsBuilder.subscriptionUpdate).build();
                ArrayList skuDetailsCopy = (ArrayList) paramsBuilder.skuDetailsList;
                flowParams.skuDetailsList = skuDetailsCopy != null ? new ArrayList<>(skuDetailsCopy) : new ArrayList<>();
                flowParams.offerPersonalized = paramsBuilder.offerPersonalized;
                List productParamsCopy = (List) paramsBuilder.productDetailsList;
                FrozenList frozenParams;
                if (productParamsCopy != null) {
                    frozenParams = FrozenList.copyOf(productParamsCopy);
                } else {
                    FrozenListIterator emptyIterator = FrozenList.EMPTY_ITERATOR;
                    frozenParams = ArrayFrozenList.EMPTY;
                }
                flowParams.productParamsList = frozenParams;
                PlayBillingClientImpl bc = (PlayBillingClientImpl) billingClient;
                PlayBillingResult googleBillingResult;
                // Labeled block for the launch. Each refusal stores a result, reports it through
                // notifyResult and leaves with break launch. Checks run in this order: client
                // ready, subscriptions supported for "subs", extra parameters supported when
                // needed, multi-item, then product details. Only the path that starts the proxy
                // activity reaches OK.
                launch: {
                    if (!bc.isReady()) {
                        googleBillingResult = PlayBillingResults.SERVICE_DISCONNECTED;
                        bc.notifyResult(googleBillingResult);
                    } else {
                        ArrayList skuDetails = new ArrayList<>();
                        skuDetails.addAll(flowParams.skuDetailsList);
                        FrozenList productParams = flowParams.productParamsList;
                        Iterator skuIterator = skuDetails.iterator();
                        LayoutHelper.castSkuDetails(skuIterator.hasNext() ? skuIterator.next() : null);
                        Iterator productIterator = productParams.iterator();
                        PlayProductParams firstProduct = (PlayProductParams) (productIterator.hasNext() ? productIterator.next() : null);
                        // The product list was checked non-empty above, so the first product is
                        // present here.
                        PlayProductDetails firstDetails = firstProduct.productDetails;
                        String sku = firstDetails.productId;
                        String skuType = firstDetails.productType;
                        if (skuType.equals("subs") && !bc.subscriptionsSupported) {
                            BillingLogger.logError("BillingClient", "Current client doesn't support subscriptions.");
                            googleBillingResult = PlayBillingResults.SUBSCRIPTIONS_NOT_SUPPORTED;
                            bc.notifyResult(googleBillingResult);
                        } else if ((flowParams.accountId != null || flowParams.profileId != null || flowParams.subscriptionUpdateParams.code != 0 || flowParams.packageNameSet || flowParams.offerPersonalized ? 1 : notSet) != 0
                                && !bc.extraParamsSupported) {
                            BillingLogger.logError("BillingClient", "Current client doesn't support extra params for buy intent.");
                            googleBillingResult = PlayBillingResults.EXTRA_PARAMS_NOT_SUPPORTED;
                            bc.notifyResult(googleBillingResult);
                        } else if (skuDetails.size() > 1 && !bc.multiItemSupported) {
                            BillingLogger.logError("BillingClient", "Current client doesn't support multi-item purchases.");
                            googleBillingResult = PlayBillingResults.MULTI_ITEM_NOT_SUPPORTED;
                            bc.notifyResult(googleBillingResult);
                        } else if (!productParams.isEmpty() && !bc.productDetailsSupported) {
                            BillingLogger.logError("BillingClient",
                                    "Current client doesn't support purchases with ProductDetails.");
                            googleBillingResult = PlayBillingResults.PRODUCT_DETAILS_NOT_SUPPORTED;
                            bc.notifyResult(googleBillingResult);
                        } else {
                            boolean extraParamsSupported = bc.extraParamsSupported;
                            Handler uiHandler = bc.uiHandler;
                            Future googleBillingResponse;
                            // With extra parameter support, a full Bundle is built and sent with
                            // an API version. Without it, only the sku and its type go through
                            // BuyIntentCall.
                            if (extraParamsSupported) {
                                boolean pendingPurchasesSupported = bc.pendingPurchasesSupported;
                                boolean pendingPurchasesEnabled = bc.pendingPurchasesEnabled;
                                boolean alternativeBillingEnabled = bc.alternativeBillingEnabled;
                                int processorCount = BillingLogger.PROCESSOR_COUNT;
                                Bundle bundle = new Bundle();
                                bundle.putString("playBillingLibraryVersion", bc.libraryVersion);
                                int prorationMode = flowParams.subscriptionUpdateParams.code;
                                // prorationMode is written only when non-zero, so a new purchase
                                // carries no mode key.
                                if (prorationMode != 0) {
                                    bundle.putInt("prorationMode", prorationMode);
                                }
                                if (!TextUtils.isEmpty(flowParams.accountId)) {
                                    bundle.putString("accountId", flowParams.accountId);
                                }
                                if (!TextUtils.isEmpty(flowParams.profileId)) {
                                    bundle.putString("obfuscatedProfileId", flowParams.profileId);
                                }
                                if (flowParams.offerPersonalized) {
                                    bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    List skusToReplace = Arrays.asList(new String[]{null});
                                    bundle.putStringArrayList("skusToReplace", new ArrayList<>(skusToReplace));
                                }
                                if (!TextUtils.isEmpty(flowParams.subscriptionUpdateParams.message)) {
                                    bundle.putString("oldSkuPurchaseToken", flowParams.subscriptionUpdateParams.message);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("oldSkuPurchaseId", null);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("originalExternalTransactionId", null);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("paymentsPurchaseParams", null);
                                }
                                // Pending purchases are requested only when the client both
                                // supports and enables them.
                                if (pendingPurchasesSupported && pendingPurchasesEnabled) {
                                    bundle.putBoolean("enablePendingPurchases", true);
                                }
                                if (alternativeBillingEnabled) {
                                    bundle.putBoolean("enableAlternativeBilling", true);
                                }
                                if (!skuDetails.isEmpty()) {
                                    ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                    new ArrayList<>();
                                    new ArrayList<>();
                                    new ArrayList<>();
                                    new ArrayList<>();
                                    Iterator skuIterator2 = skuDetails.iterator();
                                    if (skuIterator2.hasNext()) {
                                        LayoutHelper.castSkuDetails(skuIterator2.next());
                                        throw null;
                                    }
                                    if (!skuDetailsTokens.isEmpty()) {
                                        bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                    }
                                    if (skuDetails.size() > 1) {
                                        int additionalCount = skuDetails.size() - 1;
                                        ArrayList<String> additionalSkus = new ArrayList<>(additionalCount);
                                        int size = skuDetails.size();
                                        ArrayList<String> additionalSkuTypes = new ArrayList<>(size - 1);
                                        if (1 < skuDetails.size()) {
                                            LayoutHelper.castSkuDetails(skuDetails.get(1));
                                            throw null;
                                        }
                                        bundle.putStringArrayList("additionalSkus", additionalSkus);
                                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                    }
                                } else {
                                    // For each product: a non-empty skuDetailsToken is collected,
                                    // the offer token is always collected, and a non-empty
                                    // serializedDocId is collected; products after the first also
                                    // go into the additional sku and type lists. Example: two
                                    // products give two offer tokens and one additional sku.
                                    int additionalCount = productParams.size() - 1;
                                    ArrayList<String> additionalSkus = new ArrayList<>(additionalCount);
                                    int additionalTypeCount = productParams.size() - 1;
                                    ArrayList<String> additionalSkuTypes = new ArrayList<>(additionalTypeCount);
                                    ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                    ArrayList<String> offerIdTokens = new ArrayList<>();
                                    ArrayList<String> serializedDocIds = new ArrayList<>();
                                    for (int i8 = 0; i8 < productParams.size(); i8++) {
                                        PlayProductParams params = (PlayProductParams) productParams.get(i8);
                                        PlayProductDetails details = params.productDetails;
                                        if (!details.skuDetailsToken.isEmpty()) {
                                            skuDetailsTokens.add(details.skuDetailsToken);
                                        }
                                        offerIdTokens.add(params.offerToken);
                                        String serializedDocId = details.serializedDocId;
                                        if (!TextUtils.isEmpty(serializedDocId)) {
                                            serializedDocIds.add(serializedDocId);
                                        }
                                        if (i8 > 0) {
                                            additionalSkus.add(((PlayProductParams) productParams.get(i8)).productDetails.productId);
                                            additionalSkuTypes.add(((PlayProductParams) productParams.get(i8)).productDetails.productType);
                                        }
                                    }
                                    bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                    if (!skuDetailsTokens.isEmpty()) {
                                        bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                    }
                                    if (!serializedDocIds.isEmpty()) {
                                        bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                    }
                                    if (!additionalSkus.isEmpty()) {
                                        bundle.putStringArrayList("additionalSkus", additionalSkus);
                                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                    }
                                }
                                // A bundle with offer tokens sent to a client without offer-token
                                // support is refused with OFFER_TOKEN_NOT_SUPPORTED before
                                // anything is submitted.
                                if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !bc.offerTokenSupported) {
                                    googleBillingResult = PlayBillingResults.OFFER_TOKEN_NOT_SUPPORTED;
                                    bc.notifyResult(googleBillingResult);
                                    break launch;
                                }
                                PlayProductDetails firstProductDetails = firstProduct.productDetails;
                                int hasPackageName;
                                // hasPackageName records whether skuPackageName was added; it
                                // feeds the API version choice below.
                                if (!TextUtils.isEmpty(firstProductDetails.json.optString("packageName"))) {
                                    bundle.putString("skuPackageName", firstProductDetails.json.optString("packageName"));
                                    hasPackageName = 1;
                                } else {
                                    hasPackageName = 0;
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("accountName", null);
                                }
                                // Proxy information comes from the PROXY_PACKAGE extra of the
                                // launching activity's intent. A null intent is only logged. A
                                // package the PackageManager cannot find is recorded as "package
                                // not found" instead of failing the launch.
                                Intent intent = activity.getIntent();
                                if (intent == null) {
                                    BillingLogger.logError("BillingClient", "Activity's intent is null.");
                                } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                    String proxyPackage = intent.getStringExtra("PROXY_PACKAGE");
                                    bundle.putString("proxyPackage", proxyPackage);
                                    try {
                                        bundle.putString("proxyPackageVersion",
                                                bc.applicationContext.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                    } catch (PackageManager.NameNotFoundException e2) {
                                        bundle.putString("proxyPackageVersion", "package not found");
                                    }
                                }
                                // Version choice, first match wins: 17 when product details are
                                // supported and present, 15 when sku package names are supported
                                // and a package name was set, 9 when pending purchases are
                                // supported, otherwise 6.
                                int apiVersion = bc.productDetailsSupported && !productParams.isEmpty() ? 17 : bc.skuPackageNameSupported && hasPackageName != 0 ? 15 : bc.pendingPurchasesSupported ? 9 : 6;
                                // Both call forms are submitted with a 5000 ms limit on the
                                // client's UI handler, and the result is then awaited for up to
                                // another 5000 ms.
                                googleBillingResponse = bc.submit(new BuyIntentExtraParamsCall(bc, apiVersion, sku, skuType, flowParams, bundle), 5000L, null, uiHandler);
                            } else {
                                googleBillingResponse = bc.submit(new BuyIntentCall(bc, sku, skuType, 1), 5000L, null, uiHandler);
                            }
                            try {
                                // Future.get blocks the calling thread for up to 5000 ms while the
                                // buy intent is fetched.
                                Bundle bundle = (Bundle) googleBillingResponse.get(5000L, TimeUnit.MILLISECONDS);
                                int responseCode = BillingLogger.getResponseCode(bundle, "BillingClient");
                                String debugMessage = BillingLogger.getDebugMessage(bundle, "BillingClient");
                                // A non-zero response code from the service becomes the result,
                                // with that code and the bundle's debug message, and nothing is
                                // started.
                                if (responseCode != 0) {
                                    BillingLogger.logError("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                    PlayBillingResult resultWrapper = PlayBillingResult.newBuilder();
                                    resultWrapper.code = responseCode;
                                    resultWrapper.message = debugMessage;
                                    googleBillingResult = resultWrapper.build();
                                    bc.notifyResult(googleBillingResult);
                                    break launch;
                                }
                                // On success, the service's BUY_INTENT PendingIntent is handed to
                                // ProxyBillingActivity, started from the captured activity; the
                                // purchase outcome itself is not part of this result.
                                Intent intent = new Intent(activity, ProxyBillingActivity.class);
                                intent.putExtra("BUY_INTENT", (PendingIntent) bundle.getParcelable("BUY_INTENT"));
                                activity.startActivity(intent);
                            } catch (TimeoutException | CancellationException e2) {
                                BillingLogger.logErrorWithThrowable("BillingClient", "Time out while launching billing flow. Try to reconnect",
                                        e2);
                                googleBillingResult = PlayBillingResults.TIMEOUT;
                                bc.notifyResult(googleBillingResult);
                                break launch;
                            } catch (Exception e2) {
                                BillingLogger.logErrorWithThrowable("BillingClient",
                                        "Exception while launching billing flow. Try to reconnect", e2);
                                googleBillingResult = PlayBillingResults.SERVICE_DISCONNECTED;
                                bc.notifyResult(googleBillingResult);
                                break launch;
                            }
                            googleBillingResult = PlayBillingResults.OK;
                        }
                    }
                }
                Intrinsics.checkNotNullExpressionValue(googleBillingResult, "launchBillingFlow(...)");
                Completable completable;
                // Code 0 completes the Completable. Any other code, for example one from
                // SERVICE_DISCONNECTED, becomes an error whose message is "launchBillingFlow
                // Response: " followed by the code, logged before it is returned.
                if (googleBillingResult.code == 0) {
                    completable = Completable.complete();
                } else {
                    String message = "launchBillingFlow Response: " + googleBillingResult.code;
                    Throwable error = new Throwable(message);
                    Logger2 logger6 = LogFactory.INSTANCE;
                    logger6.startTrace("GooglePlayBillingRepository");
                    logger6.error(error);
                    completable = Completable.error(error);
                }
                return completable;
            }
            case 5: {
                // Entry point of the purchase path for a ready billing client. In-app purchases go
                // through PurchaseFlow variant 2, are zipped into a pair with the subscription
                // purchases, and the pair then feeds a case-4 instance that launches the flow.
                BillingClient billingClient = (BillingClient) p1;
                Intrinsics.checkNotNullParameter(billingClient, "itBillingClient");
                BillingRepositoryImpl repository = (BillingRepositoryImpl) captured0;
                repository.getClass();
                Single inappPurchases = repository.queryPurchases(ProductType.INAPP);
                PurchaseFlow repositoryStep = new PurchaseFlow(repository, 2);
                SettingsDispatchFunction stepFunction = new SettingsDispatchFunction(17, repositoryStep);
                SingleTransform handledPurchases = new SingleTransform(inappPurchases, stepFunction, 0);
                Single subscriptionPurchases = repository.querySubscriptionPurchases();
                ZipLambda pairLambda = ZipLambda.PAIR;
                // Single.zip waits for both queries; an error in either one fails the whole chain
                // before any flow is launched.
                Single zipped = Single.zip(handledPurchases, subscriptionPurchases, new CombineFunction2(pairLambda, 10));
                PlayProductDetails productDetails = (PlayProductDetails) captured1;
                String offerToken = (String) captured2;
                Activity activity = (Activity) captured3;
                // The slots are reordered for case 4: product details, offer token, the billing
                // client received as the argument, and the activity.
                DispatchLambda launchFlow = new DispatchLambda(productDetails, offerToken, billingClient, activity, 4);
                SettingsDispatchFunction flatMapSingle = new SettingsDispatchFunction(23, launchFlow);
                return new CompletableOperator(5, zipped, flatMapSingle);
            }
            case 6: {
                // The loading dialog is dismissed first, so it closes on every error path. Non-API
                // errors and status codes other than 403, 409 and 417 go to the activity's error
                // handler.
                Throwable throwable = (Throwable) p1;
                ((LoadingDialogHandle) (Dismissable) captured0).dismiss();
                if (throwable instanceof ApiErrorException) {
                    int statusCode = ((ApiErrorException) throwable).statusCode;
                    if (statusCode != 403) {
                        if (statusCode != 409) {
                            if (statusCode != 417) {
                                ErrorHandler errorHandler = ((OvyWelcomeActivity) captured1).errorHandler;
                                if (errorHandler == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("errorHandler");
                                    throw null;
                                }
                                ((ErrorHandler2) errorHandler).handle(throwable);
                            } else {
                                // For 417, a confirm dialog is shown with force-login texts.
                                // Continue runs LambdaDispatcher variant 27 with the activity and
                                // the Google account, and cancel uses NO_ACTION.
                                OvyWelcomeActivity activity = (OvyWelcomeActivity) captured1;
                                AlertDialogFactory alertDialogFactory = activity.alertDialogFactory;
                                if (alertDialogFactory == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("alertDialogFactory");
                                    throw null;
                                }
                                String title = activity.getString(R.string.dialog_force_login_title);
                                String message = activity.getString(R.string.dialog_force_login_message);
                                String continueText = activity.getString(R.string.dialog_force_login_continue);
                                String cancelText = activity.getString(android.R.string.cancel);
                                GoogleSignInAccount account = (GoogleSignInAccount) captured3;
                                LambdaDispatcher continueAction = new LambdaDispatcher(27, activity, account);
                                InteractorLambda2 cancelAction = InteractorLambda2.NO_ACTION;
                                ((AlertDialogHelper) alertDialogFactory).showConfirm(title, message, continueText, cancelText, continueAction, cancelAction);
                            }
                        } else {
                            // For 409, the login screen opens with the account's email in the
                            // social-login-email extra.
                            Navigator navigator = ((OvyWelcomeActivity) captured1).getNavigator();
                            String email = ((GoogleSignInAccount) captured3).getEmail();
                            ActivityNavigator activityNavigator = (ActivityNavigator) navigator;
                            Activity hostActivity = activityNavigator.activity;
                            Intent intent = new Intent(hostActivity, OvyLoginActivity.class);
                            intent.putExtra("social-login-email", email);
                            activityNavigator.startActivityWithTransition(intent);
                        }
                    } else {
                        // For 403, social registration opens with the captured token; a null token
                        // throws at the check before any intent is built.
                        Navigator navigator = ((OvyWelcomeActivity) captured1).getNavigator();
                        String token = (String) captured2;
                        ActivityNavigator activityNavigator = (ActivityNavigator) navigator;
                        Intrinsics.checkNotNullParameter(token, "token");
                        Activity hostActivity = activityNavigator.activity;
                        Intent intent = new Intent(hostActivity, OvyRegistrationSocialActivity.class);
                        intent.putExtra("extra-token", token);
                        activityNavigator.startActivityWithTransition(intent);
                    }
                } else {
                    ErrorHandler errorHandler = ((OvyWelcomeActivity) captured1).errorHandler;
                    if (errorHandler == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("errorHandler");
                        throw null;
                    }
                    ((ErrorHandler2) errorHandler).handle(throwable);
                }
                return unit;
            }
            // Case 7 binds a velmemex widget and case 8 the create widget; both share
            // bindHomeWidget, which switches on caseIndex again.
            case 7:
                bindHomeWidget((List) p1);
                return unit;
            case 8:
                bindHomeWidget((List) p1);
                return unit;
            default: {
                // The argument is checked for null only and otherwise ignored. A null captured0
                // registers nothing. A non-null LevelsState is registered, and the branch returns
                // null rather than Unit.
                Intrinsics.checkNotNullParameter((KotlinTypeRefiner) p1, "kotlinTypeRefiner");
                LevelsState subKey = (LevelsState) captured0;
                if (!(subKey instanceof LevelsState)) {
                    subKey = null;
                }
                if (subKey != null) {
                    LevelsRegistry.register(subKey);
                }
                return null;
            }
        }
    }
}
