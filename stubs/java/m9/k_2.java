// Stand-in for Firebase Crashlytics' report controller (CrashlyticsController), which no registry
// serves: `o` is the task that receives the user's send/delete decision for unsent reports.
package m9;

import tasks.h_2;

public final class k_2 {
    public final h_2 o = new h_2();
}
