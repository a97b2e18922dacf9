/*
 * Accepts the application component but stores no field of its own.
 */
package app.di2;

import app.di.MembersInjector;

public final class StubBuilderB implements MembersInjector {
   public StubBuilderB(AppComponent component) {
   }
}
