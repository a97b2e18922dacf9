/*
 * Handles the entries of SettingsBottomSheet, where positions 0 to 5 select FAQ, tutorial, manual,
 * support, privacy and terms, and any other value selects imprint. Each action reaches its
 * services through sheet.getUiConfig(), which SettingsClickListener sets when it builds the sheet.
 * The FAQ, tutorial, support and imprint actions first log a "button_select" event whose ITEM_ID
 * names the entry. Every action also calls sheet.e0(), before the navigation step in most actions
 * and after it for the tutorial and the manual.
 */
package app.settings;

import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.telreto.android.R;
import com.telreto.android.feature.imprint.OvyImprintActivity;

import java.util.ArrayList;
import java.util.List;

import app.logging.AppConfig;
import app.onboarding.TutorialPage;
import app.onboarding.TutorialDialogFragment;

public final class SettingsItemClickListener implements View.OnClickListener {

  public final int position;
  /**
   * The sheet whose buttons this listener serves. It also provides the configuration, the fragment
   * manager and the string lookup that the actions use.
   */
  public final SettingsBottomSheet sheet;

  public SettingsItemClickListener(SettingsBottomSheet sheet, int position) {
    this.position = position;
    this.sheet = sheet;
  }

  @Override
  public void onClick(final View view) {

    switch (position) {
      case 0:
        FAQOnClick();
        break;
      case 1:
        TutorialOnClick();
        break;
      case 2:
        ManualOnClick();
        break;
      case 3:
        SupportOnClick();
        break;
      case 4:
        PrivacyOnClick();
        break;
      case 5:
        TermsOnClick();
        break;
      default:
        ImprintOnClick();
        break;
    }
  }

  private void FAQOnClick() {
    final FirebaseAnalytics analytics = sheet.getUiConfig().getAnalytics();
    Bundle bundle = new Bundle();
    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "faq");
    analytics.logEvent("button_select", bundle);
    // e0 runs before the FAQ URL is opened. The URL is read from a string resource.
    sheet.e0();
    sheet
        .getUiConfig()
        .getContentRepository()
        .openUrl(sheet.u(R.string.settings_bottom_sheet_faq_url));
  }

  private void TutorialOnClick() {
    final FirebaseAnalytics analytics = sheet.getUiConfig().getAnalytics();
    final Bundle bundle = new Bundle();
    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "tutorial");
    analytics.logEvent("button_select", bundle);
    // The tutorial shows three pages, in the order TRACK, BLUETOOTH_CHART and REMINDER.
    final List<TutorialPage> pages =
        r8.n0_2.N(
            new TutorialPage[] {
              TutorialPage.TRACK, TutorialPage.BLUETOOTH_CHART, TutorialPage.REMINDER
            });
    final TutorialDialogFragment dialog = new TutorialDialogFragment();
    // The capacity of 3 matches the three arguments put below.
    final Bundle arguments = new Bundle(3);
    // putParcelableArrayList requires an ArrayList, so the list is copied into one.
    arguments.putParcelableArrayList("KEY_PAGES", new ArrayList<>(pages));
    // Both flags are false for this settings entry point.
    arguments.putBoolean("ARG_CLOSE_ONLY_ON_LAST_PAGE", false);
    arguments.putBoolean("ARG_SHOW_SUBSCRIBE_AFTER_CLOSE", false);
    dialog.c0(arguments);
    dialog.k0(sheet.s(), "OvyTutorialDialogFragment");
    // Here e0 runs after the dialog has been handed over with the sheet's manager, not before as
    // in FAQ.
    sheet.e0();
  }

  private void ManualOnClick() {
    // The manual opens through the navigator, which receives the configuration itself, and no
    // analytics event is logged.
    sheet.getUiConfig().getNavigator().openUserManual(sheet.getUiConfig());
    sheet.e0();
  }

  private void SupportOnClick() {
    final FirebaseAnalytics analytics = sheet.getUiConfig().getAnalytics();
    Bundle bundle = new Bundle();
    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "support");
    analytics.logEvent("button_select", bundle);
    sheet.e0();
    // Records in the global AppConfig that support was opened, before the support URL is launched.
    AppConfig.config.markSupportOpened();
    sheet
        .getUiConfig()
        .getContentRepository()
        .openUrl(sheet.u(R.string.settings_bottom_sheet_contact_support_url));
  }

  private void PrivacyOnClick() {
    // Privacy and terms log no analytics event. They only call e0 and then the matching navigator
    // method.
    sheet.e0();
    sheet.getUiConfig().getNavigator().openPrivacyPolicy();
  }

  private void TermsOnClick() {
    sheet.e0();
    sheet.getUiConfig().getNavigator().openTermsOfUse();
  }

  private void ImprintOnClick() {
    final FirebaseAnalytics analytics = sheet.getUiConfig().getAnalytics();
    Bundle bundle = new Bundle();
    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "imprint");
    analytics.logEvent("button_select", bundle);
    sheet.e0();
    // Imprint is the only entry in this sheet that starts an activity directly, through the
    // navigator's startActivity.
    sheet.getUiConfig().getNavigator().startActivity(OvyImprintActivity.class);
  }

}
