/*
 * Turns a returned result code and Intent into a value, chosen once per instance by the
 * constructor's kind: kind 0 gives a map from each requested permission name to whether it was
 * granted, and any other kind gives an ActivityResult that wraps the code and Intent.
 */
package app.contracts;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import contract.ActivityResultContract;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ActivityResultParser extends ActivityResultContract {

    // 0 parses permission grant results, any other value wraps the result
    public final int kind;

    public ActivityResultParser(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object e(Intent intent, int i) {
        switch (this.kind) {
            case 0:
                Map map;
                // -1 is Activity.RESULT_OK. Any other code, a null Intent or a missing extra array
                // yields an empty immutable map.
                if (i != -1) {
                    map = Collections.emptyMap();
                } else if (intent == null) {
                    map = Collections.emptyMap();
                } else {
                    String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
                    int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                    if (intArrayExtra == null || stringArrayExtra == null) {
                        map = Collections.emptyMap();
                    } else {
                        HashMap hashMap = new HashMap();
                        // Each name is paired with the grant result at the same index, where 0 is
                        // PackageManager.PERMISSION_GRANTED; names [A, B] with results [0, -1]
                        // give {A=true, B=false}, and a repeated name keeps its last result.
                        for (int i2 = 0; i2 < stringArrayExtra.length; i2++) {
                            hashMap.put(stringArrayExtra[i2], Boolean.valueOf(intArrayExtra[i2] == 0));
                        }
                        map = hashMap;
                    }
                }
                return map;
            default:
                switch (this.kind) {
                    case 1:
                        return new ActivityResult(intent, i);
                    default:
                        return new ActivityResult(intent, i);
                }
        }
    }
}
