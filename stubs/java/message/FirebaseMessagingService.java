// Adapter: firebase-messaging's FirebaseMessagingService under its R8 shape (d = onMessageReceived with the
// message as ExtrasHolder, e = onNewToken without the token); the real service calls the real names.
package message;

import com.google.firebase.messaging.RemoteMessage;

public class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {

    public void d(ExtrasHolder remoteMessage) {
    }

    public void e() {
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        d(new ExtrasHolder(remoteMessage));
    }

    @Override
    public final void onNewToken(String token) {
        e();
    }
}
