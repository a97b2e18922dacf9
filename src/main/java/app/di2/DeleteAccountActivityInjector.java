/*
 * Keeps the app component given at construction plus a public delete-account screen field, and
 * implements MembersInjector with no added methods.
 */
package app.di2;

import app.di.MembersInjector;
import com.telreto.android.feature.settings.deleteaccount.OvyDeleteAccountActivity;

public final class DeleteAccountActivityInjector implements MembersInjector {
  public final AppComponent appComponent;

  public OvyDeleteAccountActivity activity;

  public DeleteAccountActivityInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }
}
