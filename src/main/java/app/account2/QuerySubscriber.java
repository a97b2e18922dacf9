/*
 * Turns three local database reads into Maybe sources for OfflineRepository. Each case runs its
 * query on subscribe and either emits the result with onSuccess or completes empty when there is
 * nothing to send. Case 0 reads the single queued account, case 1 reads all day rows, and any
 * other index reads every ImageSyncQueue row. The query runs on the subscribing thread;
 * DataCallable moves it to the io scheduler.
 */
package app.account2;

import java.util.List;

import app.account.setup.SwitchFunction;
import app.cycle4.Account2;
import app.cycle4.ImageSyncMapper;
import app.database.TrackingQueries;
import app.cycle4.ChildDayQueries;
import app.cash.sqldelight.QueryKt;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.MaybeOnSubscribe;
import io.reactivex.MaybeEmitter;

public final class QuerySubscriber implements MaybeOnSubscribe {
    public final int $case;
    public final OfflineRepository this$0;

    public QuerySubscriber(OfflineRepository repository, int i) {
        this.$case = i;
        this.this$0 = repository;
    }

    @Override
    public final void subscribe(MaybeEmitter emitter) {
        switch (this.$case) {
            case 0:
                Intrinsics.checkNotNullParameter(this.this$0, "this$0");
                // executeAsOneOrNull yields null for an empty queue, which becomes onComplete
                // rather than a null success.
                Account2 account = (Account2) ((TrackingQueries) this.this$0.getDatabase()).countQuery.selectAccountSyncQueue().executeAsOneOrNull();
                if (account != null) {
                    emitter.onSuccess(account);
                    return;
                } else {
                    emitter.onComplete();
                    return;
                }
            case 1:
                Intrinsics.checkNotNullParameter(this.this$0, "this$0");
                List rows = ((TrackingQueries) this.this$0.getDatabase()).insertQuery.selectAllDays().executeAsList();
                // An empty list completes the Maybe instead of emitting an empty list, so
                // downstream steps run only when there are rows.
                if (rows.isEmpty()) {
                    emitter.onComplete();
                    return;
                } else {
                    emitter.onSuccess(rows);
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(this.this$0, "this$0");
                ChildDayQueries databaseQueries = ((TrackingQueries) this.this$0.getDatabase()).updateQuery;
                SwitchFunction function = SwitchFunction.VARIANT_20;
                // The table-name array names ImageSyncQueue as the table this query depends on,
                // and ImageSyncMapper builds each row.
                List images = QueryKt.Query(1210286750, new String[]{"ImageSyncQueue"}, databaseQueries.driver, "ImageSyncQueue.sq", "allImages", "SELECT *\n  FROM ImageSyncQueue", new ImageSyncMapper(19, function, databaseQueries)).executeAsList();
                if (images.isEmpty()) {
                    emitter.onComplete();
                    return;
                } else {
                    emitter.onSuccess(images);
                    return;
                }
        }
    }
}
