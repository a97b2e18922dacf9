/*
 * Describes the account record exchanged with the server as JSON through Moshi, where each
 * property names its own JSON key and some keys differ from the Kotlin name, such as firstname for
 * firstName and cycleLength for averageCycleLength. Every property is nullable and defaults to
 * null, so a payload that omits a key still decodes, and a caller can build an instance naming
 * only the fields it sets. Some fields are also tagged DeserializeOnly or CustomSerializeNulls for
 * the adapters in the api adapters package. The secondary constructors forward to the primary one,
 * supplying null for each property they do not take.
 */
package com.telreto.android.io.model

import androidx.annotation.Keep
import com.squareup.moshi.Json as JsonName
import com.telreto.android.io.api.adapters.CustomSerializeNulls
import com.telreto.android.io.api.adapters.DeserializeOnly
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime

/**
 * Keep stops code shrinking from removing or renaming the class and its members, which JSON
 * adapters that look up properties by name depend on. As a data class, its equals, hashCode, copy
 * and toString cover all 33 primary-constructor properties, so two instances that differ only in
 * pregnancies are not equal, and copy can change one field while keeping the rest. Because
 * pregnancies is typed as a list of Any, Moshi's built-in object adapter fills it with plain maps,
 * lists, strings, doubles, booleans or null rather than model objects.
 */
@Keep
data class AccountData(
    @JsonName(name = "signedContractVersion")
    val signedContractVersion: String? = null,
    @JsonName(name = "timezone")
    val timezone: String? = null,
    @JsonName(name = "locale")
    val locale: String? = null,
    @JsonName(name = "firstname")
    val firstName: String? = null,
    @JsonName(name = "email")
    val email: String? = null,
    @JsonName(name = "purpose")
    val purpose: Purpose? = null,
    @JsonName(name = "cycleLength")
    val averageCycleLength: Int? = null,
    @JsonName(name = "cycleLengthKnown")
    val averageCycleLengthKnown: Boolean? = null,
    @CustomSerializeNulls
    @JsonName(name = "lastPeriodBegin")
    val lastPeriodBegin: LocalDate? = null,
    @JsonName(name = "lastPeriodLength")
    val lastPeriodLength: Int? = null,
    @JsonName(name = "lastPeriodKnown")
    val lastPeriodKnown: Boolean? = null,
    /*
    Defines whether the client uses contraceptives.
     */
    @JsonName(name = "contraceptive")
    val contraceptive: Boolean? = null,
    /*
    Defines whether the client uses contraceptives up to the last cycle.
     */
    @JsonName(name = "contraceptiveUpToLastCycle")
    val contraceptiveUpToLastCycle: Boolean? = null,
    @JsonName(name = "dateOfBirth")
    val dateOfBirth: LocalDate? = null,
    /*
  Whether the client uses a basal thermometer.
  */
    @JsonName(name = "basalThermometer")
    val basalThermometer: Boolean? = null,
    /**
     * Whether client has enabled daily reminders.
     */
    @DeserializeOnly
    @JsonName(name = "dailyReminder")
    val dailyReminder: Boolean? = null,
    /**
     * The time of day the client has set to daily reminders.
     */
    @DeserializeOnly
    @JsonName(name = "dailyReminderTime")
    val dailyReminderTime: LocalTime? = null,
    @DeserializeOnly
    @JsonName(name = "activatedTrialOn")
    val activatedTrialOn: LocalDate? = null,
    @JsonName(name = "fcmToken")
    val fcmToken: String? = null,
    @JsonName(name = "forceActivatePremium")
    @DeserializeOnly
    val forceActivatePremium: Boolean? = null,
    /**
     * This is to be used together with [forceActivatePremium]
     */
    @JsonName(name = "forcePremiumExpiration")
    @DeserializeOnly
    val forcePremiumExpiration: LocalDate? = null,
    /**
     * This is the subscription expiration date that is obtained when getting the data from the server.
     */
    @JsonName(name = "subscriptionExpirationDate")
    @DeserializeOnly
    val subscriptionExpirationDate: LocalDate? = null,
    @JsonName(name = "subscriptionStatusValid")
    @DeserializeOnly
    val subscriptionStatusValid: Boolean? = null,
    @JsonName(name = "reviewsAllowed")
    @DeserializeOnly
    val reviewsAllowed: Boolean? = null,
    @JsonName(name = "thermometerType")
    @CustomSerializeNulls
    val thermometerType: String? = null,
    @JsonName(name = "newsOptIn")
    val newsOptIn: Boolean? = null,
    @JsonName(name = "customWidgetList")
    val customWidgetList: List<String>? = null,
    @JsonName(name = "savedCareArticles")
    val savedCareArticles: List<String>? = null,
    /**
     * Maps a [LocalDate] to an [Int] representing the minus eight rule offset.
     */
    @JsonName(name = "minusEightRuleHistory")
    val minusEightRuleHistory: Map<LocalDate, Int>? = null,
    @JsonName(name = "pregnancyCustomDueDate")
    @CustomSerializeNulls
    val pregnancyCustomDueDate: LocalDate? = null,
    @JsonName(name = "pregnancyWeekOffset")
    @CustomSerializeNulls
    val pregnancyWeekOffset: Int? = null,
    @JsonName(name = "accountSettings")
    val accountSettings: AccountSettings? = null,
    @JsonName(name = "pregnancies")
    val pregnancies: List<Any>? = null
)
{
    /**
     * For Java callers that pass Kotlin's default-argument mask and marker after the values: every
     * default is null, so the values are taken as they are.
     */
    constructor(
        signedContractVersion: String?,
        timezone: String?,
        locale: String?,
        firstName: String?,
        email: String?,
        purpose: Purpose?,
        averageCycleLength: Int?,
        averageCycleLengthKnown: Boolean?,
        lastPeriodBegin: LocalDate?,
        lastPeriodLength: Int?,
        lastPeriodKnown: Boolean?,
        contraceptive: Boolean?,
        contraceptiveUpToLastCycle: Boolean?,
        dateOfBirth: LocalDate?,
        basalThermometer: Boolean?,
        dailyReminder: Boolean?,
        dailyReminderTime: LocalTime?,
        activatedTrialOn: LocalDate?,
        fcmToken: String?,
        forceActivatePremium: Boolean?,
        forcePremiumExpiration: LocalDate?,
        subscriptionExpirationDate: LocalDate?,
        subscriptionStatusValid: Boolean?,
        reviewsAllowed: Boolean?,
        thermometerType: String?,
        newsOptIn: Boolean?,
        customWidgetList: List<String>?,
        savedCareArticles: List<String>?,
        minusEightRuleHistory: Map<LocalDate, Int>?,
        pregnancyCustomDueDate: LocalDate?,
        pregnancyWeekOffset: Int?,
        accountSettings: AccountSettings?,
        defaults: Int,
        marker: Any?
    ) : this(signedContractVersion, timezone, locale, firstName, email, purpose, averageCycleLength, averageCycleLengthKnown, lastPeriodBegin, lastPeriodLength, lastPeriodKnown, contraceptive, contraceptiveUpToLastCycle, dateOfBirth, basalThermometer, dailyReminder, dailyReminderTime, activatedTrialOn, fcmToken, forceActivatePremium, forcePremiumExpiration, subscriptionExpirationDate, subscriptionStatusValid, reviewsAllowed, thermometerType, newsOptIn, customWidgetList, savedCareArticles, minusEightRuleHistory, pregnancyCustomDueDate, pregnancyWeekOffset, accountSettings)

    /** For Java callers that pass every property but the pregnancies (which stay null). */
    constructor(
        signedContractVersion: String?,
        timezone: String?,
        locale: String?,
        firstName: String?,
        email: String?,
        purpose: Purpose?,
        averageCycleLength: Int?,
        averageCycleLengthKnown: Boolean?,
        lastPeriodBegin: LocalDate?,
        lastPeriodLength: Int?,
        lastPeriodKnown: Boolean?,
        contraceptive: Boolean?,
        contraceptiveUpToLastCycle: Boolean?,
        dateOfBirth: LocalDate?,
        basalThermometer: Boolean?,
        dailyReminder: Boolean?,
        dailyReminderTime: LocalTime?,
        activatedTrialOn: LocalDate?,
        fcmToken: String?,
        forceActivatePremium: Boolean?,
        forcePremiumExpiration: LocalDate?,
        subscriptionExpirationDate: LocalDate?,
        subscriptionStatusValid: Boolean?,
        reviewsAllowed: Boolean?,
        thermometerType: String?,
        newsOptIn: Boolean?,
        customWidgetList: List<String>?,
        savedCareArticles: List<String>?,
        minusEightRuleHistory: Map<LocalDate, Int>?,
        pregnancyCustomDueDate: LocalDate?,
        pregnancyWeekOffset: Int?,
        accountSettings: AccountSettings?
    ) : this(signedContractVersion, timezone, locale, firstName, email, purpose, averageCycleLength, averageCycleLengthKnown, lastPeriodBegin, lastPeriodLength, lastPeriodKnown, contraceptive, contraceptiveUpToLastCycle, dateOfBirth, basalThermometer, dailyReminder, dailyReminderTime, activatedTrialOn, fcmToken, forceActivatePremium, forcePremiumExpiration, subscriptionExpirationDate, subscriptionStatusValid, reviewsAllowed, thermometerType, newsOptIn, customWidgetList, savedCareArticles, minusEightRuleHistory, pregnancyCustomDueDate, pregnancyWeekOffset, accountSettings, null)
    /** The shape before accountSettings, with the defaults mask (the FCM token service calls it so). */
    constructor(
        signedContractVersion: String?, timezone: String?, locale: String?, firstName: String?, email: String?,
        purpose: Purpose?, averageCycleLength: Int?, averageCycleLengthKnown: Boolean?, lastPeriodBegin: LocalDate?,
        lastPeriodLength: Int?, lastPeriodKnown: Boolean?, contraceptive: Boolean?, contraceptiveUpToLastCycle: Boolean?,
        dateOfBirth: LocalDate?, basalThermometer: Boolean?, dailyReminder: Boolean?, dailyReminderTime: LocalTime?,
        activatedTrialOn: LocalDate?, fcmToken: String?, forceActivatePremium: Boolean?, forcePremiumExpiration: LocalDate?,
        subscriptionExpirationDate: LocalDate?, subscriptionStatusValid: Boolean?, reviewsAllowed: Boolean?,
        thermometerType: String?, newsOptIn: Boolean?, customWidgetList: List<String>?, savedCareArticles: List<String>?,
        minusEightRuleHistory: Map<LocalDate, Int>?, pregnancyCustomDueDate: LocalDate?, pregnancyWeekOffset: Int?,
        defaults: Int,
        marker: Any?
    ) : this(signedContractVersion, timezone, locale, firstName, email, purpose, averageCycleLength, averageCycleLengthKnown, lastPeriodBegin, lastPeriodLength, lastPeriodKnown, contraceptive, contraceptiveUpToLastCycle, dateOfBirth, basalThermometer, dailyReminder, dailyReminderTime, activatedTrialOn, fcmToken, forceActivatePremium, forcePremiumExpiration, subscriptionExpirationDate, subscriptionStatusValid, reviewsAllowed, thermometerType, newsOptIn, customWidgetList, savedCareArticles, minusEightRuleHistory, pregnancyCustomDueDate, pregnancyWeekOffset, null as AccountSettings?)
}
