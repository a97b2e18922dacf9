package lambdas;

import app.cycle3.FertilityPredictor;
import app.cycle4.Account2;
import app.database.TrackingQueries;

import com.telreto.android.feature.velmemex.ovulationtest.OvyOvulationTestEntry;
import com.telreto.android.io.model.Day;
import com.telreto.android.io.model.OvulationTestModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;

/**
 * One-argument lambdas of the ovulation and cycle-length code, chosen by kind:
 * 2 = transaction body storing the predicted cycle length (predictor, average length, user);
 * 5 = the time picked for an ovulation test entry (entry, test model, day).
 */
public final class OvulationTestLambda extends Lambda implements Function1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public OvulationTestLambda(Object first, Object second, Object third, int kind) {
        super(1);
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 2: {
                // value is the transaction scope. The average may be null: then no length is known.
                FertilityPredictor predictor = (FertilityPredictor) first;
                Integer averageLength = (Integer) second;
                Account2 a = (Account2) third;
                Account2 updated = new Account2(a.databaseId, a.accountCompleted, a.email, a.firstName, a.lastName,
                        a.purpose, averageLength, a.ovulationDayPredicted, a.averageCycleLength,
                        a.averageCycleLengthKnown, a.lastPeriodBegin, a.lastPeriodLength, a.lastPeriodKnown,
                        a.contraceptive, a.contraceptiveUpToLastCycle, a.dateOfBirth, a.basalThermometer,
                        a.dailyReminder, a.dailyReminderTime, a.activatedTrialOn, a.forceActivatePremium,
                        a.signedContractVersion, a.fcmToken, a.forcePremiumExpiration, a.thermometerType,
                        a.subscriptionStatusValid, a.subscriptionExpirationDate, a.reviewsAllowed,
                        a.minusEightRuleHistory, a.newsOptIn, a.customWidgetList, a.savedCareArticles,
                        a.pregnancyCustomDueDate, a.pregnancyWeekOffset, a.accountSettings);
                ((TrackingQueries) predictor.database).listQuery.insertAccount(updated);
                return Unit.INSTANCE;
            }
            case 5: {
                // The picked time on the entry's day becomes the test's timestamp; the entry is
                // bound again so its time text shows it.
                OvyOvulationTestEntry entry = (OvyOvulationTestEntry) first;
                OvulationTestModel test = (OvulationTestModel) second;
                Day day = (Day) third;
                LocalTime time = (LocalTime) value;
                entry.bind(day, test.saveTimestamp(LocalDateTime.of(day.getDate(), time)));
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("No ovulation test lambda of kind " + kind);
        }
    }
}
