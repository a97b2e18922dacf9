/*
 * Passes one asynchronous result to a target object, and the integer kind decides how. Kinds 0 and
 * 1 add loaded ids to a DailyTrackingEntry's queue and flush it when online. Kinds 2 and 3 store a
 * survey point id or a visitor uuid on that entry. Any other kind saves a Workspace into a
 * SurveyRepository.
 */
package app.talsano.state;

import core.ResultCallback;

import com.talsano.surveys.entities.survey.Workspace;
import com.talsano.surveys.infrastructure.network.AnsweredSurveyStatusRequestSet;

import java.util.Set;
import java.util.UUID;

public final class ForwardingCallback implements ResultCallback {
    public final int kind;
    public final Object target;

    public ForwardingCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onSuccess(Object obj) {
        Object obj2 = this.target;
        switch (this.kind) {
            case 0:
                DailyTrackingEntry dailyTrackingEntry = (DailyTrackingEntry) obj2;
                Set set = (Set) obj;
                // Adds to the existing set rather than replacing it, so ids queued before this
                // load finished are kept.
                dailyTrackingEntry.seenIds.addAll(set);
                if (dailyTrackingEntry.isOnline()) {
                    dailyTrackingEntry.flushSeen();
                    return;
                }
                return;
            case 1:
                DailyTrackingEntry dailyTrackingEntry2 = (DailyTrackingEntry) obj2;
                Set set2 = (Set) obj;
                dailyTrackingEntry2.getClass();
                // Each set is wrapped with a fresh random id, so loading the same set twice queues
                // two separate requests.
                dailyTrackingEntry2.requestSets.add(new AnsweredSurveyStatusRequestSet(UUID.randomUUID().toString(), set2));
                if (dailyTrackingEntry2.isOnline()) {
                    dailyTrackingEntry2.flushSets();
                    return;
                }
                return;
            case 2:
                ((DailyTrackingEntry) obj2).surveyPointId = (Long) obj;
                return;
            case 3:
                ((DailyTrackingEntry) obj2).visitorUuid = (String) obj;
                return;
            default:
                SurveyRepository repository = (SurveyRepository) obj2;
                Workspace workspace = (Workspace) obj;
                // Locks the repository so this save cannot interleave with its other synchronized
                // work.
                synchronized (repository) {
                    repository.saveWorkspace(workspace);
                    return;
                }
        }
    }
}
