/*
 * Declares callbacks for slice sessions: cancelling, completing, fetching a chunk's file
 * descriptor, reporting chunk errors and status, querying state and announcing ready slices.
 */
package app.pack.slice;

import java.util.HashMap;
import java.util.List;

public interface SliceSessionCallback {
    void cancelSession(int sessionId);

    void onComplete();

    o.a_2 getChunkFileDescriptor(String packName, int sessionId, int chunkNumber, String sliceId);

    void reportChunkError(String packName, int sessionId, int chunkNumber, String sliceId);

    void onSliceStatus(int sessionId, String status);

    o.a_2 getSliceState(HashMap map);

    void onSlicesReady(List list);
}
