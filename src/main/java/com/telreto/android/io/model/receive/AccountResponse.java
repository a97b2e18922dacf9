/*
 * Holds the account payload as Moshi decodes it: each public field is bound to the JSON key in its
 * @Json annotation, and @Keep stops code shrinking from removing or renaming the class. Boxed
 * fields (Boolean, Integer, the object types) stay null when their key is missing, so callers can
 * tell an absent value from false or zero. The two primitive booleans, accountCompleted and
 * verified, fall back to false instead, so false there can also mean the key was absent.
 */
package com.telreto.android.io.model.receive;

import androidx.annotation.Keep;

import com.squareup.moshi.Json;

import com.telreto.android.io.model.AccountSettings;
import com.telreto.android.io.model.ChildDto;
import com.telreto.android.io.model.Purpose;

import java.util.List;
import java.util.Map;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;

@Keep
public class AccountResponse {
	/**
	 * A missing key leaves this list null, not empty, so callers must check before iterating.
	 */
	@Json(name = "children")
	public List<ChildDto> children;
	@Json(name = "firstname")
	public String firstname;
	@Json(name = "purpose")
	public Purpose purpose;
	/**
	 * LocalDate and LocalTime are ThreeTen types with no built-in Moshi adapter, so decoding these
	 * fields needs adapters for them on the Moshi instance. That includes the LocalDate keys of
	 * minusEightRuleHistory, which arrive as JSON object keys and so as strings.
	 */
	@Json(name = "dateOfBirth")
	public LocalDate dateOfBirth;
	@Json(name = "email")
	public String email;
	@Json(name = "lastPeriodBegin")
	public LocalDate lastPeriodBegin;
	@Json(name = "lastPeriodLength")
	public Integer lastPeriodLength;
	@Json(name = "lastPeriodKnown")
	public Boolean lastPeriodKnown;
	@Json(name = "cycleLengthKnown")
	public Boolean cycleLengthKnown;
	@Json(name = "cycleLength")
	public Integer cycleLength;
	@Json(name = "ovulationDayPredicted")
	public Integer ovulationDayPredicted;
	@Json(name = "cycleLengthPredicted")
	public Integer cycleLengthPredicted;
	@Json(name = "thermometerType")
	public String thermometerType;
	@Json(name = "basalThermometer")
	public Boolean basalThermometer;
	@Json(name = "dailyReminder")
	public Boolean dailyReminder;
	@Json(name = "contraceptive")
	public Boolean contraceptive;
	@Json(name = "signedContractVersion")
	public String signedContractVersion;
	@Json(name = "customWidgetList")
	public List<String> customWidgetList;
	@Json(name = "savedCareArticles")
	public List<String> savedCareArticles;
	@Json(name = "fcmToken")
	public String fcmToken;
	@Json(name = "timezone")
	public String timezone;
	@Json(name = "locale")
	public String locale;

	@Json(name = "pregnancyWeekOffset")
	public Integer pregnancyWeekOffset;
	@Json(name = "pregnancyCustomDueDate")
	public LocalDate pregnancyCustomDueDate;

	/**
	 * Decoded independently of subscriptionExpirationDate and of the forced-premium fields, and
	 * nothing in this class checks that they agree.
	 */
	@Json(name = "subscriptionStatusValid")
	public Boolean subscriptionStatusValid;
	@Json(name = "subscriptionExpirationDate")
	public LocalDate subscriptionExpirationDate;
	@Json(name = "forceActivatePremium")
	public Boolean forceActivatePremium;
	@Json(name = "forcePremiumExpiration")
	public LocalDate forcePremiumExpiration;

	@Json(name = "newsOptIn")
	public Boolean newsOptIn;

	@Json(name = "accountCompleted")
	public boolean accountCompleted;

	@Json(name = "verified")
	public boolean verified;

	@Json(name = "contraceptiveUpToLastCycle")
	public Boolean contraceptiveUpToLastCycle;

	@Json(name = "reviewsAllowed")
	public Boolean reviewsAllowed;

	@Json(name ="activatedTrialOn")
	public LocalDate activatedTrialOn;

	@Json(name = "accountSettings")
	public AccountSettings accountSettings;

	/**
	 * Keyed by date; stays null when the key is absent from the payload.
	 */
	@Json(name = "minusEightRuleHistory")
	public Map<LocalDate, Integer> minusEightRuleHistory;

	/**
	 * A time of day with no date or zone attached; the separate timezone string is not applied to
	 * it here.
	 */
	@Json(name = "dailyReminderTime")
	public LocalTime dailyReminderTime;
}
