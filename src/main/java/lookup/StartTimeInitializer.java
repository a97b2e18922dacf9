/*
 * Stamps the session's start time with the current clock only when it is 0, keeps the session,
 * then builds a UserPropertyManager over it.
 */
package lookup;

import analytics.UserPropertyManager;
import link.LinkData;

public final class StartTimeInitializer {

    public StartTimeInitializer(LinkData session) {
        long sessionStartTime = session.startTime;

        if (sessionStartTime == 0L) {
            session.startTime = System.currentTimeMillis();
        }

        this.session = session;
        new UserPropertyManager(session);
    }

    public final LinkData session;
}
