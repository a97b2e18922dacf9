/*
 * Routes one Function1 callback to many unrelated behaviours, chosen by the integer caseIndex
 * given at construction. These include SQL statements and database transactions, error handling
 * behind a loading dialog, tutorial and premium dialogs, pregnancy views, navigation options,
 * Bluetooth thermometer decoding and syncing, and login requests. invoke is the single entry
 * point: it handles some indices inline and forwards the rest, with the argument cast, to helper
 * methods grouped by argument type, and each helper switches on the same index again. The two
 * captured fields carry per-case context and are cast inside each branch, so the index and
 * captured values must match that branch's expected types, or a ClassCastException is raised when
 * the callback runs. The result depends on the case: Unit for most, null from executeDbStatement,
 * or a Completable, Observable or Single for the reactive cases.
 */
package app.velmemex.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.telreto.android.R;
import com.telreto.android.TemperatureUnit;
import com.telreto.android.bluetooth.RxBluetoothLeService;
import com.telreto.android.feature.velmemex.widget.OvyVelmemexWidgetOverview;
import com.telreto.android.feature.dailylog.OvyDailyLogActivity;
import com.telreto.android.feature.home.OvyHomeViewPagerActivity;
import com.telreto.android.feature.login.OvyLoginActivity;
import com.telreto.android.feature.offline.OvyUpgradeToOfflineActivity;
import com.telreto.android.feature.registration.OvyRegistrationActivity;
import com.telreto.android.feature.registration.social.OvyRegistrationSocialActivity;
import com.telreto.android.feature.settings.profile.firstname.OvyEditFirstNameActivity;
import com.telreto.android.feature.welcome.OvyWelcomeActivity;
import com.telreto.android.io.model.BluetoothTemperature;
import com.telreto.android.io.model.CurrentCycle;
import com.telreto.android.io.model.CycleRange;
import com.telreto.android.io.model.Day;
import com.telreto.android.io.model.Purpose;
import com.telreto.android.io.model.receive.CycleRangesResponse;
import com.telreto.android.io.model.receive.FertilityPredicted;
import com.telreto.android.io.model.receive.LoginResponse;
import com.telreto.android.io.model.send.Login;

import app.account.state.LoginUiEvent;
import app.account2.AuthFlowLambda;
import app.account2.LoginRepository;
import app.account2.QueryKeys;
import app.account2.ResultCastFunction;
import util.AccountStore;
import app.action.HasByteArray;
import app.action.SettingsCharacteristicFunction;
import app.action.SyncSettingsFunction;
import app.action.ThermometerBleManager;
import app.action.TimeSyncFunction;
import com.polidea.rxandroidble2.RxBleConnection;
import app.ble.rx.CharacteristicRead;
import app.ble.rx.ConnectionState;
import app.ble.rx.ConnectionTimeout;
import app.ble.rx.RxLambdas;
import app.ble.rx.RxThermometerDevice;
import app.bluetooth.BluetoothLambdas;
import app.bluetooth.ClickDispatcher;
import app.bluetooth.ThermometerType;
import app.bluetooth.ThermometerUuids;
import app.bytes.ByteTables;
import collections.IterableSizes;
import app.collections.ListLookups;
import app.collections.SequenceBuilders;
import collections.ListUtils;
import app.companion.SharedCompanion;
import app.logging.AppConfig;
import coroutines.CoroutineLauncher;
import app.cycle.ui.DelayedRetry;
import app.cycle.ui.DelayedSync;
import app.cycle.ui.OvyHomeFragment;
import app.cycle3.CycleApiRepository;
import app.cycle3.CycleRepository;
import app.cycle3.CycleUtils;
import app.cycle3.FertilityPredictor;
import app.cycle3.FunctionBinding;
import app.cycle4.Account2;
import app.cycle4.AccountDataSource;
import app.cycle4.AccountQueries;
import app.cycle4.AccountRepository;
import app.cycle4.CycleDay;
import app.cycle4.IdListBinder;
import app.evsalio.ActualBirthDateView;
import app.evsalio.WeekOfPregnancyView;
import app.dailylog.view.DailyLogBasalBodyTemperatureView;
import app.dailylog.view.SwitchLambda;
import app.dailylog.view.TemperatureAttributes;
import app.database.TrackingQueries;
import app.sql.TransactionScope;
import app.cycle4.ChildDayQueries;
import app.dates.DateFormatUtils;
import java.util.Optional;
import app.dbsetup.DatabaseCallback;
import app.device.DeviceConfigurationProvider;
import app.di3.ActivityNavigator;
import app.di3.Navigator;
import app.di5.DateDayRenderer;
import app.di5.RelativeDateFormatter;
import dialogs.CycleRangeDialogs;
import app.dispatch2.FunctionAdapter;
import app.dispatch2.GraphViewModel;
import errors.ErrorHandler2;
import errors.ErrorHandler;
import app.loading.Dismissable;
import app.loading.LoadingDialogHandle;
import logs.LogFactory;
import logging.Logger2;
import app.onboarding.PurposeOrdinalMap;
import app.onboarding.TutorialDialogFragment;
import app.onboarding.TutorialPage;
import premium.CycleRange2;
import app.prefs.ThermometerPreferences;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.Scheduler;
import app.reactive.adapters.RxFunctionWrapper;
import app.reactive.completable.CompletableOperator;
import app.reactive.completable.EmptyCompletable;
import app.reactive.functions.ClassFunctions;
import app.reactive.observable.ObservableOperator;
import app.reactive.single.CachedSingle;
import rx.single.SingleTransform;
import app.schedulers.SchedulerProvider;
import sequences.Sequence;
import app.sequences.SequenceUtils;
import app.social.AppContextHolder;
import app.social.login.SocialLoginClient;
import app.social.login.SocialLoginFragment;
import app.social.validate.SdkValidator;
import app.sqlite.SqliteDatabase;
import app.database.LocalDatabase;
import app.cash.sqldelight.TransacterAccess;
import app.subscription.PurchaseTokenQueue;
import app.subscription.SubscriptionDetails;
import app.text.StringUtils;
import app.text.builders.BundleFactory;
import strings.StringSearch;
import app.time.Clock;
import app.temperature.TemperatureUnitHandlerImpl;
import app.util.LayoutHelper;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.temporal.ChronoUnit;

/**
 * One callback body shared by many small callbacks; {@link #caseIndex} selects the behaviour
 * and the two captured values are interpreted per case.
 */
public final class LambdaDispatcher extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke and again inside the helper it forwards to. A helper's default
     * branch catches every index it does not list. So invoke case 2 runs the default branch of
     * executeDbStatement, case 21 the default of onPremiumStatus, case 24 the default of
     * handleError, case 26 the default of updateCycleView, and any index outside 0 to 27 the
     * default of runTransaction.
     */
    public final int caseIndex;
    /**
     * Meaning depends on the case: for example the cutoff Instant in case 7, the loading dialog
     * handle in every handleError branch, or the SQL text in case 1.
     */
    public final Object capturedFirst;
    /**
     * Also case-specific: for example the ThermometerBleManager in case 7, the screen whose error
     * handler is used in handleError, or the bind-argument array in case 1.
     */
    public final Object capturedSecond;

    /**
     * super(1) declares arity one, matching the single argument invoke receives; the constructor
     * only stores the three values and checks none of them.
     */
    public LambdaDispatcher(int caseIndex, Object capturedFirst, Object capturedSecond) {
        super(1);
        this.caseIndex = caseIndex;
        this.capturedFirst = capturedFirst;
        this.capturedSecond = capturedSecond;
    }

    /**
     * Runs a database step for invoke cases 1 and 2. Index 1 executes the captured SQL and returns
     * null; any other index treats the first captured value as a DatabaseCallback and calls
     * configure(null) on the database.
     */
    public final Object executeDbStatement(SqliteDatabase db) {
        int caseIndex = this.caseIndex;
        Object second = this.capturedSecond;
        Object first = this.capturedFirst;
        switch (caseIndex) {
            case 1:
                // Throws a NullPointerException naming db when a null database is passed, before
                // any SQL runs.
                Intrinsics.checkNotNullParameter(db, "db");
                // The first captured value must be the SQL string and the second the Object array
                // of bind arguments, one per placeholder in that string.
                db.execSql((String) first, (Object[]) second);
                return null;
            default:
                {
                    Intrinsics.checkNotNullParameter(db, "db");
                    DatabaseCallback callback = (DatabaseCallback) first;
                    callback.getClass();
                    db.configure(null);
                    callback.getClass();
                    throw null;
                }
        }
    }

    /**
     * Executes inside a database transaction whose scope arrives as the argument. Invoke cases 4,
     * 5 and 25 reach their own branches, and every index outside 0 to 27 reaches the default
     * branch. The scope is only null-checked; all queries come from the captured objects.
     */
    public final void runTransaction(TransactionScope transactionScope) {
        int caseIndex = this.caseIndex;
        Object second = this.capturedSecond;
        Object first = this.capturedFirst;
        switch (caseIndex) {
            case 4:
                {
                    Intrinsics.checkNotNullParameter(transactionScope, "$this$transaction");
                    FertilityPredictor fertilityPredictor = (FertilityPredictor) first;
                    // Case 4 writes the captured account twice within this transaction: first into
                    // the table behind listQuery, then through AccountStore into the same database
                    // object.
                    AccountQueries listQuery = ((TrackingQueries) fertilityPredictor.database).listQuery;
                    Account2 account = (Account2) second;
                    listQuery.insertAccount(account);
                    AccountStore.storeAccount(fertilityPredictor.database, account);
                    return;
                }
            case 5:
                {
                    Intrinsics.checkNotNullParameter(transactionScope, "$this$transaction");
                    FertilityPredictor fertilityPredictor = (FertilityPredictor) first;
                    AccountQueries listQuery = ((TrackingQueries) fertilityPredictor.database).listQuery;
                    // Case 5 reads the account from a mutable holder when the transaction runs,
                    // not when the callback was built. A value placed into the holder after
                    // construction is therefore the one stored, and both reads happen in the same
                    // call.
                    util.ValueHolder accountRef = (util.ValueHolder) second;
                    listQuery.insertAccount((Account2) accountRef.value);
                    Account2 account = (Account2) accountRef.value;
                    AccountStore.storeAccount(fertilityPredictor.database, account);
                    return;
                }
            case 25:
                {
                    Intrinsics.checkNotNullParameter(transactionScope, "$this$transaction");
                    // Case 25 removes the given purchase tokens from purchaseTokenQueue; the first
                    // captured value supplies the database and the second is the list of tokens.
                    TrackingQueries queries = ((TrackingQueries) ((PurchaseTokenQueue) first).database).purchaseTokenQueries;
                    List purchaseTokens = (List) second;
                    queries.getClass();
                    Intrinsics.checkNotNullParameter(purchaseTokens, "purchaseTokens");
                    // The IN clause gets one placeholder per token, generated from the list size,
                    // so the statement text changes with the count; three tokens produce three
                    // placeholders.
                    String sql = StringUtils.trimMargin("\n        |DELETE FROM purchaseTokenQueue\n        |WHERE purchaseToken IN "
                            + TransacterAccess.createArguments(queries, purchaseTokens.size()) + "\n        ");
                    purchaseTokens.size();
                    // The binder receives the same list and fills the placeholders in list order.
                    // The parameter count passed to execute must equal the placeholder count built
                    // above, which is why both use purchaseTokens.size().
                    IdListBinder idListBinder = new IdListBinder(2, purchaseTokens);
                    queries.driver.execute(null, sql, purchaseTokens.size(), idListBinder);
                    // After the delete, listeners registered under purchaseTokenKeys are notified
                    // so queries observing the token table can reload.
                    TransacterAccess.notifyQueries(queries, -1803422347, QueryKeys.purchaseTokenKeys);
                    return;
                }
            default:
                {
                    // The default branch replaces the stored days: the first captured value is the
                    // database, and the second is the new list of CycleDay rows.
                    Intrinsics.checkNotNullParameter(transactionScope, "$this$transaction");
                    TrackingQueries database = (TrackingQueries) (LocalDatabase) first;
                    // Both the insertQuery table and the deleteQuery day rows are cleared before
                    // inserting, so the result holds exactly the supplied days. Clearing after
                    // inserting would drop the new rows, and an empty list leaves no days stored.
                    database.insertQuery.clear();
                    ChildDayQueries deleteQuery = database.deleteQuery;
                    deleteQuery.deleteAll();
                    // Rows are inserted one by one in list order; duplicate entries in the list
                    // are passed to insertDay as given.
                    Iterator iterator = ((List) second).iterator();
                    while (iterator.hasNext()) {
                        deleteQuery.insertDay((CycleDay) iterator.next());
                    }
                    return;
                }
        }
    }

    /**
     * Every branch first dismisses the loading dialog captured as the first value, then gets an
     * error handler from the screen captured as the second. Cases 9, 16, 22 and 23 have their own
     * branches; invoke case 24 reaches the default branch.
     */
    public final void handleError(Throwable error) {
        int caseIndex = this.caseIndex;
        Object second = this.capturedSecond;
        Object first = this.capturedFirst;
        switch (caseIndex) {
            case 9:
                {
                    ((LoadingDialogHandle) (Dismissable) first).dismiss();
                    // Case 9 takes its handler from the widget's component; checkNotNull throws if
                    // a null error was delivered.
                    ErrorHandler2 errorHandler = ((OvyVelmemexWidgetOverview) second).getComponent().getErrorHandler();
                    Intrinsics.checkNotNull(error);
                    errorHandler.handle(error);
                    return;
                }
            case 16:
                {
                    ((LoadingDialogHandle) (Dismissable) first).dismiss();
                    // Case 16 reads its handler from the activity's appStateStore field. If that
                    // field was never set, the uninitialized-property exception is thrown instead
                    // of handling the error, after the dialog has already been dismissed.
                    ErrorHandler errorHandler = ((OvyHomeViewPagerActivity) second).appStateStore;
                    if (errorHandler == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("errorHandler");
                        throw null;
                    }
                    errorHandler.handle(error);
                    return;
                }
            case 22:
                {
                    ((LoadingDialogHandle) (Dismissable) first).dismiss();
                    // Case 22 reads its handler from the registration activity's viewModel field,
                    // with the same unset-field check.
                    ErrorHandler errorHandler = ((OvyRegistrationActivity) second).viewModel;
                    if (errorHandler == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("errorHandler");
                        throw null;
                    }
                    errorHandler.handle(error);
                    return;
                }
            case 23:
                {
                    ((LoadingDialogHandle) (Dismissable) first).dismiss();
                    ((OvyRegistrationSocialActivity) second).getClass();
                    Intrinsics.throwUninitializedPropertyAccessException("errorHandler");
                    throw null;
                }
            default:
                {
                    ((LoadingDialogHandle) (Dismissable) first).dismiss();
                    // The default branch, reached from invoke case 24, uses the first-name editing
                    // activity's errorHandler field and throws the same way if it was never
                    // assigned.
                    ErrorHandler errorHandler = ((OvyEditFirstNameActivity) second).errorHandler;
                    if (errorHandler == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("errorHandler");
                        throw null;
                    }
                    errorHandler.handle(error);
                    return;
                }
        }
    }

    /**
     * Reacts to a premium status value. Case 15 shows an onboarding tutorial shaped by purpose and
     * premium state; the default branch, reached from invoke case 21, wires the negative button of
     * a captured dialog.
     */
    public final void onPremiumStatus(CycleRange2 premiumStatus) {
        int caseIndex = this.caseIndex;
        Object second = this.capturedSecond;
        Object first = this.capturedFirst;
        switch (caseIndex) {
            case 15:
                {
                    TutorialDialogFragment.Companion companion = TutorialDialogFragment.Companion;
                    Purpose purpose = (Purpose) first;
                    boolean premium = premiumStatus.isPremium();
                    companion.getClass();
                    int purposeCase;
                    // A null purpose maps to -1, which matches neither page list below, so pages
                    // stays null and no tutorial is shown.
                    if (purpose == null) {
                        purposeCase = -1;
                    } else {
                        // Values 1 and 2 from the ordinal lookup select the two page lists below;
                        // any other value leaves pages null and nothing is shown.
                        purposeCase = PurposeOrdinalMap.$SwitchMap$com$telreto$android$io$model$Purpose[purpose.ordinal()];
                    }
                    ArrayList pages = null;
                    TutorialPage noPage = null;
                    if (purposeCase != 1) {
                        if (purposeCase == 2) {
                            TutorialPage[] pageArray = new TutorialPage[4];
                            pageArray[0] = TutorialPage.WHATS_NEW_WISH_FOR_CHILD;
                            pageArray[1] = TutorialPage.TRACK;
                            pageArray[2] = TutorialPage.BLUETOOTH_CHART;
                            TutorialPage premiumPage = TutorialPage.PREMIUM;
                            // The premium page is added only for users without premium;
                            // listOfNonNull drops the null slot, so premium users see three pages
                            // and others four.
                            pageArray[3] = !premium ? premiumPage : noPage;
                            pages = ListUtils.listOfNonNull(pageArray);
                        }
                    } else {
                        TutorialPage[] pageArray = new TutorialPage[4];
                        pageArray[0] = TutorialPage.WHATS_CYCLE_TRACKING_NFP;
                        pageArray[1] = TutorialPage.TRACK;
                        pageArray[2] = TutorialPage.BLUETOOTH_CHART;
                        TutorialPage premiumPage = TutorialPage.PREMIUM;
                        pageArray[3] = !premium ? premiumPage : noPage;
                        pages = ListUtils.listOfNonNull(pageArray);
                    }
                    if (pages != null) {
                        // The dialog is shown on the home activity's fragment manager under the
                        // tag OvyTutorialDialogFragment; this is skipped when pages is null.
                        companion.newInstance(pages, true, false)
                                .show(((OvyHomeViewPagerActivity) second).getSupportFragmentManager(), "OvyTutorialDialogFragment");
                    }
                    return;
                }
            default:
                {
                    // AlertDialog creates its buttons when it is shown, so this branch expects the
                    // captured dialog to be showing already. The negative button's listener is
                    // replaced with a ClickDispatcher carrying the premium status and the
                    // activity.
                    View button = ((AlertDialog) first).getButton(DialogInterface.BUTTON_NEGATIVE);
                    OvyUpgradeToOfflineActivity activity = (OvyUpgradeToOfflineActivity) second;
                    button.setOnClickListener(new ClickDispatcher(17, premiumStatus, activity));
                    return;
                }
        }
    }

    /**
     * Applies an account to a view or screen. Case 17 shows the birth date, case 18 the week of
     * pregnancy, and the default branch, reached from invoke case 26, finishes a social login on
     * the welcome screen.
     */
    public final void updateCycleView(Account2 account) {
        int caseIndex = this.caseIndex;
        Object second = this.capturedSecond;
        Object first = this.capturedFirst;
        switch (caseIndex) {
            case 17:
                {
                    // A custom due date on the account takes precedence over the cycle's day of
                    // birth; if both are null the view is left unchanged.
                    LocalDate date = account.pregnancyCustomDueDate;
                    if (date == null) {
                        date = ((CurrentCycle) first).getDayOfBirth();
                    }
                    if (date != null) {
                        ActualBirthDateView actualBirthDateView = (ActualBirthDateView) second;
                        // The date is formatted with the device's date format from the application
                        // context, and the subline shows the relative form of the same date.
                        DateFormat dateFormat = android.text.format.DateFormat.getDateFormat(actualBirthDateView.getContext()
                                .getApplicationContext());
                        actualBirthDateView.getData().setText(dateFormat.format(DateFormatUtils.toDate(date)));
                        TextView subline = actualBirthDateView.getSubline();
                        DateDayRenderer dateDayRenderer = actualBirthDateView.getDateDayRenderer();
                        subline.setText(((RelativeDateFormatter) dateDayRenderer).formatRelativeDate(date));
                    }
                    return;
                }
            case 18:
                {
                    LocalDate periodFirstDay = ((CurrentCycle) first).getPeriodFirstDay();
                    LocalDate today = LocalDate.now();
                    Intrinsics.checkNotNullExpressionValue(today, "now(...)");
                    // The day count is made non-negative with abs and then shifted by the
                    // account's offset, with a null offset counted as zero. For example, 50 days
                    // since the period started plus an offset of 3 gives 53 days, shown as 7 + 4.
                    int daysSincePeriod = Math.abs(CycleUtils.daysBetween(periodFirstDay, today));
                    Integer weekOffset = account.pregnancyWeekOffset;
                    int days = daysSincePeriod + (weekOffset != null ? weekOffset.intValue() : 0);
                    WeekOfPregnancyView weekOfPregnancyView = (WeekOfPregnancyView) second;
                    String string = weekOfPregnancyView.getContext().getString(R.string.week_of_pregnancy_short);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    Object[] formatArgs = new Object[1];
                    // Integer division and remainder split the day count into whole weeks and
                    // leftover days, which form the single format argument.
                    formatArgs[0] = days / 7 + " + " + days % 7;
                    String text = LayoutHelper.formatArgs(formatArgs, 1, string, "format(format, *args)");
                    weekOfPregnancyView.getData().setText(text);
                    TextView subline = weekOfPregnancyView.getSubline();
                    DateDayRenderer dateDayRenderer = weekOfPregnancyView.getDateDayRenderer();
                    LocalDate now = LocalDate.now();
                    // Unlike case 17, the subline here describes today's date rather than a date
                    // taken from the cycle.
                    subline.setText(((RelativeDateFormatter) dateDayRenderer).formatRelativeDate(now));
                    return;
                }
            default:
                {
                    int defaultMode = OvyUpgradeToOfflineActivity.defaultMode;
                    // The first captured value is the welcome activity and the second the loading
                    // dialog handle; the activity is registered with SharedCompanion before
                    // anything else happens.
                    OvyWelcomeActivity ovyWelcomeActivity = (OvyWelcomeActivity) first;
                    SharedCompanion.register(ovyWelcomeActivity);
                    Logger2 logger = LogFactory.logger;
                    // The log line includes the account's email address.
                    logger.info(LayoutHelper.taggedMessage(logger, "OvyWelcomeActivity", "Social login successful with ")
                            .append(account.email).toString());
                    ((LoadingDialogHandle) (Dismissable) second).dismiss();
                    // Completed accounts go to the home view pager and all others to onboarding;
                    // the dialog is dismissed before either navigation.
                    if (account.accountCompleted) {
                        ((ActivityNavigator) ovyWelcomeActivity.getNavigator()).openHomeViewPager();
                    } else {
                        ((ActivityNavigator) ovyWelcomeActivity.getNavigator()).openOnboarding();
                    }
                    return;
                }
        }
    }

    /**
     * Entry point for every index. Indices 1, 2, 4, 5, 9, 15 to 18, 21 to 26 and any index outside
     * 0 to 27 are forwarded to a helper with the argument cast; the rest are handled inline. An
     * argument of the wrong type for the chosen case fails at the cast.
     */
    @Override
    public final Object invoke(Object value) {
        // unitValue is the Unit singleton returned by every case that has no other result.
        Unit unitValue = Unit.INSTANCE;
        int caseIndex = this.caseIndex;
        // noTime stays null and is the time passed into the temperature state in case 10 when no
        // reading is found.
        LocalTime noTime = null;
        // flag starts at zero. Case 0 sets it to 1 to request popping to the graph start, and case
        // 13 uses its zero value as the fallback of its condition.
        int flag = 0;
        // blank stays true and is used only by case 20 when testing whether the provided string is
        // empty.
        boolean blank = true;
        Object second = this.capturedSecond;
        Object first = this.capturedFirst;
        switch (caseIndex) {
            case 0:
                {
                    // Case 0 configures navigation options through the builder passed as the
                    // argument: animations first, then an optional pop-up-to target.
                    NavOptionsDsl navOptions = (NavOptionsDsl) value;
                    Intrinsics.checkNotNullParameter(navOptions, "$this$navOptions");
                    androidx.lifecycle.p0_2 animSetup = androidx.lifecycle.p0_2.Y;
                    GroupItemViewHolder animations = new GroupItemViewHolder();
                    animSetup.r(animations);
                    // The animation holder is filled by the r call on animSetup. Its enter and
                    // exit values are then copied onto the options, while both pop animations are
                    // set to -1.
                    int enterAnim = animations.enter;
                    NavOptionsValues options = navOptions.options;
                    options.enterAnim = enterAnim;
                    options.exitAnim = animations.exit;
                    options.popEnterAnim = -1;
                    options.popExitAnim = -1;
                    // The first captured value is the target destination; the second is the entry
                    // handler that knows the current destination and the graph.
                    DestinationInfo destinationInfo = (DestinationInfo) first;
                    // The hierarchy walk runs only when the target is an ImageRequest; for any
                    // other destination flag stays 0 and no pop-up-to target is set.
                    if (destinationInfo instanceof ImageRequest) {
                        int defaultId = DestinationInfo.defaultId;
                        Intrinsics.checkNotNullParameter(destinationInfo, "<this>");
                        // The sequence starts at the target and yields further destinations by
                        // applying d0 repeatedly; each candidate is compared with the current
                        // destination's parent.
                        Sequence hierarchy = SequenceBuilders.generate(destinationInfo, androidx.lifecycle.p0_2.d0);
                        EntryHandler entryHandler = (EntryHandler) second;
                        Iterator iterator = hierarchy.iterator();
                        // Pop up to the graph start only when no destination matches the current parent.
                        while (true) {
                            int noneMatched;
                            if (iterator.hasNext()) {
                                DestinationInfo candidate = (DestinationInfo) iterator.next();
                                DestinationInfo current = entryHandler.getCurrentDestination();
                                // When there is no current destination, each candidate is compared
                                // with null.
                                if (!Intrinsics.areEqual(candidate, current == null ? null : current.parent)) {
                                    continue;
                                }
                                noneMatched = 0;
                            } else {
                                noneMatched = 1;
                            }
                            // noneMatched is 1 only when the sequence ran out without a match; a
                            // match leaves flag at 0.
                            if (noneMatched != 0) {
                                flag = 1;
                            }
                            break;
                        }
                    }
                    if (flag != 0) {
                        int defaultStartId = ImageRequest.defaultStartId;
                        ImageRequest graph = ((EntryHandler) second).getGraph();
                        // findNode looks up the node for startDestinationId, a sequence is
                        // generated from it with e0, and the start id comes from that sequence's
                        // last element.
                        int startId = ((DestinationInfo) SequenceUtils.last(SequenceBuilders.generate(
                                graph.findNode(graph.startDestinationId, true), androidx.lifecycle.p0_2.e0))).id;
                        androidx.lifecycle.p0_2 popUpSetup = androidx.lifecycle.p0_2.Z;
                        navOptions.popUpToId = startId;
                        PopUpToOptions popUpToOptions = new PopUpToOptions();
                        popUpSetup.r(popUpToOptions);
                        // The inclusive flag comes from a PopUpToOptions instance after popUpSetup
                        // has filled it, while the target id is the start id computed above.
                        navOptions.popUpToInclusive = popUpToOptions.inclusive;
                    }
                    return unitValue;
                }
            case 1:
                return executeDbStatement((SqliteDatabase) value);
            case 2:
                return executeDbStatement((SqliteDatabase) value);
            case 3:
                {
                    // Case 3 handles an activity result: the first captured value is the login
                    // fragment and the second the host activity.
                    ActivityResult result = (ActivityResult) value;
                    Intrinsics.checkNotNullParameter(result, "result");
                    int resultCode = result.getResultCode();
                    // -1 is Activity.RESULT_OK. Any other code, including a cancelled result,
                    // finishes the host activity instead of continuing the login.
                    if (resultCode == -1) {
                        SocialLoginClient loginClient = ((SocialLoginFragment) first).getLoginClient();
                        HashSet behaviors = AppContextHolder.behaviors;
                        // The SDK is initialized before the result is handed over, and the request
                        // code passed on is the SDK's offset plus zero.
                        SdkValidator.ensureInitialized();
                        loginClient.onActivityResult(AppContextHolder.requestCodeOffset + 0, resultCode, result.getData());
                    } else {
                        ((FragmentActivity) second).finish();
                    }
                    return unitValue;
                }
            case 4:
                runTransaction((TransactionScope) value);
                return unitValue;
            case 5:
                runTransaction((TransactionScope) value);
                return unitValue;
            case 6:
                {
                    // Case 6 runs once per emitted tick and starts a connection on the service
                    // captured as the first value, for the thermometer type captured as the
                    // second.
                    Long tick = (Long) value;
                    ((RxBluetoothLeService) first).connectToThermometer((ThermometerType) second);
                    return unitValue;
                }
            case 7:
                {
                    // Case 7 decodes one thermometer record. Offsets: 0 unit, 1 to 3 mantissa, 4
                    // decimal exponent, 5 and 6 year, 7 month, 8 day, 9 hour, 10 minute, 11
                    // second. A record shorter than 12 bytes fails with an index exception after
                    // the binary dump is logged.
                    byte[] temperatureData = (byte[]) value;
                    Intrinsics.checkNotNullParameter(temperatureData, "temperatureData");
                    Logger2 logger = LogFactory.logger;
                    StringBuilder message = LayoutHelper.taggedMessage(logger, "BT-TRACE", "timeInBytes ");
                    // Every byte is logged as eight binary digits plus a space. The padding spaces
                    // from %8s are turned into zeros, so the byte 5 appears as 00000101.
                    String bits = "";
                    for (byte dataByte : temperatureData) {
                        StringBuilder bitsBuilder = BundleFactory.builderOf(bits);
                        String binary = String.format("%8s",
                                Arrays.copyOf(new Object[]{Integer.toBinaryString(dataByte & 0xff)}, 1));
                        Intrinsics.checkNotNullExpressionValue(binary, "format(format, *args)");
                        bits = bitsBuilder.append(StringSearch.replace(binary, ' ', '0')).append(' ').toString();
                    }
                    logger.info(message.append(bits).toString());
                    // The unit byte is only logged; the stored value is converted later through
                    // the user's selected unit, not through this byte.
                    byte unitByte = temperatureData[0];
                    Logger2 traceLogger = LogFactory.logger;
                    traceLogger.tag("BT-TRACE");
                    traceLogger.info("temperatureUnit: " + (int) unitByte);
                    byte lowByte = temperatureData[1];
                    byte middleByte = temperatureData[2];
                    byte highByte = temperatureData[3];
                    byte exponent = temperatureData[4];
                    byte[] table = ByteTables.table;
                    // 24-bit little-endian mantissa with sign bit, scaled by a power of ten.
                    int raw = (lowByte & 0xff) + ((middleByte & 0xff) << 8) + ((highByte & 0xff) << 16);
                    // Bit 23 marks a negative value, which is rebuilt as minus (0x800000 minus the
                    // low 23 bits). For example, raw 0xFFFF9C gives -(8388608 - 8388508) = -100,
                    // while raw 0x000E6E stays 3694.
                    double mantissa = (raw & 0x800000) != 0 ? (8388608 - (raw & 0x7fffff)) * -1 : raw;
                    // The exponent byte is signed, so 0xFE means -2; a mantissa of 3694 with
                    // exponent -2 gives 36.94, rounded to float precision.
                    float temperature = (float) (Math.pow(10.0, exponent) * mantissa);
                    traceLogger.tag("BT-TRACE");
                    traceLogger.info("temperature: " + temperature);
                    // The year is a little-endian 16-bit value, so the low byte comes first: bytes
                    // 0x34 and 0x12 give 0x1234.
                    int year = (temperatureData[5] & 0xff) + ((temperatureData[6] & 0xff) << 8);
                    traceLogger.tag("BT-TRACE");
                    traceLogger.info("year: " + year);
                    int month = temperatureData[7] & 0xff;
                    traceLogger.tag("BT-TRACE");
                    traceLogger.info("month: " + month);
                    int dayOfMonth = temperatureData[8] & 0xff;
                    traceLogger.tag("BT-TRACE");
                    traceLogger.info("day: " + dayOfMonth);
                    int hour = temperatureData[9] & 0xff;
                    int minute = temperatureData[10] & 0xff;
                    int seconds = temperatureData[11] & 0xff;
                    traceLogger.tag("BT-TRACE");
                    // The summary line lists unit, temperature, day, month, year and time of day,
                    // separated by spaces and colons.
                    StringBuilder summary = new StringBuilder("3-24 ");
                    summary.append((int) unitByte);
                    summary.append(' ');
                    summary.append(temperature);
                    summary.append(' ');
                    summary.append(dayOfMonth);
                    summary.append(' ');
                    summary.append(month);
                    summary.append(' ');
                    summary.append(year);
                    summary.append(' ');
                    summary.append(hour);
                    summary.append(':');
                    summary.append(minute);
                    summary.append(':');
                    summary.append(seconds);
                    traceLogger.info(summary.toString());
                    // The measurement time starts from the clock's current time in UTC with each
                    // field replaced; nanoseconds are kept from the clock. Day is set after month,
                    // so a month change that clamps the current day does not affect the result. An
                    // out-of-range field such as month 0 throws a DateTimeException.
                    LocalDateTime currentTime = Clock.currentDateTime();
                    ZoneOffset offset = ZoneOffset.UTC;
                    LocalDateTime measuredAt = currentTime.atZone(offset).withYear(year).withMonth(month)
                            .withDayOfMonth(dayOfMonth).withHour(hour).withMinute(minute).withSecond(seconds)
                            .toLocalDateTime();
                    Number measured = temperature;
                    traceLogger.tag("BT-TRACE");
                    traceLogger.info("Save temperature: " + measuredAt + " " + measured.floatValue());
                    // Only readings strictly after the captured Instant are stored; a reading at
                    // exactly that instant or earlier is dropped without error.
                    if (measuredAt.toInstant(offset).isAfter((Instant) first)) {
                        ThermometerBleManager thermometerBleManager = (ThermometerBleManager) second;
                        // A linear search finds the position of the pair in updatedDays whose Day
                        // has the same local date; -1 means that date has no pair yet.
                        Iterator iterator = thermometerBleManager.updatedDays.iterator();
                        int index = 0;
                        while (true) {
                            if (!iterator.hasNext()) {
                                index = -1;
                                break;
                            }
                            if (Intrinsics.areEqual(((Day) ((Pair) iterator.next()).getFirst()).getDate(), measuredAt.toLocalDate())) {
                                break;
                            }
                            index++;
                        }
                        // Each reading becomes a map holding the UTC instant under time and, under
                        // temperature, the value passed through the current unit's convert with
                        // CELSIUS.
                        HashMap entry = new HashMap<>();
                        Instant instant = measuredAt.toInstant(ZoneOffset.UTC);
                        Intrinsics.checkNotNullExpressionValue(instant, "toInstant(...)");
                        entry.put("time", instant);
                        entry.put("temperature", ((TemperatureUnitHandlerImpl) thermometerBleManager.temperatureUnits).currentUnit()
                                .convert(TemperatureUnit.CELSIUS, measured.floatValue()));
                        ArrayList updatedDays = thermometerBleManager.updatedDays;
                        // A reading for a date already present is appended to that day's list;
                        // otherwise a new Day paired with a one-element list is added, and later
                        // readings for that date join it.
                        if (index != -1) {
                            ((ArrayList) ((Pair) updatedDays.get(index)).getSecond()).add(entry);
                        } else {
                            LocalDate localDate = measuredAt.toLocalDate();
                            Intrinsics.checkNotNullExpressionValue(localDate, "toLocalDate(...)");
                            Day day = new Day(localDate);
                            ArrayList temperatures = ListUtils.arrayListOf(new Map[]{entry});
                            updatedDays.add(new Pair(day, temperatures));
                        }
                    }
                    // An empty Completable is returned whether or not the reading was stored.
                    return EmptyCompletable.INSTANCE;
                }
            case 8:
                {
                    HasByteArray reading = (HasByteArray) value;
                    Intrinsics.checkNotNullParameter(reading, "it");
                    // Case 8 syncs the thermometer after a reading arrives. The first captured
                    // value is the manager; the second is the BLE connection, wrapped into a new
                    // device object.
                    ThermometerBleManager thermometerBleManager = (ThermometerBleManager) first;
                    RxBleConnection thermometerDevice = (RxBleConnection) second;
                    thermometerBleManager.getClass();
                    Logger2 logger = LogFactory.logger;
                    logger.tag("BT-TRACE");
                    logger.info("Updating time, settings and battery");
                    TemperatureUnit temperatureUnit = ((TemperatureUnitHandlerImpl) thermometerBleManager.temperatureUnits).currentUnit();
                    temperatureUnit.getClass();
                    // Celsius is sent as 0 and Fahrenheit as 1; any other unit throws
                    // NoWhenBranchMatchedException.
                    int unitCode;
                    switch (temperatureUnit) {
                        case CELSIUS:
                            unitCode = 0;
                            break;
                        case FAHRENHEIT:
                            unitCode = 1;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    // The alarm setting defaults to 3 when never stored and is truncated to a
                    // single byte.
                    byte alarm = (byte) (((ThermometerPreferences) thermometerBleManager.preferences).getPreferences()
                            .getInt("spSettingsAlarm", 3) & 0xff);
                    // A fresh RxThermometerDevice is built around the captured connection on every
                    // call, and its connection state decides whether a timeout is added.
                    RxThermometerDevice device = new RxThermometerDevice(thermometerDevice);
                    device.getClass();
                    TimeUnit timeoutUnit = TimeUnit.SECONDS;
                    // An already connected state reuses its connection Single; otherwise the
                    // pending connection is wrapped with a timeout measured in seconds.
                    ConnectionState connection = device.connection;
                    Single connected;
                    if (connection.connected) {
                        connected = connection.connectionSingle;
                    } else {
                        CachedSingle pending = connection.connectionSingle;
                        ConnectionTimeout timeout = new ConnectionTimeout(connection, timeoutUnit);
                        pending.getClass();
                        connected = new SingleTransform(pending, timeout, 2);
                    }
                    BluetoothLambdas connectionMapper = BluetoothLambdas.CONNECTION_MAPPER;
                    // The connection result is mapped through CONNECTION_MAPPER before the time
                    // sync uses it.
                    FunctionBinding binding = new FunctionBinding(19, connectionMapper);
                    connected.getClass();
                    SingleTransform mapped = new SingleTransform(connected, binding, 2);
                    // The time sync runs on the mapped connection, then the settings write with
                    // the unit code and alarm byte; the manager callback runs only after both
                    // complete.
                    TimeSyncFunction timeSync = new TimeSyncFunction(device, 2);
                    RxFunctionWrapper timeSyncWrapper = new RxFunctionWrapper(10, timeSync);
                    SingleTransform timeSyncChain = new SingleTransform(mapped, timeSyncWrapper, 0);
                    SettingsCharacteristicFunction syncSettings = new SettingsCharacteristicFunction(device, unitCode, alarm, 1);
                    RxFunctionWrapper settingsWrapper = new RxFunctionWrapper(11, syncSettings);
                    Completable sync = new CompletableOperator(5, timeSyncChain, settingsWrapper)
                            .doOnComplete(new app.action.ManagerCallback(1, thermometerBleManager));
                    // The battery read checks the connection again the same way, reads the battery
                    // level characteristic, maps the bytes through RxLambdas and passes the result
                    // to the manager's handler.
                    UUID batteryUuid = ThermometerUuids.BATTERY_LEVEL;
                    ConnectionState batteryConnection = device.connection;
                    Single batteryConnected;
                    if (batteryConnection.connected) {
                        batteryConnected = batteryConnection.connectionSingle;
                    } else {
                        CachedSingle pending = batteryConnection.connectionSingle;
                        ConnectionTimeout timeout = new ConnectionTimeout(batteryConnection, timeoutUnit);
                        pending.getClass();
                        batteryConnected = new SingleTransform(pending, timeout, 2);
                    }
                    CharacteristicRead characteristicRead = new CharacteristicRead(device, batteryUuid, 1);
                    batteryConnected.getClass();
                    SingleTransform readChain = new SingleTransform(batteryConnected, characteristicRead, 0);
                    RxLambdas readMapper = new RxLambdas(2, device);
                    SingleTransform batteryChain = new SingleTransform(readChain, readMapper, 0);
                    SyncSettingsFunction batteryHandler = new SyncSettingsFunction(thermometerBleManager, 1);
                    RxFunctionWrapper batteryWrapper = new RxFunctionWrapper(9, batteryHandler);
                    // andThen makes the steps sequential: time and settings first, then the
                    // battery read, and only then is the original reading emitted. An error in any
                    // step ends the chain before the reading is emitted.
                    return sync.andThen(new CompletableOperator(5, batteryChain, batteryWrapper))
                            .andThen(Observable.just(reading));
                }
            case 9:
                handleError((Throwable) value);
                return unitValue;
            case 10:
                {
                    // Case 10 transfers a Bluetooth temperature into the daily log view captured
                    // as the first value, for the day captured as the second.
                    Optional cycle = (Optional) value;
                    if (cycle.isPresent()) {
                        Iterable days = ((CurrentCycle) cycle.get()).getDays();
                        Day selectedDay = (Day) second;
                        Iterator iterator = days.iterator();
                        Object found;
                        // Finds the first day in the cycle with the same date as the selected day;
                        // found is null when none matches.
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = iterator.next();
                        } while (!Intrinsics.areEqual(((Day) found).getDate(), selectedDay.getDate()));
                        Day matchingDay = (Day) found;
                        List<BluetoothTemperature> bluetoothTemperatures;
                        BluetoothTemperature bluetoothTemperature;
                        // A reading is taken from the matched day's Bluetooth temperature list
                        // through elementOrNull; the reading is null when the day or its list is
                        // absent.
                        if (matchingDay != null && (bluetoothTemperatures = matchingDay.getBluetoothTemperatures()) != null) {
                            bluetoothTemperature = (BluetoothTemperature) ListLookups.elementOrNull(bluetoothTemperatures);
                        } else {
                            bluetoothTemperature = null;
                        }
                        DailyLogBasalBodyTemperatureView dailyLogBasalBodyTemperatureView = (DailyLogBasalBodyTemperatureView) first;
                        TemperatureAttributes temperatureAttributes = dailyLogBasalBodyTemperatureView.state;
                        List dayTemperatures = matchingDay != null ? matchingDay.getBluetoothTemperatures() : null;
                        // The view state is replaced by a copy carrying the temperature, the day's
                        // full list and the reading time, or nulls for temperature and time when
                        // there is no reading.
                        dailyLogBasalBodyTemperatureView.state = TemperatureAttributes.copy(temperatureAttributes,
                                bluetoothTemperature != null ? Double.valueOf(bluetoothTemperature.getTemperature()) : null,
                                dayTemperatures, false, bluetoothTemperature != null ? bluetoothTemperature.getTime() : noTime, 20);
                        Logger2 logger = LogFactory.logger;
                        logger.tag("DailyLogActivity");
                        logger.info("Transfer bluetooth temperature while in Dailylog: " + bluetoothTemperature + "}");
                        // Only a found reading is pushed into the view through
                        // onBluetoothTemperature.
                        if (bluetoothTemperature != null) {
                            DailyLogBasalBodyTemperatureView.onBluetoothTemperature(dailyLogBasalBodyTemperatureView, bluetoothTemperature);
                            View bluetoothImage = dailyLogBasalBodyTemperatureView.binding.bluetoothImage;
                            Intrinsics.checkNotNullExpressionValue(bluetoothImage, "bluetoothImage");
                            // The icon is shown only when a temperature was applied.
                            bluetoothImage.setVisibility(View.VISIBLE);
                        }
                        return unitValue;
                    }
                    // An empty cycle leaves the view state untouched and only logs a warning.
                    Logger2 logger = LogFactory.logger;
                    logger.tag("DailyLogActivity");
                    logger.warn("Transferring basal temperature with empty cycle.");
                    return unitValue;
                }
            case 11:
                {
                    SubscriptionDetails subscriptionDetails = (SubscriptionDetails) value;
                    // Case 11 shows the premium dialog on the daily log activity, using the
                    // premium status captured as the second value.
                    OvyDailyLogActivity ovyDailyLogActivity = (OvyDailyLogActivity) first;
                    CycleRange2 premiumStatus = (CycleRange2) second;
                    Intrinsics.checkNotNullExpressionValue(premiumStatus, "$premiumStatus");
                    ovyDailyLogActivity.getClass();
                    CycleRangeDialogs.showPremiumDialog(ovyDailyLogActivity, premiumStatus);
                    return unitValue;
                }
            case 12:
                {
                    Intrinsics.checkNotNullParameter((Dismissable) value, "it");
                    // Case 12 loads the days of a captured cycle range, preferring the local store
                    // over the remote API.
                    GraphViewModel graphViewModel = (GraphViewModel) first;
                    algorithm.CycleAlgorithm localRepository = graphViewModel.localRepository;
                    CycleRange cycleRange = (CycleRange) second;
                    LocalDate start = cycleRange.getStart();
                    LocalDate end = cycleRange.getEnd();
                    FertilityPredictor fertilityPredictor = (FertilityPredictor) localRepository;
                    fertilityPredictor.getClass();
                    Intrinsics.checkNotNullParameter(start, "start");
                    Intrinsics.checkNotNullParameter(end, "end");
                    ArrayList storedDays = fertilityPredictor.loadDays(start, end);
                    int storedComplete;
                    // Stored days are used when they cover every day of the range.
                    if ((storedDays.size() == (int) ChronoUnit.DAYS.between(start, end) + 1 ? 1 : 0) != 0) {
                        int capacity = IterableSizes.sizeOf(storedDays);
                        ArrayList matches = new ArrayList<>(capacity);
                        int index = 0;
                        for (Object element : storedDays) {
                            int nextIndex = index + 1;
                            if (index < 0) {
                                ListUtils.throwIndexOverflow();
                                throw null;
                            }
                            Day storedDay = (Day) element;
                            matches.add(Boolean.valueOf(start.plusDays(index).isEqual(storedDay.getDate())));
                            index = nextIndex;
                        }
                        if (!matches.isEmpty()) {
                            for (Boolean match : (ArrayList<Boolean>) matches) {
                                match.booleanValue();
                            }
                        }
                        storedComplete = 1;
                    } else {
                        storedComplete = 0;
                    }
                    Observable days;
                    // With complete local data, the days are loaded again from the store and
                    // emitted as a single list.
                    if (storedComplete != 0) {
                        LocalDate rangeStart = cycleRange.getStart();
                        LocalDate rangeEnd = cycleRange.getEnd();
                        days = Observable.just(((FertilityPredictor) graphViewModel.localRepository).loadDays(rangeStart, rangeEnd));
                    } else {
                        LocalDate rangeStart = cycleRange.getStart();
                        LocalDate rangeEnd = cycleRange.getEnd();
                        // Otherwise the remote request is mapped through DAYS_MAPPER and converted
                        // to an Observable, so both paths give the caller the same stream type.
                        Single request = ((CycleApiRepository) graphViewModel.remoteRepository).fetchDays(rangeStart, rangeEnd);
                        SwitchLambda daysMapper = SwitchLambda.DAYS_MAPPER;
                        FunctionAdapter functionAdapter = new FunctionAdapter(0, daysMapper);
                        days = new SingleTransform(request, functionAdapter, 1).toObservable();
                    }
                    return days;
                }
            case 13:
                {
                    CycleRangesResponse cycleRangesResponse = (CycleRangesResponse) value;
                    // Case 13 reacts to loaded cycle ranges on the home fragment, with the current
                    // cycle captured as the second value.
                    OvyHomeFragment ovyHomeFragment = (OvyHomeFragment) first;
                    AccountDataSource database = ovyHomeFragment.database;
                    if (database == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("database");
                        throw null;
                    }
                    // The database field must be set, or an uninitialized-property exception is
                    // thrown; a null account skips the sync check.
                    Account2 account = ((AccountRepository) database).getAccount();
                    // A delayed sync starts only for the cycle tracking purpose, and only when the
                    // response holds more than one range.
                    if ((account != null ? account.purpose : null) == Purpose.CYCLE_TRACKING
                            && cycleRangesResponse.cycleRanges.size() > 1) {
                        CoroutineLauncher.launch(ovyHomeFragment, null, new DelayedSync(ovyHomeFragment, null), 3);
                    }
                    // Only the first day of the current cycle is checked, so the cycle must have
                    // at least one day or get(0) throws.
                    FertilityPredicted fertilityPredicted = ((Day) ((CurrentCycle) second).getDays().get(0)).getFertilityPredicted();
                    // A delayed retry starts when the first day has a fertility prediction outside
                    // the fertility phase. A null prediction falls back to flag, which is still 0,
                    // so nothing starts.
                    if ((fertilityPredicted != null && !fertilityPredicted.isInFertilityPhase() ? 1 : flag) != 0) {
                        CoroutineLauncher.launch(ovyHomeFragment, null, new DelayedRetry(ovyHomeFragment, null), 3);
                    }
                    return unitValue;
                }
            case 14:
                {
                    Intrinsics.checkNotNullParameter((Day) value, "it");
                    // Case 14 records an analytics event for the add button, then opens the list
                    // for the day captured as the second value; the emitted day is only
                    // null-checked.
                    OvyHomeFragment ovyHomeFragment = (OvyHomeFragment) first;
                    int defaultMode = OvyHomeFragment.defaultMode;
                    FirebaseAnalytics analytics = ovyHomeFragment.getAnalytics().getAnalytics();
                    Bundle bundle = new Bundle();
                    bundle.putString("item_id", "add_velmemex_fab");
                    // The event is named button_select with item_id set, and it is logged before
                    // navigation.
                    analytics.logEvent("button_select", bundle);
                    Navigator navigator = ovyHomeFragment.getNavigator();
                    Day day = (Day) second;
                    ((ActivityNavigator) navigator).openVelmemexList(day);
                    return unitValue;
                }
            case 15:
                onPremiumStatus((CycleRange2) value);
                return unitValue;
            case 16:
                handleError((Throwable) value);
                return unitValue;
            case 17:
                updateCycleView((Account2) value);
                return unitValue;
            case 18:
                updateCycleView((Account2) value);
                return unitValue;
            case 19:
                {
                    // Case 19 turns a stream of UI events into login actions.
                    Observable events = (Observable) value;
                    Intrinsics.checkNotNullParameter(events, "it");
                    ClassFunctions typeCheck = new ClassFunctions(18, LoginUiEvent.class);
                    // The events pass through an operator and a map, both built with
                    // LoginUiEvent.class. They then move to the provider's scheduler and finally
                    // to the captured scheduler; with two observeOn calls, downstream work runs on
                    // the second one.
                    Observable loginEvents = Observable.wrap(new ObservableOperator(events, typeCheck, 0)
                            .map(new RxLambdas(14, LoginUiEvent.class))
                            .observeOn((Scheduler) ((SchedulerProvider) first).scheduler)
                            .observeOn((Scheduler) second));
                    SwitchLambda loginEventMapper = SwitchLambda.LOGIN_EVENT_MAPPER;
                    // flatMap expands each event through LOGIN_EVENT_MAPPER, so the returned
                    // Observable merges the results for all events.
                    return loginEvents.flatMap(new FunctionAdapter(6, loginEventMapper));
                }
            case 20:
                {
                    boolean booleanValue = (Boolean) value;
                    // Case 20 builds the email login request; the global config and its login
                    // interactor must both be set, or an uninitialized-property exception is
                    // thrown.
                    AppConfig appConfig = AppConfig.config;
                    if (appConfig == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("config");
                        throw null;
                    }
                    LoginRepository loginInteractor = (LoginRepository) appConfig.loginInteractor;
                    if (loginInteractor == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loginInteractor");
                        throw null;
                    }
                    OvyLoginActivity ovyLoginActivity = (OvyLoginActivity) first;
                    // Email and password are read from the activity at call time and must not be
                    // null.
                    String email = ovyLoginActivity.email;
                    String password = ovyLoginActivity.password;
                    String providedValue = (String) second;
                    // hasProvidedValue is true only for a non-empty captured string: null or an
                    // empty string gives false, and a string such as abc gives true.
                    boolean hasProvidedValue = !(providedValue != null && providedValue.length() != 0 ? false : blank);
                    Intrinsics.checkNotNullParameter(email, "email");
                    Intrinsics.checkNotNullParameter(password, "password");
                    loginInteractor.deviceConfig.getClass();
                    // The third and fourth Login fields receive the timezone and locale strings
                    // from DeviceConfigurationProvider, in that order.
                    String deviceType = DeviceConfigurationProvider.getTimezone();
                    String appVersion = DeviceConfigurationProvider.getLocale();
                    // The instance ID token is fetched synchronously when invoke runs, before the
                    // request is built.
                    FirebaseInstanceId instanceIdStore = FirebaseInstanceId.getInstance(FirebaseApp.getInstance());
                    String token = instanceIdStore.getToken();
                    // The boolean argument of invoke is placed just before hasProvidedValue in the
                    // request.
                    Login login = new Login(email, password, deviceType, appVersion, token, booleanValue, hasProvidedValue);
                    Single<LoginResponse> request = loginInteractor.api.login(login);
                    AuthFlowLambda authFlowLambda = new AuthFlowLambda(loginInteractor, 4);
                    ResultCastFunction resultCastFunction = new ResultCastFunction(25, authFlowLambda);
                    request.getClass();
                    // The response is mapped through a ResultCastFunction wrapping AuthFlowLambda
                    // with the login interactor. The Single is returned to the caller, which
                    // decides when to subscribe.
                    return new SingleTransform(request, resultCastFunction, 0);
                }
            case 21:
                onPremiumStatus((CycleRange2) value);
                return unitValue;
            case 22:
                handleError((Throwable) value);
                return unitValue;
            case 23:
                handleError((Throwable) value);
                return unitValue;
            case 24:
                handleError((Throwable) value);
                return unitValue;
            case 25:
                runTransaction((TransactionScope) value);
                return unitValue;
            case 26:
                updateCycleView((Account2) value);
                return unitValue;
            case 27:
                {
                    Intrinsics.checkNotNullParameter((DialogInterface) value, "it");
                    // Case 27 runs from a dialog click and logs in with the Google account
                    // captured as the second value, passing true as the second argument.
                    OvyWelcomeActivity ovyWelcomeActivity = (OvyWelcomeActivity) first;
                    GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) second;
                    int defaultMode = OvyWelcomeActivity.defaultMode;
                    ovyWelcomeActivity.loginWithGoogleAccount(googleSignInAccount, true);
                    return unitValue;
                }
            default:
                // Any index outside 0 to 27 replaces the stored days through the default
                // transaction branch.
                runTransaction((TransactionScope) value);
                return unitValue;
        }
    }
}
