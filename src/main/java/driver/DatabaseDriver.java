package driver;

import app.cash.sqldelight.db.QueryResult;
import app.cash.sqldelight.db.SqlDriver;
import app.cash.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's database driver: a SqlDriver whose generated queries run statements without giving the
 * parameter count; it is the number of placeholders in the statement.
 */
public interface DatabaseDriver extends SqlDriver {

    default QueryResult<Long> execute(Integer identifier, String sql,
            Function1 binder) {
        int parameters = 0;
        for (int i = 0; i < sql.length(); i++) {
            if (sql.charAt(i) == '?') {
                parameters++;
            }
        }
        return execute(identifier, sql, parameters, binder);
    }
}
