/*
 * Handles every tappable entry on the settings screen through a single listener class, where the
 * position given at construction picks the action. Positions 0 to 10 map to fixed actions, and any
 * other value runs the refer-a-friend action. Most actions log a "selected_settings_element"
 * analytics event with an "element" value, then move on through the fragment's ActivityNavigator
 * or its IntentLauncher. The report and referral actions subscribe to asynchronous work and pass
 * the resulting disposable to fragment.disposables. The results of the referral request go to
 * ReferralCallback through ActionConsumer.
 */
package app.settings;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.telreto.android.R;
import com.telreto.android.bluetooth.OvyDeviceChooseActivity;
import com.telreto.android.bluetooth.OvyDeviceControlActivity;
import com.telreto.android.devs.debug.OvyDebugActivity;
import com.telreto.android.feature.settings.deleteaccount.OvyDeleteAccountActivity;
import com.telreto.android.feature.settings.profile.OvyProfileActivity;
import com.telreto.android.feature.settings.reminder.OvyReminderActivity;

import java.io.File;

import actions.FragmentAction;
import intent.IntentHandler;
import app.share.IntentLauncher;
import app.loading.LoadingDialogHandle;
import app.account2.OfflineRepository;
import pdf.PdfFileHelper;
import prefs.AppLogger;
import app.action.ActionRunnable;
import app.prefs.ThermometerPreferences;
import app.di3.ActivityNavigator;

public final class SettingsClickListener implements View.OnClickListener {

  /**
   * Source of the navigator, services, repositories and disposables that every action reads.
   */
  public final SettingsFragment fragment;
  /**
   * Selects the action in onClick, so each button needs its own instance built with its own
   * number.
   */
  public final int position;

  public SettingsClickListener(final SettingsFragment fragment, int position) {
    this.position = position;
    this.fragment = fragment;
  }

  @Override
  public void onClick(final View view) {

    // For example, position 6 runs RecommendOnClick, while 11, 42 or -1 all fall through to
    // ReferFriendOnClick.
    switch (position) {
      case 0:
        EncodeUnsetrsOnClick();
        break;
      case 1:
        RateOnClick();
        break;
      case 2:
        AboutOnClick();
        break;
      case 3:
        ReportOnClick();
        break;
      case 4:
        DeleteAccountOnClick();
        break;
      case 5:
        UserManualOnClick();
        break;
      case 6:
        RecommendOnClick();
        break;
      case 7:
        ProfileOnClick();
        break;
      case 8:
        ReminderOnClick();
        break;
      case 9:
        ShopOnClick();
        break;
      case 10:
        ConnectOnClick();
        break;
      default:
        ReferFriendOnClick();
        break;
    }
  }

  /**
   * Opens the debug screen from the navigator's activity, and unlike most actions it logs no
   * analytics event.
   */
  private void EncodeUnsetrsOnClick() {
    final Activity activity = ((ActivityNavigator) fragment.getNavigator()).activity;
    Intent intent = new Intent(activity, OvyDebugActivity.class);
    activity.startActivity(intent);
  }

  private void RateOnClick() {
    final Bundle bundle = new Bundle();
    bundle.putString("element", "rate_ovy");
    fragment.getAppServices().getAnalytics().a(bundle, "selected_settings_element");
    final Activity activity = ((ActivityNavigator) fragment.getNavigator()).activity;
    final String appPackageName = activity.getPackageName();
    // Tries the market: scheme first. If no installed app handles it, the
    // ActivityNotFoundException sends the user to the web store URL with the same package name. If
    // that URL also has no handler, the exception propagates.
    try {
      activity.startActivity(
          new Intent(
              Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
    } catch (ActivityNotFoundException anfe) {
      activity.startActivity(
          new Intent(
              Intent.ACTION_VIEW,
              Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
    }
  }

  private void AboutOnClick() {

    FirebaseAnalytics analytics = fragment.getAppServices().getAnalytics();
    final Bundle bundle = new Bundle();
    bundle.putString("element", "about_ovy");
    analytics.a(bundle, "selected_settings_element");

    // setUiConfig supplies what SettingsItemClickListener later reads through getUiConfig(), so it
    // is set before the sheet is shown.
    SettingsBottomSheet settingsBottomSheet = new SettingsBottomSheet();
    settingsBottomSheet.setUiConfig(fragment.getAppServices());
    settingsBottomSheet.setNavigator(fragment.getThermometerHandler());
    settingsBottomSheet.k0(
        fragment.X().t(),
        "SettingsBottomSheet");
  }

  private void ReportOnClick() {
    // Builds a chain that starts from the offline repository's image sync and passes through
    // FragmentAction with code 8 and then dj.c_2.a().
    final bj.a_2 completable =
        ((OfflineRepository) fragment.getOvyOfflineInteractor())
            .syncImages()
            .a(new lj.h_2(new FragmentAction(8, fragment), 0))
            .h(dj.c_2.a());
    // The disposable takes both an ActionRunnable with code 22 and an ActionConsumer around
    // SettingsFragmentCallback in mode 0.
    final kj.e_2 disposable =
        new kj.e_2(
            new ActionRunnable(22, fragment),
            new ActionConsumer(3, new SettingsFragmentCallback(fragment, 0)));
    completable.i(disposable);
    // Subscribing and registering happen in this order, so the running subscription is tracked by
    // the fragment.
    fragment.disposables.c(disposable);
  }

  private void DeleteAccountOnClick() {
    final Bundle bundle = new Bundle();
    bundle.putString("element", "delete_account");
    fragment.getAppServices().getAnalytics().a(bundle, "selected_settings_element");
    ((ActivityNavigator) fragment.getNavigator()).startActivity(OvyDeleteAccountActivity.class);
  }

  private void UserManualOnClick() {
    final Context context;
    final bk.g_2 fileFromRepository;
    fragment.getTelreToConfiguration();
    // The manual URL comes from a string resource and also identifies the local copy that
    // PdfFileHelper looks up in the storage directory.
    final String urlString = fragment.u(R.string.release_6_0_manual_url_eu_offline);
    context = fragment.Z();
    fileFromRepository =
        PdfFileHelper.getFileFromRepository(
            context, urlString, PdfFileHelper.getStorageDirectory(context));
    // A null lookup result or a missing file both count as not downloaded. For example, a null
    // result gives a null file, so isDownloaded is false.
    final File file = fileFromRepository == null ? null : (File) fileFromRepository.F;
    final boolean isDownloaded = file != null && file.exists();
    if (isDownloaded) {
      ((ActivityNavigator) fragment.getNavigator()).openUserManual(fragment.getAppServices());
    } else {
      // If no local copy exists, a loading dialog is created and SymptomComparators is started
      // with the fragment, the URL and that dialog.
      final LoadingDialogHandle dialog = fragment.getLoadingDialogFactory().create();
      z.o_2.N(fragment, kotlinx.coroutines.g0_2.b,
          new SymptomComparators(fragment, urlString, dialog, null), 2);
    }
    return;
  }

  private void RecommendOnClick() {
    // Starts PartnerShareAction through the same z.o_2.N call style that the manual download uses.
    z.o_2.N(fragment, null, new PartnerShareAction(fragment, null), 3);
  }

  private void ProfileOnClick() {
    final Bundle bundle = new Bundle();
    bundle.putString("element", "profile");
    fragment.getAppServices().getAnalytics().a(bundle, "selected_settings_element");
    ((ActivityNavigator) fragment.getNavigator()).startActivity(OvyProfileActivity.class);
  }

  private void ReminderOnClick() {
    final Bundle bundle = new Bundle();
    bundle.putString("element", "notifications");
    fragment.getAppServices().getAnalytics().a(bundle, "selected_settings_element");
    ((ActivityNavigator) fragment.getNavigator())
        .startActivity(OvyReminderActivity.class);
  }

  private void ShopOnClick() {
    final Bundle bundle = new Bundle();
    bundle.putString("element", "ovy_shop");
    fragment.getAppServices().getAnalytics().a(bundle, "selected_settings_element");
    final IntentHandler launcher = fragment.getIntentHandler();
    ((IntentLauncher) launcher).openCollection("settings");
  }

  private void ConnectOnClick() {
    final Bundle bundle = new Bundle();
    bundle.putString("element", "thermometer");
    fragment.getAppServices().getAnalytics().a(bundle, "selected_settings_element");
    final String address =
        ((ThermometerPreferences) fragment.getThermometerHandler()).getRegisteredAddress();
    // A registered address that is non-null and non-empty opens the control screen with a
    // transition. A null address or "" opens the device chooser instead.
    if (address != null && address.length() > 0) {
      final ActivityNavigator activityNavigator = (ActivityNavigator) fragment.getNavigator();
      final Activity activity = activityNavigator.activity;
      final Intent intent = new Intent(activity, OvyDeviceControlActivity.class);
      activityNavigator.startActivityWithTransition(intent);
    } else {
      ((ActivityNavigator) fragment.getNavigator())
          .startActivity(OvyDeviceChooseActivity.class);
    }
  }

  private void ReferFriendOnClick() {
    final Bundle bundle = new Bundle();
    bundle.putString("element", "friend_recommend");
    fragment.getAppServices().getAnalytics().a(bundle, "selected_settings_element");
    // The dialog is created before the cache check, so the cached branch has to dismiss it
    // straight away.
    final LoadingDialogHandle dialog = fragment.getLoadingDialogFactory().create();
    final SharedPreferences settings = AppLogger.referralPreferences(fragment.Z());
    final String referralCode =
        settings.getString(
            "spReferralCode", "");
    // An empty stored code, which is also the getString default, triggers a network request. Any
    // other value is shared without one.
    if ("".equals(referralCode)) {
      final bj.v_2 request =
          fragment.getOvyApiInterface().getReferralCode()
              .i(fragment.getMainScheduler());
      // Both consumers hold the same dialog, so whether the request succeeds or fails, the
      // matching ReferralCallback dismisses it.
      final kj.f_2 disposable =
          new kj.f_2(new ActionConsumer(1, new ReferralCallback(fragment, dialog, 0)),
              new ActionConsumer(2, new ReferralCallback(fragment, dialog, 1)));
      request.j(disposable);
      // Registered with the fragment like the report subscription.
      fragment.disposables.c(disposable);
    } else {
      dialog.dismiss();
      final IntentHandler launcher = fragment.getIntentHandler();
      fragment.getTelreToConfiguration();
      final String title = fragment.u(R.string.settings_recommend_title);
      fragment.getTelreToConfiguration();
      // Builds the same title and text that ReferralCallback builds after a successful request, so
      // the share looks the same either way.
      final String text = fragment.v(R.string.settings_recommend_text, referralCode);
      ((IntentLauncher) launcher).shareText(title, text);
    }
    return;
  }
}
