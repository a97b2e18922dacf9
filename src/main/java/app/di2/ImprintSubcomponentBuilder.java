/*
 * Holds only a public imprint activity field, which starts null.
 */
package app.di2;

import app.di.MembersInjector;

import com.telreto.android.feature.imprint.OvyImprintActivity;

public final class ImprintSubcomponentBuilder implements MembersInjector<OvyImprintActivity> {
  public OvyImprintActivity activity;

  public ImprintSubcomponentBuilder(AppComponent component) {
  }
}
