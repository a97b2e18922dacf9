// Adapter: firebase-common's FirebaseApp.getInstance() under the name the token service calls.
package core;

import com.google.firebase.FirebaseApp;

public final class AppInstances {
    private AppInstances() {
    }

    public static FirebaseApp getDefault() {
        return FirebaseApp.getInstance();
    }
}
