/*
 * Builds helpers that are bound to an activity, through one javax.inject Provider class whose
 * integer kind picks the constructor that get() calls. Each constructor receives the activity
 * fetched from the wrapped provider. The companion's static factories fix the kind and the
 * declared type parameter together. There are two families of factories that share kinds 0, 1, 4,
 * 5 and 8: one declares the older types and the other the types that the newer subcomponents
 * request. Nothing is cached, so every get() fetches the activity again and constructs a new
 * object.
 */
package app.di

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import app.actionbar.ActionBarHelper2
import app.di3.ActivityNavigator
import app.loading.LoadingDialogFactory
import app.share.IntentLauncher
import app.signin.GoogleSignInHelper
import javax.inject.Provider
import app.bluetooth.ActivityScopeHolder
import dialogs.AlertDialogHelper
import dialogs.UnsavedChangesDialog
import datepicker.DatePickerDialogFactoryImpl
import picker.TimePickerDialogFactory
import dialogs.DialogHelper
import toasts.ActivityToastFactory
import app.config.ConfigProvider
import app.actionbar.ActionBarHelper
import app.alerts.AlertDialogFactory

/**
 * Creates an activity-bound object; [kind] selects which one.
 */
class ActivityProvider<T>(private val activityModule: ActivityScopeHolder, private val provider: Provider<out Activity>, private val kind: Int) : Provider<T> {
    companion object {
        @JvmStatic
        fun createForKind0(activityModule: ActivityScopeHolder, provider: Provider<Activity>): ActivityProvider<ActionBarHelper2> {
            // The value always comes from the kind 0 branch of get(). The declared type only
            // affects the unchecked cast, so a mismatch would surface where the caller uses the
            // result, not here.
            return ActivityProvider(activityModule, provider, 0)
        }

        @JvmStatic
        fun createForKind1(activityModule: ActivityScopeHolder, provider: Provider<Activity>): ActivityProvider<AlertDialogHelper> {
            return ActivityProvider(activityModule, provider, 1)
        }

        @JvmStatic
        fun createForKind4(activityModule: ActivityScopeHolder, provider: Provider<Activity>): ActivityProvider<LoadingDialogFactory> {
            return ActivityProvider(activityModule, provider, 4)
        }

        @JvmStatic
        fun createForKind5(activityModule: ActivityScopeHolder, provider: Provider<Activity>): ActivityProvider<ActivityNavigator> {
            // Kind 5 makes get() build ActivityNavigator.
            return ActivityProvider(activityModule, provider, 5)
        }

        @JvmStatic
        fun createForKind8(activityModule: ActivityScopeHolder, provider: Provider<Activity>): ActivityProvider<ConfigProvider> {
            return ActivityProvider(activityModule, provider, 8)
        }

        @JvmStatic
        fun createForKind9(activityModule: ActivityScopeHolder, provider: Provider<Activity>): ActivityProvider<UnsavedChangesDialog> {
            // Kind 9 has no branch of its own in get(). It reaches the else branch, which builds
            // UnsavedChangesDialog.
            return ActivityProvider(activityModule, provider, 9)
        }

        // The screens built with the newer subcomponents ask for the same kinds by what they get.
        @JvmStatic
        fun provideActionBarHelper(activityModule: ActivityScopeHolder, provider: Provider<out Activity>): ActivityProvider<ActionBarHelper> = ActivityProvider(activityModule, provider, 0)

        /**
         * The createForKind factories take exactly Provider<Activity>, while these take
         * Provider<out Activity>, so a provider typed to an Activity subclass can be passed
         * directly.
         */
        @JvmStatic
        fun provideAlertDialogFactory(activityModule: ActivityScopeHolder, provider: Provider<out Activity>): ActivityProvider<AlertDialogFactory> = ActivityProvider(activityModule, provider, 1)

        @JvmStatic
        fun provideLoadingDialogFactory(activityModule: ActivityScopeHolder, provider: Provider<out Activity>): ActivityProvider<LoadingDialogFactory> = ActivityProvider(activityModule, provider, 4)

        /**
         * Kind 5 builds ActivityNavigator, which is returned here under the Navigator type.
         */
        @JvmStatic
        fun provideNavigator(activityModule: ActivityScopeHolder, provider: Provider<out Activity>): ActivityProvider<app.di3.Navigator> = ActivityProvider(activityModule, provider, 5)

        /**
         * Kind 8 builds ActivityToastFactory, which is what this factory, like createForKind8,
         * returns as ConfigProvider.
         */
        @JvmStatic
        fun provideConfigProvider(activityModule: ActivityScopeHolder, provider: Provider<out Activity>): ActivityProvider<ConfigProvider> = ActivityProvider(activityModule, provider, 8)

    }

    /**
     * Every branch casts the activity to AppCompatActivity, so a plain Activity throws
     * ClassCastException here. Kinds 2, 3, 6 and 7 have no factory above, and any number other
     * than 0 to 8 falls through to UnsavedChangesDialog.
     */
    override fun get(): T = when (kind) {
        // Each branch calls provider.get() once per request, so the helper is bound to whatever
        // activity the provider yields at that moment.
        0 -> ActionBarHelper2(provider.get() as AppCompatActivity) as T
        1 -> AlertDialogHelper(provider.get() as AppCompatActivity) as T
        2 -> DatePickerDialogFactoryImpl(provider.get() as AppCompatActivity) as T
        3 -> IntentLauncher(provider.get() as AppCompatActivity) as T
        4 -> LoadingDialogFactory(provider.get() as AppCompatActivity) as T
        5 -> ActivityNavigator(provider.get() as AppCompatActivity) as T
        6 -> GoogleSignInHelper(provider.get() as AppCompatActivity) as T
        7 -> TimePickerDialogFactory(provider.get() as AppCompatActivity) as T
        8 -> ActivityToastFactory(provider.get() as AppCompatActivity) as T
        else -> UnsavedChangesDialog(provider.get() as AppCompatActivity) as T
    }
}
