/*
 * Adds no methods to MembersInjector; it only names that contract within this package.
 */
package app.onboarding.nav;

import app.di.MembersInjector;

public interface ApiBridgeSource extends MembersInjector {
}
