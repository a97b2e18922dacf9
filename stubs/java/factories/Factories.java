// Stands in for Kotlin's listOf/mutableListOf (kotlin.collections.CollectionsKt) and SQLDelight's Query(...) factory
// (app.cash.sqldelight.QueryKt) under the name the code calls them by.
package factories;

import app.cash.sqldelight.Query;
import app.cash.sqldelight.QueryKt;
import app.cash.sqldelight.db.SqlDriver;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class Factories {
    private Factories() {
    }

    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static ArrayList mutableListOf(Object[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static Query createQuery(int identifier, String[] queryKeys, SqlDriver driver, String fileName, String label,
            String query, Function1 mapper) {
        return QueryKt.Query(identifier, queryKeys, driver, fileName, label, query, mapper);
    }
}
