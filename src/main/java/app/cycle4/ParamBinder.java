/*
 * Binds the two parameters of one of three single-column account updates, chosen by kind: 0 sets
 * cycleLengthPredicted, 1 sets ovulationDayPredicted, and any other kind sets
 * minusEightRuleHistory. Each case encodes the value with the matching adapter from
 * database.account and binds it at index 0, or binds NULL when the value is null. The account id
 * is always bound at index 1.
 */
package app.cycle4;

import java.util.Map;

import app.cash.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParamBinder extends Lambda implements Function1 {
    /**
     * Chooses the case in bind, so the runtime type of value must match it.
     */
    public final int kind;
    public final Object value;
    public final long id;
    public final AccountQueries database;

    /**
     * Arguments arrive as value, id, queries, kind, which is not the order the fields are declared
     * in.
     */
    public ParamBinder(Object obj, long j, AccountQueries accountQueries, int kind) {
        super(1);
        this.kind = kind;
        this.value = obj;
        this.id = j;
        this.database = accountQueries;
    }

    @Override
    public final Object invoke(Object obj) {

        // The cast throws ClassCastException for anything that is not a prepared statement.
        bind((SqlPreparedStatement) obj);
        return Unit.INSTANCE;
    }

    public final void bind(SqlPreparedStatement sqlPreparedStatement) {
        Long longValue = null;
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(sqlPreparedStatement, "$this$execute");
                Number number = (Integer) this.value;
                if (number != null) {
                    int intValue = number.intValue();
                    // For example, the value 28 goes through the integer adapter, and the number
                    // it returns is bound as a long. A null value skips the adapter and binds
                    // NULL.
                    longValue = ((Number) this.database.account.cycleLengthPredictedAdapter.encode(intValue)).longValue();
                }
                sqlPreparedStatement.bindLong(0, longValue);
                sqlPreparedStatement.bindLong(1, this.id);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(sqlPreparedStatement, "$this$execute");
                Number number = (Integer) this.value;
                if (number != null) {
                    int intValue = number.intValue();
                    longValue = ((Number) this.database.account.ovulationDayPredictedAdapter.encode(intValue)).longValue();
                }
                sqlPreparedStatement.bindLong(0, longValue);
                sqlPreparedStatement.bindLong(1, this.id);
                return;
            }
            // Every kind other than 0 and 1 lands here, so value must be a Map or null.
            default: {
                Intrinsics.checkNotNullParameter(sqlPreparedStatement, "$this$execute");
                Map map = (Map) this.value;
                sqlPreparedStatement.bindString(0, map != null ? (String) this.database.account.minusEightRuleHistoryAdapter.encode(map) : null);
                sqlPreparedStatement.bindLong(1, this.id);
                return;
            }
        }
    }
}
