package com.telreto.android.io.model.receive;

import androidx.annotation.Keep;

import serialization.WireName;

import com.telreto.android.io.model.AccountSettings;
import com.telreto.android.io.model.ChildDto;
import com.telreto.android.io.model.Purpose;

import java.util.List;
import java.util.Map;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;

/**
 * Account payload from the backend; the wrapper types stay null when a key is absent from the
 * payload.
 */
@Keep
public class AccountResponse {
	@WireName(name = "children")
	public List<ChildDto> children;
	@WireName(name = "firstname")
	public String firstname;
	@WireName(name = "purpose")
	public Purpose purpose;
	@WireName(name = "dateOfBirth")
	public LocalDate dateOfBirth;
	@WireName(name = "email")
	public String email;
	@WireName(name = "lastPeriodBegin")
	public LocalDate lastPeriodBegin;
	@WireName(name = "lastPeriodLength")
	public Integer lastPeriodLength;
	@WireName(name = "lastPeriodKnown")
	public Boolean lastPeriodKnown;
	@WireName(name = "cycleLengthKnown")
	public Boolean cycleLengthKnown;
	@WireName(name = "cycleLength")
	public Integer cycleLength;
	@WireName(name = "ovulationDayPredicted")
	public Integer ovulationDayPredicted;
	@WireName(name = "cycleLengthPredicted")
	public Integer cycleLengthPredicted;
	@WireName(name = "thermometerType")
	public String thermometerType;
	@WireName(name = "basalThermometer")
	public Boolean basalThermometer;
	@WireName(name = "dailyReminder")
	public Boolean dailyReminder;
	@WireName(name = "contraceptive")
	public Boolean contraceptive;
	@WireName(name = "signedContractVersion")
	public String signedContractVersion;
	@WireName(name = "customWidgetList")
	public List<String> customWidgetList;
	@WireName(name = "savedCareArticles")
	public List<String> savedCareArticles;
	@WireName(name = "fcmToken")
	public String fcmToken;
	@WireName(name = "timezone")
	public String timezone;
	@WireName(name = "locale")
	public String locale;

	@WireName(name = "pregnancyWeekOffset")
	public Integer pregnancyWeekOffset;
	@WireName(name = "pregnancyCustomDueDate")
	public LocalDate pregnancyCustomDueDate;

	@WireName(name = "subscriptionStatusValid")
	public Boolean subscriptionStatusValid;
	@WireName(name = "subscriptionExpirationDate")
	public LocalDate subscriptionExpirationDate;
	@WireName(name = "forceActivatePremium")
	public Boolean forceActivatePremium;
	@WireName(name = "forcePremiumExpiration")
	public LocalDate forcePremiumExpiration;

	@WireName(name = "newsOptIn")
	public Boolean newsOptIn;

	/**
	 * Primitive, so it reads false rather than null when the key is missing.
	 */
	@WireName(name = "accountCompleted")
	public boolean accountCompleted;

	/**
	 * Primitive like accountCompleted; a missing key reads as false.
	 */
	@WireName(name = "verified")
	public boolean verified;

	@WireName(name = "contraceptiveUpToLastCycle")
	public Boolean contraceptiveUpToLastCycle;

	@WireName(name = "reviewsAllowed")
	public Boolean reviewsAllowed;

	@WireName(name ="activatedTrialOn")
	public LocalDate activatedTrialOn;

	@WireName(name = "accountSettings")
	public AccountSettings accountSettings;

	/**
	 * Transient, so reflection-based serializers that skip transient fields leave this null
	 * despite the WireName.
	 */
	@WireName(name = "minusEightRuleHistory")
	public transient Map<LocalDate, Integer> minusEightRuleHistory;

	@WireName(name = "dailyReminderTime")
	public LocalTime dailyReminderTime;
}
