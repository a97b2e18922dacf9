package app.sql;

import app.cash.sqldelight.TransactionWithoutReturn;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The receiver of a transaction body run by app.util.TaskRunner: the SQLDelight transaction it
 * runs in, under the app's own name.
 */
public final class TransactionScope implements TransactionWithoutReturn {
    public final TransactionWithoutReturn transaction;

    public TransactionScope(TransactionWithoutReturn transaction) {
        this.transaction = transaction;
    }

    @Override
    public Void rollback() {
        return this.transaction.rollback();
    }

    @Override
    public void transaction(Function1<? super TransactionWithoutReturn, Unit> body) {
        this.transaction.transaction(body);
    }

    @Override
    public void afterCommit(Function0<Unit> function) {
        this.transaction.afterCommit(function);
    }

    @Override
    public void afterRollback(Function0<Unit> function) {
        this.transaction.afterRollback(function);
    }
}
