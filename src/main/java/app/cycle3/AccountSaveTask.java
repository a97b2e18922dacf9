/*
 * Applies a partial account update: any non-null field of the incoming AccountData replaces the
 * current account's value, a null keeps it, and a few fields follow their own rules. The merged
 * account is saved in a transaction. It is then compared with the account as stored before the
 * call, to decide whether to back-fill bleeding for the last period and whether to patch today's
 * day for a changed contraceptive setting. Cycles over the last 224 days are rebuilt and
 * contraceptive-change markers on their days are adjusted and written. The account with cycle
 * values applied goes to the sink as an AccountResponse.
 */
package app.cycle3;

import reactive.AccountCallback;
import emitter.ResultSink;

import com.google.firebase.iid.FirebaseInstanceId;
import com.telreto.android.io.model.AccountData;
import com.telreto.android.io.model.AccountSettings;
import com.telreto.android.io.model.Purpose;
import com.telreto.android.io.model.receive.AccountResponse;
import com.telreto.android.io.model.receive.velmemex.Bleeding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.threeten.bp.LocalDate;

import app.velmemex.ui.LambdaDispatcher;
import data.Account;
import app.cycle4.CycleDay;
import app.dates.DateFormatUtils;
import time.Clock;
import collections.ListUtils;
import sql.PatchRequestFactory;
import store.AccountStore;
import internal.TaskRunner;
import checks.Intrinsics;
import ui.marker.LocalDatabase;
import firebase.FirebaseApp;

/**
 * Merges submitted account data (email, firstName, etc.) into the stored account,
 * updates the affected days and emits the resulting account response.
 */
public final class AccountSaveTask implements AccountCallback {
    /**
     * Its predictor field is cast to FertilityPredictor in writeAccount, so it must hold one or
     * the cast throws.
     */
    public final CycleRepository account;
    /**
     * Partial update; for most fields a null getter result means keep the current value.
     */
    public final AccountData datum;
    /**
     * When true, pregnancyWeekOffset is set to null instead of merged.
     */
    public final boolean isPregnant;
    /**
     * When true, pregnancyCustomDueDate is set to null instead of merged.
     */
    public final boolean varManager;

    public AccountSaveTask(CycleRepository cycleRepository, AccountData accountData, boolean isPregnant, boolean varManager) {
        this.account = cycleRepository;
        this.datum = accountData;
        this.isPregnant = isPregnant;
        this.varManager = varManager;
    }

    /**
     * Reports only success: an exception from any step, such as the casts or the database calls,
     * propagates and the sink gets no result. The order of steps matters, because the stored
     * account is read before the save and the later day writes use the merged account.
     */
    @Override
    public final void writeAccount(ResultSink sink) {
        CycleRepository repository = this.account;
        AccountData accountData = this.datum;
        FertilityPredictor predictor = (FertilityPredictor) repository.predictor;
        Account current = predictor.currentAccount();
        String email = accountData.getEmail();
        // Merge rule used for most fields below: take the incoming value if it is non-null,
        // otherwise the current one.
        String mergedEmail = email == null ? current.email : email;
        String firstName = accountData.getFirstName();
        String mergedFirstName = firstName == null ? current.firstName : firstName;
        Purpose purpose = accountData.getPurpose();
        Purpose mergedPurpose = purpose == null ? current.purpose : purpose;
        Integer averageCycleLength = accountData.getAverageCycleLength();
        // Example: an input of null with a current 28 keeps 28, and an input of 30 gives 30.
        Integer mergedCycleLength = averageCycleLength == null ? current.cycleLength : averageCycleLength;
        Boolean averageCycleLengthKnown = accountData.getAverageCycleLengthKnown();
        Boolean mergedCycleLengthKnown = averageCycleLengthKnown == null ? current.cycleLengthKnown : averageCycleLengthKnown;
        LocalDate lastPeriodBegin = accountData.getLastPeriodBegin();
        LocalDate mergedLastPeriodBegin = lastPeriodBegin == null ? current.lastPeriodBegin : lastPeriodBegin;
        Integer lastPeriodLength = accountData.getLastPeriodLength();
        Integer mergedLastPeriodLength = lastPeriodLength == null ? current.lastPeriodLength : lastPeriodLength;
        Boolean lastPeriodKnown = accountData.getLastPeriodKnown();
        Boolean mergedLastPeriodKnown = lastPeriodKnown == null ? current.lastPeriodKnown : lastPeriodKnown;
        Boolean contraceptive = accountData.getContraceptive();
        Boolean mergedContraceptive = contraceptive == null ? current.contraceptive : contraceptive;
        // Taken without the merge, unlike its neighbours, so a null here becomes null in the
        // merged account.
        Boolean contraceptiveUpToLastCycle = accountData.getContraceptiveUpToLastCycle();
        LocalDate dateOfBirth = accountData.getDateOfBirth();
        LocalDate mergedDateOfBirth = dateOfBirth == null ? current.dateOfBirth : dateOfBirth;
        Boolean basalThermometer = accountData.getBasalThermometer();
        Boolean mergedBasalThermometer = basalThermometer == null ? current.basalThermometer : basalThermometer;
        LocalDate activatedTrialOn = accountData.getActivatedTrialOn();
        LocalDate mergedActivatedTrialOn = activatedTrialOn == null ? current.activatedTrialOn : activatedTrialOn;
        Boolean forceActivatePremium = accountData.getForceActivatePremium();
        Boolean mergedForceActivatePremium = forceActivatePremium == null ? current.forceActivatePremium : forceActivatePremium;
        String signedContractVersion = accountData.getSignedContractVersion();
        String mergedSignedContractVersion = signedContractVersion == null ? current.signedContractVersion : signedContractVersion;
        String fcmToken = accountData.getFcmToken();
        // The token falls back twice: first to the current account, then, when both are null, to
        // the Firebase instance ID token of the default app.
        if (fcmToken == null) {
            fcmToken = current.fcmToken;
            if (fcmToken == null) {
                fcmToken = FirebaseInstanceId.getInstance(FirebaseApp.getInstance()).getToken();
            }
        }
        // thermometerType is also taken as given, so a null replaces the current value.
        String thermometerType = accountData.getThermometerType();
        Boolean newsOptIn = accountData.getNewsOptIn();
        Boolean mergedNewsOptIn = newsOptIn == null ? current.newsOptIn : newsOptIn;
        List<String> customWidgetList = accountData.getCustomWidgetList();
        List mergedCustomWidgetList = customWidgetList == null ? current.customWidgetList : customWidgetList;
        List<String> savedCareArticles = accountData.getSavedCareArticles();
        List mergedSavedCareArticles = savedCareArticles == null ? current.savedCareArticles : savedCareArticles;
        Map<LocalDate, Integer> minusEightRuleHistory = accountData.getMinusEightRuleHistory();
        Map mergedMinusEightRuleHistory = minusEightRuleHistory == null ? current.minusEightRuleHistory : minusEightRuleHistory;
        LocalDate pregnancyCustomDueDate = accountData.getPregnancyCustomDueDate();
        LocalDate mergedDueDate = pregnancyCustomDueDate == null ? current.pregnancyCustomDueDate : pregnancyCustomDueDate;
        // A true varManager drops the merged due date.
        LocalDate dueDate = !this.varManager ? mergedDueDate : null;
        Integer weekOffset;
        // A pregnant account gets no week offset; otherwise the offset is merged like the other
        // fields.
        if (this.isPregnant) {
            weekOffset = null;
        } else {
            Integer pregnancyWeekOffset = accountData.getPregnancyWeekOffset();
            weekOffset = pregnancyWeekOffset == null ? current.pregnancyWeekOffset : pregnancyWeekOffset;
        }
        AccountSettings accountSettings = accountData.getAccountSettings();
        // Arguments are positional, so each merged value must stay in the slot of its matching
        // Account field, and the two trailing ints belong to this call and change with it.
        // accountSettings is merged inline with the same null rule.
        Account updated = Account.copy$default(current, true, mergedEmail, mergedFirstName, mergedPurpose, mergedCycleLength,
                mergedCycleLengthKnown, mergedLastPeriodBegin, mergedLastPeriodLength, mergedLastPeriodKnown, mergedContraceptive,
                contraceptiveUpToLastCycle, mergedDateOfBirth, mergedBasalThermometer, mergedActivatedTrialOn,
                mergedForceActivatePremium, mergedSignedContractVersion, fcmToken, thermometerType, mergedMinusEightRuleHistory,
                mergedNewsOptIn, mergedCustomWidgetList, mergedSavedCareArticles, dueDate, weekOffset,
                accountSettings == null ? current.accountSettings : accountSettings, 243663057, 0);
        // Read before the save transaction below, so storedContraceptive, the period comparison
        // and contraceptiveWasOff set the new values against the account as it was. A null stored
        // account makes each stored value null.
        Account stored = predictor.storedAccount();
        Boolean storedContraceptive = stored != null ? stored.contraceptive : null;
        // The dispatcher is given predictor and updated, and it runs inside one transaction on the
        // predictor's database before any day is patched.
        LambdaDispatcher saveAccount = new LambdaDispatcher(4, predictor, updated);
        LocalDatabase database = predictor.database;
        TaskRunner.transaction(database, saveAccount);
        Boolean storedLastPeriodKnown = stored != null ? stored.lastPeriodKnown : null;
        Boolean periodKnown = updated.lastPeriodKnown;
        // samePeriodKnown stays true only if both lastPeriodKnown and lastPeriodBegin equal the
        // stored values; the begin check is skipped once the first one differs. Example: a stored
        // begin on one day and an updated begin two days later give false, so the days below are
        // filled.
        boolean samePeriodKnown = Intrinsics.areEqual(storedLastPeriodKnown, periodKnown);
        LocalDate periodBegin = updated.lastPeriodBegin;
        if (samePeriodKnown) {
            samePeriodKnown = Intrinsics.areEqual(stored != null ? stored.lastPeriodBegin : null, periodBegin);
        }
        Integer periodLength = updated.lastPeriodLength;
        // Apart from requiring a change in lastPeriodKnown or lastPeriodBegin, the condition reduces
        // to lastPeriodKnown and lastPeriodBegin both being non-null, so a FALSE lastPeriodKnown
        // still fills the days.
        if (!samePeriodKnown && (periodBegin != null || periodLength != null) && periodKnown != null && periodBegin != null) {
            // fill in the bleeding of the last period: heavy for the first three days, medium after
            int periodDays = periodLength != null ? periodLength.intValue() : 6;
            // Example: with no lastPeriodLength six days are written, at offsets 0 to 5 from
            // periodBegin. A length of 4 writes offsets 0 to 3, and 0 or a negative length writes
            // nothing.
            for (int offset = 0; offset < periodDays; offset++) {
                LocalDate periodDate = DateFormatUtils.plusDays(periodBegin, offset);
                Bleeding bleeding = offset < 3 ? Bleeding.HEAVY : Bleeding.MEDIUM;
                // Each day is patched in the database and the patched CycleDay is returned.
                // Whenever checkDay accepts it together with its startsPregnancy flag, the
                // predictor is told about the merged account, once for each such day.
                CycleDay cycleDay = AccountStore.updateDay(database, periodDate, new PatchRequestFactory(4, bleeding));
                if (predictor.checkDay(cycleDay, cycleDay.startsPregnancy)) {
                    predictor.onAccountChanged(updated);
                    Clock.now().toLocalDate();
                }
            }
        }
        LocalDate today = Clock.now().toLocalDate();
        // Also true when there is no stored account and the merged contraceptive is non-null, so a
        // first save with a value patches today.
        if (!Intrinsics.areEqual(storedContraceptive, updated.contraceptive)) {
            AccountStore.updateDay(database, today, new DayAccountUpdate(updated, 0));
        }
        // Cycles are built from 224 days before today up to today. The flag passed is true only
        // when lastPeriodKnown is TRUE; null and FALSE both give false.
        LocalDate from = DateFormatUtils.minusDays(today, 224);
        ArrayList cycles = FertilityPredictor.buildCycles(predictor, updated, from, today, false, Intrinsics.areEqual(periodKnown, Boolean.TRUE), 8);
        boolean contraceptiveWasOff;
        // Only a stored account whose contraceptive is exactly FALSE enables the marker changes;
        // null counts as not off.
        if (stored != null) {
            contraceptiveWasOff = Intrinsics.areEqual(stored.contraceptive, Boolean.FALSE);
        } else {
            contraceptiveWasOff = false;
        }
        if (contraceptiveWasOff) {
            Boolean upToLastCycle = updated.contraceptiveUpToLastCycle;
            // Markers change only when the merged account has a contraceptiveUpToLastCycle value
            // and at least one cycle was built. cycles is a list of day lists, and its last list
            // is handled as the latest cycle.
            if (upToLastCycle != null && !cycles.isEmpty()) {
                ArrayList changedDays = new ArrayList<>();
                // TRUE: the last cycle's first day gets FALSE and its later days lose any marker.
                // The cycle before it gets TRUE on its first day unless one of its days already
                // holds TRUE. A day is added to changedDays only when its value actually changes,
                // so unchanged days are not written.
                if (Intrinsics.areEqual(upToLastCycle, Boolean.TRUE)) {
                    AlgoDay firstDay = (AlgoDay) ListUtils.first((List) ListUtils.last(cycles));
                    Boolean firstChange = firstDay.contraceptiveChangedTo;
                    if (!Intrinsics.areEqual(firstChange, Boolean.FALSE)) {
                        firstDay.contraceptiveChangedTo = Boolean.FALSE;
                        changedDays.add(firstDay);
                    }
                    for (AlgoDay laterDay : (List<AlgoDay>) ListUtils.drop((Iterable) ListUtils.last(cycles), 1)) {
                        if (laterDay.contraceptiveChangedTo != null) {
                            laterDay.contraceptiveChangedTo = null;
                            changedDays.add(laterDay);
                        }
                    }
                    if (cycles.size() > 1) {
                        // mark the start of the previous cycle unless one of its days is already marked
                        Iterable previousCycle = (Iterable) cycles.get(cycles.size() - 2);
                        boolean noneMarked = true;
                        for (Object item : previousCycle) {
                            if (Intrinsics.areEqual(((AlgoDay) item).contraceptiveChangedTo, Boolean.TRUE)) {
                                noneMarked = false;
                                break;
                            }
                        }
                        if (noneMarked) {
                            AlgoDay previousStart = (AlgoDay) ((List) cycles.get(cycles.size() - 2)).get(0);
                            Boolean previousChange = previousStart.contraceptiveChangedTo;
                            if (!Intrinsics.areEqual(previousChange, Boolean.TRUE)) {
                                previousStart.contraceptiveChangedTo = Boolean.TRUE;
                                changedDays.add(previousStart);
                            }
                        }
                    }
                } else if (cycles.size() > 1) {
                    // FALSE: every marker in the second-to-last cycle is cleared. With at least
                    // three cycles, that cycle's first day then gets FALSE when the flag at its
                    // index is TRUE. With a single cycle nothing changes.
                    for (AlgoDay previousDay : (List<AlgoDay>) cycles.get(cycles.size() - 2)) {
                        if (previousDay.contraceptiveChangedTo != null) {
                            previousDay.contraceptiveChangedTo = null;
                            changedDays.add(previousDay);
                        }
                    }
                    // flags is read at index size - 2, the same index as the second-to-last cycle,
                    // so its entries must line up with cycles.
                    List flags = FertilityPredictor.contraceptiveFlags(stored, cycles);
                    if (cycles.size() > 2 && Intrinsics.areEqual(flags.get(cycles.size() - 2), Boolean.TRUE)) {
                        Boolean previousChange = ((AlgoDay) ((List) cycles.get(cycles.size() - 2)).get(0)).contraceptiveChangedTo;
                        if (!Intrinsics.areEqual(previousChange, Boolean.FALSE)) {
                            ((AlgoDay) ((List) cycles.get(cycles.size() - 2)).get(0)).contraceptiveChangedTo = Boolean.FALSE;
                            changedDays.add(((List) cycles.get(cycles.size() - 2)).get(0));
                        }
                    }
                }
                // Each changed day is written back at its own date, since the edits above only
                // touched the AlgoDay objects held in cycles.
                for (AlgoDay changedDay : (ArrayList<AlgoDay>) changedDays) {
                    AccountStore.updateDay(database, changedDay.date, new PatchRequestFactory(3, changedDay));
                }
            }
        }
        // The response is built from the account returned by applyCycles, not from updated, so
        // fields such as cycleLengthPredicted reflect what applyCycles sets.
        Account result = FertilityPredictor.applyCycles(updated, cycles);
        AccountResponse response = new AccountResponse();
        response.email = result.email;
        response.firstname = result.firstName;
        // verified is always true, and locale and timezone come from the device defaults, not from
        // the account.
        response.verified = true;
        response.locale = Locale.getDefault().toString();
        response.timezone = TimeZone.getDefault().getID();
        response.accountCompleted = result.accountCompleted;
        response.purpose = result.purpose;
        response.cycleLengthPredicted = result.cycleLengthPredicted;
        response.ovulationDayPredicted = result.ovulationDayPredicted;
        response.cycleLength = result.cycleLength;
        response.cycleLengthKnown = result.cycleLengthKnown;
        response.lastPeriodBegin = result.lastPeriodBegin;
        response.lastPeriodLength = result.lastPeriodLength;
        response.lastPeriodKnown = result.lastPeriodKnown;
        response.contraceptive = result.contraceptive;
        response.contraceptiveUpToLastCycle = result.contraceptiveUpToLastCycle;
        response.dateOfBirth = result.dateOfBirth;
        response.basalThermometer = result.basalThermometer;
        response.fcmToken = result.fcmToken;
        response.activatedTrialOn = result.activatedTrialOn;
        response.forceActivatePremium = result.forceActivatePremium;
        response.signedContractVersion = result.signedContractVersion;
        response.thermometerType = result.thermometerType;
        response.newsOptIn = result.newsOptIn;
        response.customWidgetList = result.customWidgetList;
        response.savedCareArticles = result.savedCareArticles;
        response.pregnancyCustomDueDate = result.pregnancyCustomDueDate;
        response.pregnancyWeekOffset = result.pregnancyWeekOffset;
        response.accountSettings = result.accountSettings;
        // Reached only if every step above returned normally, giving one success per call.
        sink.onSuccess(response);
    }
}
