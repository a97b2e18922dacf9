package com.telreto.android.io.model.receive

import com.telreto.android.io.model.BreastFeeding
import com.telreto.android.io.model.Gender

import app.cycle4.Account2
import app.cycle4.ChildRecord

/**
 * The id is always 1 and lastName always empty; a null email or firstname throws.
 */
fun AccountResponse.toAccount(): Account2 {
    return Account2(
        id = 1,
        accountCompleted = accountCompleted,
        email = email!!,
        firstName = firstname!!,
        lastName = "",
        purpose = purpose,
        cycleLengthPredicted = cycleLengthPredicted,
        ovulationDayPredicted = ovulationDayPredicted,
        cycleLength = cycleLength,
        cycleLengthKnown = cycleLengthKnown,
        lastPeriodBegin = lastPeriodBegin,
        lastPeriodLength = lastPeriodLength,
        lastPeriodKnown = lastPeriodKnown,
        contraceptive = contraceptive,
        contraceptiveUpToLastCycle = contraceptiveUpToLastCycle,
        dateOfBirth = dateOfBirth,
        basalThermometer = basalThermometer,
        dailyReminder = dailyReminder,
        dailyReminderTime = dailyReminderTime,
        activatedTrialOn = activatedTrialOn,
        forceActivatePremium = forceActivatePremium,
        signedContractVersion = signedContractVersion,
        fcmToken = fcmToken,
        forcePremiumExpiration = forcePremiumExpiration,
        thermometerType = thermometerType,
        subscriptionStatusValid = subscriptionStatusValid,
        subscriptionExpirationDate = subscriptionExpirationDate,
        reviewsAllowed = reviewsAllowed,
        minusEightRuleHistory = minusEightRuleHistory,
        newsOptIn = newsOptIn,
        customWidgetList = customWidgetList,
        savedCareArticles = savedCareArticles,
        pregnancyCustomDueDate = pregnancyCustomDueDate,
        pregnancyWeekOffset = pregnancyWeekOffset,
        accountSettings = accountSettings
    )
}

/**
 * A null children list gives an empty list, and a missing gender or breastfeeding becomes UNKNOWN.
 */
fun AccountResponse.children(accountId: Long): List<ChildRecord> {
    // Every record is given the passed accountId as owner, not an id from the response.
    return (children ?: listOf()).map { child ->
        ChildRecord(
            childOwnerId = accountId,
            birthday = child.birthday,
            gender = child.gender ?: Gender.UNKNOWN,
            weight = child.weight,
            breastfeeding = child.breastfeeding ?: BreastFeeding.UNKNOWN
        )
    }
}
