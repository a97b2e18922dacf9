/*
 * Callback that binds a boolean at index 0 of an update statement. At index 1 it binds the id,
 * encoded by the id adapter of the DayQueries in queries.payload.
 */
package app.cycle4;

import app.cash.sqldelight.ColumnAdapter;
import app.cash.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetBooleanQuery extends Lambda implements Function1 {
    public final boolean value;
    public final ChildDayQueries queries;
    public final int id;

    public SetBooleanQuery(boolean value, ChildDayQueries queries, int id) {
        super(1);
        this.value = value;
        this.queries = queries;
        this.id = id;

    }

    @Override
    public final Object invoke(Object obj) {
        SqlPreparedStatement sqlPreparedStatement = (SqlPreparedStatement) obj;
        Intrinsics.checkNotNullParameter((Object) sqlPreparedStatement, "$this$execute");
        sqlPreparedStatement.bindBoolean(0, this.value);
        // Uses the same id adapter as the list update, and the encoded result must be a Long.
        sqlPreparedStatement.bindLong(1, (Long) ((ColumnAdapter) ((DayQueries) this.queries.payload).idAdapter).encode(this.id));
        return Unit.INSTANCE;
    }
}
