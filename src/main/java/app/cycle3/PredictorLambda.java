package app.cycle3;

import app.cycle4.Account2;
import app.database.TrackingQueries;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import util.ValueHolder;

/**
 * Transaction bodies of FertilityPredictor that store the current account, chosen by kind:
 * 0 = the user with the average ovulation day held in second (predictor, holder, user);
 * 1 and 2 = the account the holder in second holds after a rule history update (predictor, holder, user).
 */
public final class PredictorLambda extends Lambda implements Function1 {
    public final FertilityPredictor predictor;
    public final ValueHolder holder;
    public final Account2 user;
    public final int kind;

    public PredictorLambda(FertilityPredictor predictor, ValueHolder holder, Account2 user, int kind) {
        super(1);
        this.predictor = predictor;
        this.holder = holder;
        this.user = user;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        Account2 account;
        if (kind == 0) {
            Account2 a = user;
            account = new Account2(a.databaseId, a.accountCompleted, a.email, a.firstName, a.lastName,
                    a.purpose, a.cycleLengthPredicted, (Integer) holder.value, a.averageCycleLength,
                    a.averageCycleLengthKnown, a.lastPeriodBegin, a.lastPeriodLength, a.lastPeriodKnown,
                    a.contraceptive, a.contraceptiveUpToLastCycle, a.dateOfBirth, a.basalThermometer,
                    a.dailyReminder, a.dailyReminderTime, a.activatedTrialOn, a.forceActivatePremium,
                    a.signedContractVersion, a.fcmToken, a.forcePremiumExpiration, a.thermometerType,
                    a.subscriptionStatusValid, a.subscriptionExpirationDate, a.reviewsAllowed,
                    a.minusEightRuleHistory, a.newsOptIn, a.customWidgetList, a.savedCareArticles,
                    a.pregnancyCustomDueDate, a.pregnancyWeekOffset, a.accountSettings);
        } else {
            account = (Account2) holder.value;
        }
        ((TrackingQueries) predictor.database).listQuery.insertAccount(account);
        return Unit.INSTANCE;
    }
}
