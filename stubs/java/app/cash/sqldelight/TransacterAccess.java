package app.cash.sqldelight;

import app.cash.sqldelight.db.SqlDriver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Thin adapter over SQLDelight's BaseTransacterImpl (library): its driver and notifyQueries are
 * protected (package access on the JVM), and the project's callbacks run statements on the query
 * holders from outside, as the generated code would from inside.
 */
public final class TransacterAccess {
    private TransacterAccess() {
    }

    public static SqlDriver driver(BaseTransacterImpl transacter) {
        return transacter.getDriver();
    }

    public static void notifyQueries(BaseTransacterImpl transacter, int identifier,
            Function1<? super Function1<? super String, Unit>, Unit> tableProvider) {
        transacter.notifyQueries(identifier, (Function1) tableProvider);
    }

    public static String createArguments(BaseTransacterImpl transacter, int count) {
        return transacter.createArguments(count);
    }
}
