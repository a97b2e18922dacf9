/*
 * Keeps the app component given at construction plus a public terms-of-use screen field,
 * implementing MembersInjector with nothing more.
 */
package app.di2;

import app.di.MembersInjector;
import com.telreto.android.feature.termsofuse.OvyTermsOfUseActivity;

public final class TermsOfUseActivityInjector implements MembersInjector {
  public final AppComponent component;

  public OvyTermsOfUseActivity activity;

  public TermsOfUseActivityInjector(AppComponent component) {
    this.component = component;
  }
}
