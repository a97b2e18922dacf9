package app.util;

import app.cash.sqldelight.Transacter;

import app.database.LocalDatabase;
import app.sql.TransactionScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs a body inside a transaction of the local database (an enclosing transaction is joined).
 * The body receives the transaction scope (a {@link TransactionScope}) as its argument.
 */
public final class TaskRunner {
    private TaskRunner() {
    }

    public static void transaction(LocalDatabase database, Function1 body) {
        ((Transacter) database).transaction(false, scope -> {
            body.invoke(new TransactionScope(scope));
            return Unit.INSTANCE;
        });
    }
}
