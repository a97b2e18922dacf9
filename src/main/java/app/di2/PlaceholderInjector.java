/*
 * Implements MembersInjector with a constructor that keeps nothing from its component.
 */
package app.di2;

import app.di.MembersInjector;

public final class PlaceholderInjector implements MembersInjector {
  public PlaceholderInjector(AppComponent component) {
  }
}
