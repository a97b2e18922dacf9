/*
 * Converts an Account2 into an AccountData by copying every property across under the same name,
 * with no defaults, validation or computed values. The @file:JvmName annotation makes Java callers
 * reach this extension as a static method on a class named Accounts.
 */
@file:JvmName("Accounts")

package com.telreto.android.io.model

import app.cycle4.Account2
import org.threeten.bp.LocalDate

/**
 * Copies each field one to one. A field added to either class must be mapped here by hand.
 */
fun Account2.toOnBoardingDataBuilder(): AccountData {
    // Only the three collection properties are cast, and with as rather than converted; because of
    // JVM type erasure the casts check only that each value is a List or Map, not its element
    // types, and a null source stays null since the targets are nullable.
    return AccountData(
        firstName = this.firstName,
        email = this.email,
        purpose = this.purpose,
        averageCycleLength = this.averageCycleLength,
        averageCycleLengthKnown = this.averageCycleLengthKnown,
        lastPeriodBegin = this.lastPeriodBegin,
        lastPeriodLength = this.lastPeriodLength,
        lastPeriodKnown = this.lastPeriodKnown,
        contraceptive = this.contraceptive,
        contraceptiveUpToLastCycle = this.contraceptiveUpToLastCycle,
        dateOfBirth = this.dateOfBirth,
        basalThermometer = this.basalThermometer,
        dailyReminder = this.dailyReminder,
        dailyReminderTime = this.dailyReminderTime,
        activatedTrialOn = this.activatedTrialOn,
        forcePremiumExpiration = this.forcePremiumExpiration,
        forceActivatePremium = this.forceActivatePremium,
        signedContractVersion = this.signedContractVersion,
        thermometerType = this.thermometerType,
        reviewsAllowed = this.reviewsAllowed,
        newsOptIn = this.newsOptIn,
        customWidgetList = this.customWidgetList as List<String>?,
        savedCareArticles = this.savedCareArticles as List<String>?,
        minusEightRuleHistory = this.minusEightRuleHistory as Map<LocalDate, Int>?,
        pregnancyCustomDueDate = this.pregnancyCustomDueDate,
        pregnancyWeekOffset = this.pregnancyWeekOffset,
        accountSettings = this.accountSettings
    )
}
