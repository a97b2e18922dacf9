/*
 * Holds the app component, fixed at construction, and a public subscription activity field that
 * starts null.
 */
package app.di2;

import app.di.MembersInjector;

import com.telreto.android.feature.subscription.OvySubscriptionActivity;

public final class SubscriptionSubcomponentBuilder implements MembersInjector<OvySubscriptionActivity> {
  public final AppComponent appComponent;
  public OvySubscriptionActivity activity;

  public SubscriptionSubcomponentBuilder(AppComponent appComponent) {
    this.appComponent = appComponent;
  }
}
