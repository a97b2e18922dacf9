/*
 * Builds a Completable on demand from a queued-work query. It reads a sync queue through
 * QuerySubscriber on the io scheduler and, when the queue has data, maps the result to a
 * Completable via ResultMapper and an OfflineSyncTask.
 */
package app.account2;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Maybe;
import io.reactivex.functions.Function;
import io.reactivex.CompletableSource;
import io.reactivex.schedulers.Schedulers;

public final class DataCallable implements Callable {
    /**
     * Index 0 selects the image queue with OfflineSyncTask case 10, and any other value selects
     * the account queue with case 6.
     */
    public final int $case;
    public final OfflineRepository this$0;

    public DataCallable(OfflineRepository repository, int i) {
        this.$case = i;
        this.this$0 = repository;
    }

    @Override
    public final Object call() {
        switch (this.$case) {
            case 0: {
                Intrinsics.checkNotNullParameter(this.this$0, "this$0");
                // An empty queue makes the Maybe complete without a value, so flatMapCompletable
                // completes without calling the mapper.
                Maybe source = Maybe.create(new QuerySubscriber(this.this$0, 2)).subscribeOn(Schedulers.io());
                OfflineRepository repository = this.this$0;

                return source.flatMapCompletable((Function<Object, CompletableSource>) new ResultMapper(10, new OfflineSyncTask(repository, 10)));
            }
            default: {
                Intrinsics.checkNotNullParameter(this.this$0, "this$0");
                Maybe source = Maybe.create(new QuerySubscriber(this.this$0, 0)).subscribeOn(Schedulers.io());
                OfflineRepository repository = this.this$0;
                return source.flatMapCompletable((Function<Object, CompletableSource>) new ResultMapper(7, new OfflineSyncTask(repository, 6)));
            }
        }
    }
}
