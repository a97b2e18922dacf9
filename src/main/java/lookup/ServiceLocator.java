/*
 * Fetches the ServiceLocator registered as a service on the given BiomarkerFragment, under a
 * class-wide lock.
 */
package lookup;

import platform.BiomarkerFragment;

public abstract class ServiceLocator {
    public static synchronized ServiceLocator get(BiomarkerFragment application) {
        return ((ServiceLocator) application.getService(ServiceLocator.class));
    }
}
