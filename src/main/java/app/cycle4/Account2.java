/*
 * Immutable record of one user account as it is stored in the database, with 35 public final
 * fields that are set once by the constructor. The constructor rejects a null email, first name or
 * last name, and every other field may be null. copy builds a changed instance by taking each
 * field either from an existing account or from its arguments, steered by two bit masks. It then
 * runs the same three null checks and calls the constructor. equals, hashCode and toString cover
 * every field in declaration order, so a new field has to be added to all three and to copy. The
 * two getters return existing fields under other names.
 */
package app.cycle4;

import com.telreto.android.io.model.AccountSettings;
import com.telreto.android.io.model.Purpose;
import helpers.LayoutHelper;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;

final public class Account2 {
    /**
     * Primitive, so never null. copy sets it to 0 when bit 1 of mask is clear, and hashCode folds
     * its upper and lower 32 bits into one int.
     */
    public final long databaseId;
    public final boolean accountCompleted;
    /**
     * email, firstName and lastName are the only fields that the constructor and copy check for
     * null.
     */
    public final String email;
    public final String firstName;
    public final String lastName;
    public final Purpose purpose;
    /**
     * The Integer and Boolean fields are boxed, so null stays distinct from 0 or false. equals
     * treats two nulls as equal, and hashCode counts a null as 0.
     */
    public final Integer cycleLengthPredicted;
    public final Integer ovulationDayPredicted;
    public final Integer averageCycleLength;
    public final Boolean averageCycleLengthKnown;
    public final LocalDate lastPeriodBegin;
    public final Integer lastPeriodLength;
    public final Boolean lastPeriodKnown;
    public final Boolean contraceptive;
    public final Boolean contraceptiveUpToLastCycle;
    public final LocalDate dateOfBirth;
    public final Boolean basalThermometer;
    public final Boolean dailyReminder;
    public final LocalTime dailyReminderTime;
    public final LocalDate activatedTrialOn;
    public final Boolean forceActivatePremium;
    public final String signedContractVersion;
    public final String fcmToken;
    public final LocalDate forcePremiumExpiration;
    public final String thermometerType;
    public final Boolean subscriptionStatusValid;
    public final LocalDate subscriptionExpirationDate;
    public final Boolean reviewsAllowed;
    /**
     * Raw Map, so its key and value types are not checked here. equals and hashCode rely on the
     * map's own equals and hashCode.
     */
    public final Map minusEightRuleHistory;
    public final Boolean newsOptIn;
    /**
     * The element type is declared here, but the constructor takes a raw List and assigns it
     * unchecked, so any list is accepted.
     */
    public final List<com.telreto.android.feature.velmemex.common.Velmemex> customWidgetList;
    /**
     * Raw List that getSubscribedTopics casts to List<String>. Nothing here checks the element
     * type.
     */
    public final List savedCareArticles;
    public final LocalDate pregnancyCustomDueDate;
    public final Integer pregnancyWeekOffset;
    public final AccountSettings accountSettings;

    /**
     * Stores every argument by reference with no copying. Lists and maps passed in are therefore
     * shared with the caller, and later changes the caller makes to them show through this object.
     */
    public Account2(long databaseId, boolean accountCompleted, String email, String firstName, String lastName, Purpose purpose, Integer cycleLengthPredicted, Integer ovulationDayPredicted, Integer averageCycleLength, Boolean averageCycleLengthKnown, LocalDate lastPeriodBegin, Integer lastPeriodLength, Boolean lastPeriodKnown, Boolean contraceptive, Boolean contraceptiveUpToLastCycle, LocalDate dateOfBirth, Boolean basalThermometer, Boolean dailyReminder, LocalTime dailyReminderTime, LocalDate activatedTrialOn, Boolean forceActivatePremium, String signedContractVersion, String fcmToken, LocalDate forcePremiumExpiration, String thermometerType, Boolean subscriptionStatusValid, LocalDate subscriptionExpirationDate, Boolean reviewsAllowed, Map minusEightRuleHistory, Boolean newsOptIn, List customWidgetList, List savedCareArticles, LocalDate pregnancyCustomDueDate, Integer pregnancyWeekOffset, AccountSettings accountSettings) {
        // These checks run before any assignment, so a null email, first name or last name throws
        // before any field is set. The messages use the snake_case names.
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(firstName, "first_name");
        Intrinsics.checkNotNullParameter(lastName, "last_name");
        this.databaseId = databaseId;
        this.accountCompleted = accountCompleted;
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.purpose = purpose;
        this.cycleLengthPredicted = cycleLengthPredicted;
        this.ovulationDayPredicted = ovulationDayPredicted;
        this.averageCycleLength = averageCycleLength;
        this.averageCycleLengthKnown = averageCycleLengthKnown;
        this.lastPeriodBegin = lastPeriodBegin;
        this.lastPeriodLength = lastPeriodLength;
        this.lastPeriodKnown = lastPeriodKnown;
        this.contraceptive = contraceptive;
        this.contraceptiveUpToLastCycle = contraceptiveUpToLastCycle;
        this.dateOfBirth = dateOfBirth;
        this.basalThermometer = basalThermometer;
        this.dailyReminder = dailyReminder;
        this.dailyReminderTime = dailyReminderTime;
        this.activatedTrialOn = activatedTrialOn;
        this.forceActivatePremium = forceActivatePremium;
        this.signedContractVersion = signedContractVersion;
        this.fcmToken = fcmToken;
        this.forcePremiumExpiration = forcePremiumExpiration;
        this.thermometerType = thermometerType;
        this.subscriptionStatusValid = subscriptionStatusValid;
        this.subscriptionExpirationDate = subscriptionExpirationDate;
        this.reviewsAllowed = reviewsAllowed;
        this.minusEightRuleHistory = minusEightRuleHistory;
        this.newsOptIn = newsOptIn;
        this.customWidgetList = customWidgetList;
        this.savedCareArticles = savedCareArticles;
        this.pregnancyCustomDueDate = pregnancyCustomDueDate;
        this.pregnancyWeekOffset = pregnancyWeekOffset;
        this.accountSettings = accountSettings;
    }

    // A set bit in mask or mask2 keeps the value of the given account, a cleared one takes the argument.
    public static Account2 copy(Account2 account, boolean accountCompleted, String email, String firstName, Purpose purpose, Integer averageCycleLength, Boolean averageCycleLengthKnown, LocalDate lastPeriodBegin, Integer lastPeriodLength, Boolean lastPeriodKnown, Boolean contraceptive, Boolean contraceptiveUpToLastCycle, LocalDate dateOfBirth, Boolean basalThermometer, LocalDate activatedTrialOn, Boolean forceActivatePremium, String signedContractVersion, String fcmToken, String thermometerType, Map minusEightRuleHistory, Boolean newsOptIn, List customWidgetList, List savedCareArticles, LocalDate pregnancyCustomDueDate, Integer pregnancyWeekOffset, AccountSettings accountSettings, int mask, int mask2) {
        // Bit 1 keeps the old id, and a clear bit gives 0 because there is no id argument. For
        // example, mask = 1 | 4 | 16 = 21 keeps databaseId, email and lastName and takes
        // accountCompleted, firstName, purpose and the other argument fields from the arguments.
        // With mask2 = 0, the last three fields also come from the arguments.
        long newDatabaseId = (mask & 1) != 0 ? account.databaseId : 0L;
        boolean newAccountCompleted = (mask & 2) != 0 ? account.accountCompleted : accountCompleted;
        String newEmail = (mask & 4) != 0 ? account.email : email;
        String newFirstName = (mask & 8) != 0 ? account.firstName : firstName;
        // There is no lastName argument, so a clear bit 16 gives null, which the check further
        // down rejects. Any call that returns normally therefore had bit 16 set.
        String newLastName = (mask & 16) != 0 ? account.lastName : null;
        Purpose newPurpose = (mask & 32) != 0 ? account.purpose : purpose;
        // cycleLengthPredicted, ovulationDayPredicted, dailyReminder, dailyReminderTime,
        // forcePremiumExpiration, subscriptionStatusValid, subscriptionExpirationDate and
        // reviewsAllowed also have no argument, so a clear bit resets each of them to null.
        Integer newCycleLengthPredicted = (mask & 64) != 0 ? account.cycleLengthPredicted : null;
        Integer newOvulationDayPredicted = (mask & 128) != 0 ? account.ovulationDayPredicted : null;
        Integer newAverageCycleLength = (mask & 256) != 0 ? account.averageCycleLength : averageCycleLength;
        Boolean newAverageCycleLengthKnown = (mask & 512) != 0 ? account.averageCycleLengthKnown : averageCycleLengthKnown;
        LocalDate newLastPeriodBegin = (mask & 1024) != 0 ? account.lastPeriodBegin : lastPeriodBegin;
        Integer newLastPeriodLength = (mask & 2048) != 0 ? account.lastPeriodLength : lastPeriodLength;
        Boolean newLastPeriodKnown = (mask & 4096) != 0 ? account.lastPeriodKnown : lastPeriodKnown;
        Boolean newContraceptive = (mask & 8192) != 0 ? account.contraceptive : contraceptive;
        Boolean newContraceptiveUpToLastCycle = (mask & 16384) != 0 ? account.contraceptiveUpToLastCycle : contraceptiveUpToLastCycle;
        // From here on the constant is written first, but the bits still rise one per field; 32768
        // is bit 15.
        LocalDate newDateOfBirth = (32768 & mask) != 0 ? account.dateOfBirth : dateOfBirth;
        Boolean newBasalThermometer = (65536 & mask) != 0 ? account.basalThermometer : basalThermometer;
        Boolean newDailyReminder = (131072 & mask) != 0 ? account.dailyReminder : null;
        LocalTime newDailyReminderTime = (262144 & mask) != 0 ? account.dailyReminderTime : null;
        LocalDate newActivatedTrialOn = (524288 & mask) != 0 ? account.activatedTrialOn : activatedTrialOn;
        Boolean newForceActivatePremium = (1048576 & mask) != 0 ? account.forceActivatePremium : forceActivatePremium;
        String newSignedContractVersion = (2097152 & mask) != 0 ? account.signedContractVersion : signedContractVersion;
        String newFcmToken = (4194304 & mask) != 0 ? account.fcmToken : fcmToken;
        LocalDate newForcePremiumExpiration = (8388608 & mask) != 0 ? account.forcePremiumExpiration : null;
        String newThermometerType = (16777216 & mask) != 0 ? account.thermometerType : thermometerType;
        Boolean newSubscriptionStatusValid = (33554432 & mask) != 0 ? account.subscriptionStatusValid : null;
        LocalDate newSubscriptionExpirationDate = (67108864 & mask) != 0 ? account.subscriptionExpirationDate : null;
        Boolean newReviewsAllowed = (134217728 & mask) != 0 ? account.reviewsAllowed : null;
        Map newMinusEightRuleHistory = (268435456 & mask) != 0 ? account.minusEightRuleHistory : minusEightRuleHistory;
        Boolean newNewsOptIn = (536870912 & mask) != 0 ? account.newsOptIn : newsOptIn;
        List newCustomWidgetList = (1073741824 & mask) != 0 ? account.customWidgetList : customWidgetList;
        // Integer.MIN_VALUE is bit 31, the highest bit of an int. mask therefore covers 32 fields,
        // and the last three need mask2.
        List newSavedCareArticles = (mask & Integer.MIN_VALUE) != 0 ? account.savedCareArticles : savedCareArticles;
        // mask2 bits 1, 2 and 4 select pregnancyCustomDueDate, pregnancyWeekOffset and
        // accountSettings. Its other bits are not read.
        LocalDate newPregnancyCustomDueDate = (mask2 & 1) != 0 ? account.pregnancyCustomDueDate : pregnancyCustomDueDate;
        Integer newPregnancyWeekOffset = (mask2 & 2) != 0 ? account.pregnancyWeekOffset : pregnancyWeekOffset;
        AccountSettings newAccountSettings = (mask2 & 4) != 0 ? account.accountSettings : accountSettings;
        // Throws NullPointerException for a null account even when no set bit caused a field to be
        // read from it, for example when both masks are 0.
        account.getClass();
        // Same checks and messages as the constructor, run before calling it. A null from either
        // source therefore fails here first.
        Intrinsics.checkNotNullParameter((Object) newEmail, "email");
        Intrinsics.checkNotNullParameter((Object) newFirstName, "first_name");
        Intrinsics.checkNotNullParameter((Object) newLastName, "last_name");
        return new Account2(newDatabaseId, newAccountCompleted, newEmail, newFirstName, newLastName, newPurpose, newCycleLengthPredicted, newOvulationDayPredicted, newAverageCycleLength, newAverageCycleLengthKnown, newLastPeriodBegin, newLastPeriodLength, newLastPeriodKnown, newContraceptive, newContraceptiveUpToLastCycle, newDateOfBirth, newBasalThermometer, newDailyReminder, newDailyReminderTime, newActivatedTrialOn, newForceActivatePremium, newSignedContractVersion, newFcmToken, newForcePremiumExpiration, newThermometerType, newSubscriptionStatusValid, newSubscriptionExpirationDate, newReviewsAllowed, newMinusEightRuleHistory, newNewsOptIn, newCustomWidgetList, newSavedCareArticles, newPregnancyCustomDueDate, newPregnancyWeekOffset, newAccountSettings);
    }

    @Override
    public boolean equals(Object other) {
        // The same instance is equal at once. Any object that is not an Account2, null included,
        // is unequal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof Account2)) {
            return false;
        }
        Account2 account2 = (Account2) other;
        // Fields are compared in declaration order, and the first difference returns false.
        if (this.databaseId != account2.databaseId) {
            return false;
        }
        if (this.accountCompleted != account2.accountCompleted) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.email, (Object) account2.email)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.firstName, (Object) account2.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.lastName, (Object) account2.lastName)) {
            return false;
        }
        // purpose is compared by reference, not with equals.
        if (this.purpose != account2.purpose) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and a null against a value as unequal.
        // Otherwise it calls equals on the first value.
        if (!Intrinsics.areEqual((Object) this.cycleLengthPredicted, (Object) account2.cycleLengthPredicted)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.ovulationDayPredicted, (Object) account2.ovulationDayPredicted)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.averageCycleLength, (Object) account2.averageCycleLength)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.averageCycleLengthKnown, (Object) account2.averageCycleLengthKnown)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.lastPeriodBegin, (Object) account2.lastPeriodBegin)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.lastPeriodLength, (Object) account2.lastPeriodLength)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.lastPeriodKnown, (Object) account2.lastPeriodKnown)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.contraceptive, (Object) account2.contraceptive)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.contraceptiveUpToLastCycle, (Object) account2.contraceptiveUpToLastCycle)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.dateOfBirth, (Object) account2.dateOfBirth)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.basalThermometer, (Object) account2.basalThermometer)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.dailyReminder, (Object) account2.dailyReminder)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.dailyReminderTime, (Object) account2.dailyReminderTime)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.activatedTrialOn, (Object) account2.activatedTrialOn)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.forceActivatePremium, (Object) account2.forceActivatePremium)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.signedContractVersion, (Object) account2.signedContractVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.fcmToken, (Object) account2.fcmToken)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.forcePremiumExpiration, (Object) account2.forcePremiumExpiration)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.thermometerType, (Object) account2.thermometerType)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.subscriptionStatusValid, (Object) account2.subscriptionStatusValid)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.subscriptionExpirationDate, (Object) account2.subscriptionExpirationDate)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.reviewsAllowed, (Object) account2.reviewsAllowed)) {
            return false;
        }
        // Map and List values are compared with their own equals, so for standard collections the
        // contents decide, not identity.
        if (!Intrinsics.areEqual((Object) this.minusEightRuleHistory, (Object) account2.minusEightRuleHistory)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.newsOptIn, (Object) account2.newsOptIn)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.customWidgetList, (Object) account2.customWidgetList)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.savedCareArticles, (Object) account2.savedCareArticles)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.pregnancyCustomDueDate, (Object) account2.pregnancyCustomDueDate)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.pregnancyWeekOffset, (Object) account2.pregnancyWeekOffset)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.accountSettings, (Object) account2.accountSettings)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Builds a 31-based polynomial over the fields in the same order as equals, with a null
        // counting as 0. Accounts that are equal under equals therefore get the same hash.
        long j = this.databaseId;

        // Seeds the hash with the folded id and the completed flag, then passes it through
        // LayoutHelper.hashStep for email, first name and last name, each call with 31. For
        // example, id 5 and completed true give (5 * 31 + 1) * 31 = 4836 as the value first passed
        // along.
        int h = (LayoutHelper.hashStep(this.lastName, LayoutHelper.hashStep(this.firstName, LayoutHelper.hashStep(this.email, ((((int) (j ^ (j >>> 32))) * 31) + (this.accountCompleted ? 1 : 0)) * 31, 31), 31), 31) + (this.purpose == null ? 0 : this.purpose.hashCode())) * 31;
        Integer num = this.cycleLengthPredicted;
        int i3 = 0;
        // Each step adds one field's hash and multiplies by 31. int overflow wraps without
        // throwing.
        int hashCode = (h + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.ovulationDayPredicted;
        int hashCode2 = (hashCode + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.averageCycleLength;
        int hashCode3 = (hashCode2 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Boolean bool = this.averageCycleLengthKnown;
        int hashCode4 = (hashCode3 + (bool == null ? 0 : bool.hashCode())) * 31;
        LocalDate localDate = this.lastPeriodBegin;
        int hashCode5 = (hashCode4 + (localDate == null ? 0 : localDate.hashCode())) * 31;
        Integer num4 = this.lastPeriodLength;
        int hashCode6 = (hashCode5 + (num4 == null ? 0 : num4.hashCode())) * 31;
        Boolean bool2 = this.lastPeriodKnown;
        int hashCode7 = (hashCode6 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        Boolean bool3 = this.contraceptive;
        int hashCode8 = (hashCode7 + (bool3 == null ? 0 : bool3.hashCode())) * 31;
        Boolean bool4 = this.contraceptiveUpToLastCycle;
        int hashCode9 = (hashCode8 + (bool4 == null ? 0 : bool4.hashCode())) * 31;
        LocalDate localDate2 = this.dateOfBirth;
        int hashCode10 = (hashCode9 + (localDate2 == null ? 0 : localDate2.hashCode())) * 31;
        Boolean bool5 = this.basalThermometer;
        int hashCode11 = (hashCode10 + (bool5 == null ? 0 : bool5.hashCode())) * 31;
        Boolean bool6 = this.dailyReminder;
        int hashCode12 = (hashCode11 + (bool6 == null ? 0 : bool6.hashCode())) * 31;
        LocalTime localTime = this.dailyReminderTime;
        int hashCode13 = (hashCode12 + (localTime == null ? 0 : localTime.hashCode())) * 31;
        LocalDate localDate3 = this.activatedTrialOn;
        int hashCode14 = (hashCode13 + (localDate3 == null ? 0 : localDate3.hashCode())) * 31;
        Boolean bool7 = this.forceActivatePremium;
        int hashCode15 = (hashCode14 + (bool7 == null ? 0 : bool7.hashCode())) * 31;
        String str = this.signedContractVersion;
        int hashCode16 = (hashCode15 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.fcmToken;
        int hashCode17 = (hashCode16 + (str2 == null ? 0 : str2.hashCode())) * 31;
        LocalDate localDate4 = this.forcePremiumExpiration;
        int hashCode18 = (hashCode17 + (localDate4 == null ? 0 : localDate4.hashCode())) * 31;
        String str3 = this.thermometerType;
        int hashCode19 = (hashCode18 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Boolean bool8 = this.subscriptionStatusValid;
        int hashCode20 = (hashCode19 + (bool8 == null ? 0 : bool8.hashCode())) * 31;
        LocalDate localDate5 = this.subscriptionExpirationDate;
        int hashCode21 = (hashCode20 + (localDate5 == null ? 0 : localDate5.hashCode())) * 31;
        Boolean bool9 = this.reviewsAllowed;
        int hashCode22 = (hashCode21 + (bool9 == null ? 0 : bool9.hashCode())) * 31;
        Map map = this.minusEightRuleHistory;
        int hashCode23 = (hashCode22 + (map == null ? 0 : map.hashCode())) * 31;
        Boolean bool10 = this.newsOptIn;
        int hashCode24 = (hashCode23 + (bool10 == null ? 0 : bool10.hashCode())) * 31;
        List list = this.customWidgetList;
        int hashCode25 = (hashCode24 + (list == null ? 0 : list.hashCode())) * 31;
        List list2 = this.savedCareArticles;
        int hashCode26 = (hashCode25 + (list2 == null ? 0 : list2.hashCode())) * 31;
        LocalDate localDate6 = this.pregnancyCustomDueDate;
        int hashCode27 = (hashCode26 + (localDate6 == null ? 0 : localDate6.hashCode())) * 31;
        Integer num5 = this.pregnancyWeekOffset;
        int hashCode28 = (hashCode27 + (num5 == null ? 0 : num5.hashCode())) * 31;
        AccountSettings accountSettings2 = this.accountSettings;
        // The last field is added without a trailing multiply by 31, and a null settings value
        // adds 0.
        if (accountSettings2 != null) {
            i3 = accountSettings2.hashCode();
        }
        return hashCode28 + i3;
    }

    @Override
    public String toString() {
        // Labels use snake_case except contraceptiveUpToLastCycle, activatedTrialOn and
        // forceActivatePremium. The prefix reads Account rather than the class name, and every
        // field is printed, email and fcmToken included.
        return "Account(database_id=" + this.databaseId + ", account_completed=" + this.accountCompleted + ", email=" + this.email + ", first_name=" + this.firstName + ", last_name=" + this.lastName + ", purpose=" + this.purpose + ", cycle_length_predicted=" + this.cycleLengthPredicted + ", ovulation_day_predicted=" + this.ovulationDayPredicted + ", average_cycle_length=" + this.averageCycleLength + ", average_cycle_length_known=" + this.averageCycleLengthKnown + ", last_period_begin=" + this.lastPeriodBegin + ", last_period_length=" + this.lastPeriodLength + ", last_period_known=" + this.lastPeriodKnown + ", contraceptive=" + this.contraceptive + ", contraceptiveUpToLastCycle=" + this.contraceptiveUpToLastCycle + ", date_of_birth=" + this.dateOfBirth + ", basal_thermometer=" + this.basalThermometer + ", daily_reminder=" + this.dailyReminder + ", daily_reminder_time=" + this.dailyReminderTime + ", activatedTrialOn=" + this.activatedTrialOn + ", forceActivatePremium=" + this.forceActivatePremium + ", signed_contract_version=" + this.signedContractVersion + ", fcm_token=" + this.fcmToken + ", force_premium_expiration=" + this.forcePremiumExpiration + ", thermometer_type=" + this.thermometerType + ", subscription_status_valid=" + this.subscriptionStatusValid + ", subscription_expiration_date=" + this.subscriptionExpirationDate + ", reviews_allowed=" + this.reviewsAllowed + ", minus_eight_rule_history=" + this.minusEightRuleHistory + ", news_opt_in=" + this.newsOptIn + ", custom_widget_list=" + this.customWidgetList + ", saved_care_articles=" + this.savedCareArticles + ", pregnancy_custom_due_date=" + this.pregnancyCustomDueDate + ", pregnancy_week_offset=" + this.pregnancyWeekOffset + ", account_settings=" + this.accountSettings + ")";
    }

    /** The ids of the care articles the user saved (the article screen's save toggle). */
    @SuppressWarnings("unchecked")
    public final List<String> getSubscribedTopics() {
        // Unchecked cast of the raw list, so elements are not checked. A non-String element fails
        // only when it is read as a String, and a null list returns null.
        return (List<String>) savedCareArticles;
    }

    /** The account's database id, under the name the birth screen reads it by. */
    public final long getId() {
        // Returns databaseId unchanged.
        return databaseId;
    }
}
