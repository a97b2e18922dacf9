/*
 * Gathers the column adapters that account queries use to encode and decode fields through one
 * object. Adapters of a built-in kind come from static fields, and each kind is shared by every
 * column that uses it. The adapters for the history map, the two lists and the settings are
 * supplied by the caller.
 */
package app.cycle4;

import app.adapter.ColumnAdapterFactory;
import app.cash.sqldelight.ColumnAdapter;
import app.enums.EnumAdapters;
import app.locator.ComponentLocator;
import app.pack.slice.AssetPackConverters;
import app.dialog.ListItemStyleFactory;

/*
 * A class that represents all the Column Adapters of an account
 */
public final class ColumnAdapters {
    public final ColumnAdapter purposeAdapter;
    public final ColumnAdapter cycleLengthPredictedAdapter;
    public final ColumnAdapter ovulationDayPredictedAdapter;
    public final ColumnAdapter averageCycleLengthAdapter;
    public final ColumnAdapter lastPeriodBeginAdapter;
    public final ColumnAdapter lastPeriodLengthAdapter;
    public final ColumnAdapter dateOfBirthAdapter;
    public final ColumnAdapter dailyReminderTimeAdapter;
    public final ColumnAdapter activatedTrialOnAdapter;
    public final ColumnAdapter forcePremiumExpirationAdapter;
    public final ColumnAdapter subscriptionExpirationDateAdapter;
    public final ColumnAdapter minusEightRuleHistoryAdapter;
    public final ColumnAdapter customWidgetListAdapter;
    public final ColumnAdapter savedCareArticlesAdapter;
    public final ColumnAdapter pregnancyCustomDueDateAdapter;
    public final ColumnAdapter pregnancyWeekOffsetAdapter;
    public final ColumnAdapter accountSettingsAdapter;

    /**
     * Each factory argument is stored unchanged in the field of the same name, so it must be
     * usable wherever a ColumnAdapter is.
     */
    public ColumnAdapters(ColumnAdapterFactory minusEightRuleHistoryAdapter, ColumnAdapterFactory customWidgetListAdapter, ColumnAdapterFactory savedCareArticlesAdapter, ColumnAdapterFactory accountSettingsAdapter) {
        this.purposeAdapter = ComponentLocator.PURPOSE_ADAPTER;
        // One integer adapter instance ends up in cycleLengthPredicted, ovulationDayPredicted,
        // averageCycleLength, lastPeriodLength and pregnancyWeekOffset. Each field copies one that
        // is already set, so these lines must keep their order.
        this.cycleLengthPredictedAdapter = ListItemStyleFactory.INT_ADAPTER;
        this.ovulationDayPredictedAdapter = this.cycleLengthPredictedAdapter;
        this.averageCycleLengthAdapter = this.ovulationDayPredictedAdapter;
        // One date adapter instance is shared the same way by lastPeriodBegin, dateOfBirth,
        // activatedTrialOn, forcePremiumExpiration, subscriptionExpirationDate and
        // pregnancyCustomDueDate.
        this.lastPeriodBeginAdapter = AssetPackConverters.DATE_CONVERTER;
        this.lastPeriodLengthAdapter = this.averageCycleLengthAdapter;
        this.dateOfBirthAdapter = this.lastPeriodBeginAdapter;
        // The reminder time column is the only one that uses the LocalTime adapter.
        this.dailyReminderTimeAdapter = EnumAdapters.LOCAL_TIME_ADAPTER;
        this.activatedTrialOnAdapter = this.dateOfBirthAdapter;
        this.forcePremiumExpirationAdapter = this.activatedTrialOnAdapter;
        this.subscriptionExpirationDateAdapter = this.forcePremiumExpirationAdapter;
        this.minusEightRuleHistoryAdapter = minusEightRuleHistoryAdapter;
        this.customWidgetListAdapter = customWidgetListAdapter;
        this.savedCareArticlesAdapter = savedCareArticlesAdapter;
        this.pregnancyCustomDueDateAdapter = this.subscriptionExpirationDateAdapter;
        this.pregnancyWeekOffsetAdapter = this.lastPeriodLengthAdapter;
        this.accountSettingsAdapter = accountSettingsAdapter;

    }

}
