package app.velmemex.summary;

import android.app.Application;

public final class AppContextProvider implements AppContextSource {
    public final Application application;

    /**
     * Holds the Application it is given; no null check is made here.
     */
    public AppContextProvider(Application application) {
        this.application = application;
    }
}
