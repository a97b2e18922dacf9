package cycle;

import app.cash.sqldelight.db.SqlPreparedStatement;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Binds the arguments of a generated statement. Kind 6: the ids of an "id IN (?, ?, ...)" list, one
 * per placeholder, in order.
 */
public final class QueryBinder implements Function1<SqlPreparedStatement, Unit> {
    public final int kind;
    public final List ids;
    public final Object queries;

    public QueryBinder(int kind, List ids, Object queries) {
        this.kind = kind;
        this.ids = ids;
        this.queries = queries;
    }

    @Override
    public Unit invoke(SqlPreparedStatement statement) {
        int index = 0;
        for (Object id : ids) {
            statement.bindLong(index, ((Number) id).longValue());
            index++;
        }
        return Unit.INSTANCE;
    }
}
