package app.common;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONObject;

/**
 * Fetches the OpenID keys document at {@code url} and stores the key named {@code kid} in {@code keyHolder}, then
 * signals {@code condition} so that DateUtils.fetchKeyById stops waiting. On any failure the holder stays as it was.
 */
public final class a_2 implements Runnable {
    private final URL url;
    private final ok.v_2 keyHolder;
    private final String kid;
    private final ReentrantLock lock;
    private final Condition condition;

    public a_2(URL url, ok.v_2 keyHolder, String kid, ReentrantLock lock, Condition condition) {
        this.url = url;
        this.keyHolder = keyHolder;
        this.kid = kid;
        this.lock = lock;
        this.condition = condition;
    }

    @Override
    public void run() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) url.openConnection();
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8));
            String text;
            try {
                text = DateUtils.readAllText(reader);
            } finally {
                reader.close();
            }
            keyHolder.F = new JSONObject(text).optString(kid);
        } catch (Exception e) {
            // The waiting caller times out and returns what the holder has.
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            lock.lock();
            try {
                condition.signal();
            } finally {
                lock.unlock();
            }
        }
    }
}
