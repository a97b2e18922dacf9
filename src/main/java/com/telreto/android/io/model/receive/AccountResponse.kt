/*
 * Maps a decoded account response into local records: toAccount builds an Account2, and children
 * builds one ChildRecord per child, tagged with an account id that the caller supplies.
 */
package com.telreto.android.io.model.receive

import com.telreto.android.io.model.BreastFeeding
import com.telreto.android.io.model.Gender

import app.cycle4.Account2
import app.cycle4.ChildRecord

/**
 * Arguments are positional, so their order must match the Account2 constructor. The first and
 * fifth arguments are literals, not response values. email and firstname are forced non-null, so a
 * response missing either one throws a NullPointerException.
 */
fun AccountResponse.toAccount(): Account2 {
    return Account2(
        1,
        accountCompleted,
        email!!,
        firstname!!,
        "",
        purpose,
        cycleLengthPredicted,
        ovulationDayPredicted,
        cycleLength,
        cycleLengthKnown,
        lastPeriodBegin,
        lastPeriodLength,
        lastPeriodKnown,
        contraceptive,
        contraceptiveUpToLastCycle,
        dateOfBirth,
        basalThermometer,
        dailyReminder,
        dailyReminderTime,
        activatedTrialOn,
        forceActivatePremium,
        signedContractVersion,
        fcmToken,
        forcePremiumExpiration,
        thermometerType,
        subscriptionStatusValid,
        subscriptionExpirationDate,
        reviewsAllowed,
        minusEightRuleHistory,
        newsOptIn,
        customWidgetList,
        savedCareArticles,
        pregnancyCustomDueDate,
        pregnancyWeekOffset,
        accountSettings
    )
}

fun AccountResponse.children(accountId: Long): List<ChildRecord> {
    // A null children list gives an empty result. A null gender or breastfeeding value falls back
    // to UNKNOWN, while birthday and weight pass through unchanged.
    return (children ?: listOf()).map { child ->
        ChildRecord(
            accountId,
            child.birthday,
            child.gender ?: Gender.UNKNOWN,
            child.weight,
            child.breastfeeding ?: BreastFeeding.UNKNOWN
        )
    }
}
