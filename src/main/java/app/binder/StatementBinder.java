package app.binder;

import app.cash.sqldelight.db.SqlPreparedStatement;
import app.cycle4.PurchaseTokenQueue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Binds one row's values to a prepared statement; kind picks the row type. Kind 22 binds a
 * purchase token row: the token first, then the purchase id, in column order.
 */
public final class StatementBinder extends Lambda implements Function1 {
    public final int kind;
    public final Object row;

    public StatementBinder(int kind, Object row) {
        super(1);
        this.kind = kind;
        this.row = row;
    }

    @Override
    public final Object invoke(Object statement) {
        SqlPreparedStatement execute = (SqlPreparedStatement) statement;
        switch (kind) {
            default: {
                PurchaseTokenQueue token = (PurchaseTokenQueue) row;
                execute.bindString(0, token.purchaseToken);
                execute.bindString(1, token.purchaseId);
                return Unit.INSTANCE;
            }
        }
    }
}
