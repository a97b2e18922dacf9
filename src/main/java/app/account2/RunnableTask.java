/*
 * Wraps three end-of-work actions as RxJava Actions, with the type of target set by the case
 * index. Case 0 takes an AccountDataSource whose repository runs a DispatchLambda transaction,
 * case 1 a SyncState whose running flag is cleared, and any other index a Set of SyncListener,
 * each told that the work has finished.
 */
package app.account2;

import java.util.Set;

import app.cycle4.AccountDataSource;
import app.cycle4.AccountRepository;
import app.dispatch2.DispatchLambda;
import app.sync.SyncListener;
import app.sync.SyncState;
import app.util.TaskRunner;
import io.reactivex.functions.Action;

public final class RunnableTask implements Action {
    public final int $case;
    public final Object target;

    public RunnableTask(int i, Object obj) {
        this.$case = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.$case) {
            case 0:
                AccountDataSource accountDataSource = (AccountDataSource) this.target;
                // The cast requires AccountRepository as the implementation; any other
                // AccountDataSource throws ClassCastException.
                AccountRepository accountRepository = (AccountRepository) accountDataSource;
                accountRepository.getClass();
                DispatchLambda transactionBody = new DispatchLambda(23, accountRepository);
                TaskRunner.transaction(accountRepository.database, transactionBody);
                return;
            case 1:
                ((SyncState) this.target).running.set(false);
                return;
            default:
                // An empty set notifies no listener; listeners are called in the set's iteration
                // order.
                for (SyncListener syncListener : (Set<SyncListener>) this.target) {
                    syncListener.onFinished();
                }
                return;
        }
    }
}
