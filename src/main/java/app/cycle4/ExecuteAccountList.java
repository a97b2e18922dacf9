/*
 * Callback that binds the two parameters of an update statement. Index 0 gets the values list
 * encoded by the ovulation-tests adapter of the DayQueries held in queries.payload, and index 1
 * gets the id encoded by that object's id adapter.
 */
package app.cycle4;

import java.util.List;

import app.cash.sqldelight.ColumnAdapter;
import app.cash.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExecuteAccountList extends Lambda implements Function1 {
    public final List values;
    public final ChildDayQueries queries;
    public final int id;

    public ExecuteAccountList(List values, ChildDayQueries queries, int id) {
        super(1);
        this.values = values;
        this.queries = queries;
        this.id = id;

    }

    @Override
    public final Object invoke(Object obj) {
        SqlPreparedStatement sqlPreparedStatement = (SqlPreparedStatement) obj;
        Intrinsics.checkNotNullParameter((Object) sqlPreparedStatement, "$this$execute");
        // A null list binds SQL NULL without calling the adapter. The cast throws
        // ClassCastException if the payload is not a DayQueries.
        sqlPreparedStatement.bindString(0, this.values != null ? (String) ((ColumnAdapter) ((DayQueries) this.queries.payload).ovulationTestsAdapter).encode(this.values) : null);
        // The id is boxed before encoding, and the adapter's result is cast to Long, so it must
        // return one.
        sqlPreparedStatement.bindLong(1, (Long) ((ColumnAdapter) ((DayQueries) this.queries.payload).idAdapter).encode(this.id));
        return Unit.INSTANCE;
    }
}
