/*
 * Accepts the application component but stores no field of its own.
 */
package app.di2;

import app.di.MembersInjector;

public final class StubBuilderD implements MembersInjector {
   public StubBuilderD(AppComponent component) {
   }
}
