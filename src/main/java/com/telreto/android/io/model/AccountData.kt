package com.telreto.android.io.model

import androidx.annotation.Keep
import json.JsonName
import com.telreto.android.io.api.adapters.CustomSerializeNulls
import com.telreto.android.io.api.adapters.DeserializeOnly
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime

/**
 * Every property defaults to null, so an instance can carry only the fields being sent or
 * received; an absent key and a null key both read back as null. Fields marked DeserializeOnly are
 * read from the server response and are not meant to be written back when this object is
 * serialized. Fields marked CustomSerializeNulls (lastPeriodBegin, thermometerType,
 * pregnancyCustomDueDate, pregnancyWeekOffset) are singled out so that a null value is written out
 * explicitly rather than dropped, which lets a client clear them. The JSON key names, not the
 * Kotlin names, form the wire contract: averageCycleLength travels as "cycleLength" and firstName
 * as "firstname", so renaming a property is safe but changing a JsonName string changes the
 * payload. Keep stops the class and its members from being removed or renamed during code
 * shrinking.
 */
@Keep
data class AccountData(
    @JsonName("signedContractVersion")
    val signedContractVersion: String? = null,
    @JsonName("timezone")
    val timezone: String? = null,
    @JsonName("locale")
    val locale: String? = null,
    @JsonName("firstname")
    val firstName: String? = null,
    @JsonName("email")
    val email: String? = null,
    @JsonName("purpose")
    val purpose: Purpose? = null,
    @JsonName("cycleLength")
    val averageCycleLength: Int? = null,
    @JsonName("cycleLengthKnown")
    val averageCycleLengthKnown: Boolean? = null,
    @CustomSerializeNulls
    @JsonName("lastPeriodBegin")
    val lastPeriodBegin: LocalDate? = null,
    @JsonName("lastPeriodLength")
    val lastPeriodLength: Int? = null,
    @JsonName("lastPeriodKnown")
    val lastPeriodKnown: Boolean? = null,
    /*
    Defines whether the client uses contraceptives.
     */
    @JsonName("contraceptive")
    val contraceptive: Boolean? = null,
    /*
    Defines whether the client uses contraceptives up to the last cycle.
     */
    @JsonName("contraceptiveUpToLastCycle")
    val contraceptiveUpToLastCycle: Boolean? = null,
    @JsonName("dateOfBirth")
    val dateOfBirth: LocalDate? = null,
    /*
  Whether the client uses a basal thermometer.
  */
    @JsonName("basalThermometer")
    val basalThermometer: Boolean? = null,
    /**
     * Whether client has enabled daily reminders.
     */
    @DeserializeOnly
    @JsonName("dailyReminder")
    val dailyReminder: Boolean? = null,
    /**
     * The time of day the client has set to daily reminders.
     */
    @DeserializeOnly
    @JsonName("dailyReminderTime")
    val dailyReminderTime: LocalTime? = null,
    @DeserializeOnly
    @JsonName("activatedTrialOn")
    val activatedTrialOn: LocalDate? = null,
    @JsonName("fcmToken")
    val fcmToken: String? = null,
    @JsonName("forceActivatePremium")
    @DeserializeOnly
    val forceActivatePremium: Boolean? = null,
    /**
     * This is to be used together with [forceActivatePremium]
     */
    @JsonName("forcePremiumExpiration")
    @DeserializeOnly
    val forcePremiumExpiration: LocalDate? = null,
    /**
     * This is the subscription expiration date that is obtained when getting the data from the server.
     */
    @JsonName("subscriptionExpirationDate")
    @DeserializeOnly
    val subscriptionExpirationDate: LocalDate? = null,
    @JsonName("subscriptionStatusValid")
    @DeserializeOnly
    val subscriptionStatusValid: Boolean? = null,
    @JsonName("reviewsAllowed")
    @DeserializeOnly
    val reviewsAllowed: Boolean? = null,
    @JsonName("thermometerType")
    @CustomSerializeNulls
    val thermometerType: String? = null,
    @JsonName("newsOptIn")
    val newsOptIn: Boolean? = null,
    @JsonName("customWidgetList")
    val customWidgetList: List<String>? = null,
    @JsonName("savedCareArticles")
    val savedCareArticles: List<String>? = null,
    /**
     * Maps a [LocalDate] to an [Int] representing the minus eight rule offset.
     */
    @JsonName("minusEightRuleHistory")
    val minusEightRuleHistory: Map<LocalDate, Int>? = null,
    @JsonName("pregnancyCustomDueDate")
    @CustomSerializeNulls
    val pregnancyCustomDueDate: LocalDate? = null,
    @JsonName("pregnancyWeekOffset")
    @CustomSerializeNulls
    val pregnancyWeekOffset: Int? = null,
    @JsonName("accountSettings")
    val accountSettings: AccountSettings? = null
)
