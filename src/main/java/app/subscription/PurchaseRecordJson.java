package app.subscription;

import com.android.billingclient.api.PurchaseHistoryRecord;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The JSON of a store purchase history record (its original JSON), as the history sync reads the
 * product ids and the token from it.
 */
public final class PurchaseRecordJson {
    private PurchaseRecordJson() {
    }

    public static JSONObject of(PurchaseHistoryRecord record) {
        try {
            return new JSONObject(record.getOriginalJson());
        } catch (JSONException e) {
            // The billing library parsed the same JSON when it made the record.
            throw new IllegalStateException(e);
        }
    }
}
