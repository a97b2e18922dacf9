/*
 * Handles the outcome of a referral-code request, with mode 0 treating the value as a
 * ReferralResponse and any other mode as a Throwable. SettingsClickListener creates one instance
 * of each mode, both sharing one loading dialog, and wraps them in ActionConsumer. Either path
 * dismisses that dialog.
 */
package app.settings;

import android.content.SharedPreferences;

import com.telreto.android.R;
import com.telreto.android.io.model.receive.ReferralResponse;

import errors.ErrorHandler;
import errors.ErrorHandler2;
import intent.IntentHandler;
import app.share.IntentLauncher;
import app.loading.Dismissable;
import app.loading.LoadingDialogHandle;
import prefs.AppLogger;

public final class ReferralCallback extends ok.l_2 implements nk.b_2 {
  public final SettingsFragment fragment;
  public final Dismissable dialog;
  public final int mode;

  public ReferralCallback(final SettingsFragment fragment, final LoadingDialogHandle loadingDialogHandle, int mode) {
    super(1);
    this.mode = mode;
    this.fragment = fragment;
    this.dialog = loadingDialogHandle;
  }

  @Override
  public Object r(final Object p0) {
    bk.m_2 unit = bk.m_2.a;
    // The cast throws ClassCastException if the value's type does not match the mode.
    switch (mode){
      case 0:
      on((ReferralResponse) p0);
      break;
      default:
        on((Throwable) p0);
        break;
    }
    return unit;
  }

  private void on(final ReferralResponse response) {
    SharedPreferences settings = AppLogger.referralPreferences(this.fragment.Z());
    SharedPreferences.Editor editor = settings.edit();
    String refCode = response.getReferralCode();
    // A null code is stored as "". ReferFriendOnClick treats "" as no stored code, so the next tap
    // requests a code again.
    if (refCode == null) {
      refCode = "";
    }
    // Caching the code here lets later referral taps share it without a network request.
    editor.putString("spReferralCode", refCode ).apply();
    ((LoadingDialogHandle) dialog).dismiss();
    final IntentHandler launcher = this.fragment.getIntentHandler();
    this.fragment.getTelreToConfiguration();
    String title = this.fragment.u(R.string.settings_recommend_title);
    this.fragment.getTelreToConfiguration();
    // The share text uses the same value that was stored above.
    String text =
        this.fragment.v(
            R.string.settings_recommend_text, refCode);
    ((IntentLauncher) launcher).shareText(title, text);
  }

  /**
   * The error goes to the fragment's handler, and the dialog is dismissed afterwards so the
   * loading indicator does not stay on screen.
   */
  private void on(final Throwable throwable) {
    final ErrorHandler errorHandler = this.fragment.getErrorHandler();
    ((ErrorHandler2) errorHandler).handle(throwable);
    ((LoadingDialogHandle) dialog).dismiss();
  }
}
