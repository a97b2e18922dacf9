/*
 * Keeps only the application component; it has no activity slot.
 */
package app.di2;

import app.di.MembersInjector;

public final class StubBuilderA implements MembersInjector {
   public final AppComponent component;

   public StubBuilderA(AppComponent component) {
      this.component = component;
   }
}
