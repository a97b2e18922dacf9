/*
 * Column adapter that stores a list of Identifiable objects as a JSON array of their identifier
 * strings. It maps them back by looking up each identifier in the fixed array given to the
 * constructor. One Moshi adapter for List<String> serves both directions.
 */
package app.cycle4;

import java.util.ArrayList;
import java.util.List;

import app.cash.sqldelight.ColumnAdapter;
import velmemex.Identifiable;
import app.pack.slice.Identifiables;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class IdentifiableListAdapter implements ColumnAdapter {
    /**
     * The only objects decode can return; identifiers not found here are dropped.
     */
    public final Identifiable[] values;


    public final JsonAdapter jsonAdapter;

    public IdentifiableListAdapter(Moshi moshi, Identifiable[] identifiableArr) {
        Intrinsics.checkNotNullParameter((Object) identifiableArr, "list");
        this.values = identifiableArr;
        // Built once from the given Moshi instance and reused by both encode and decode.
        this.jsonAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class));


    }

    // Stores the list as a JSON array of identifiers.
    @Override
    public final Object encode(Object obj) {
        // The value must be a List whose elements are Identifiable. Any other element type throws
        // ClassCastException in the loop below.
        Iterable iterable = (List) obj;
        Intrinsics.checkNotNullParameter(iterable, "value");
        ArrayList arrayList = new ArrayList(ck.o_2.z0(iterable));
        for (Identifiable identifiable : (Iterable<Identifiable>) iterable) {
            // Order and duplicates are kept. For example, [A, B, A] gives three strings in that
            // order, and an empty list gives an empty JSON array.
            arrayList.add(identifiable.getIdentifier());
        }
        return this.jsonAdapter.toJson(arrayList);
    }

    // Unknown identifiers are skipped; unreadable values give an empty list.
    @Override
    public final Object decode(Object obj) {
        String str = (String) obj;
        // The empty list is the result on every path that does not build a list.
        Object result = EmptyList.INSTANCE;
        Intrinsics.checkNotNullParameter((Object) str, "databaseValue");
        try {
            Iterable identifiers = (List) this.jsonAdapter.fromJson(str);
            ArrayList list;
            // fromJson gives null for a JSON null, which leaves the empty-list result.
            if (identifiers != null) {
                list = new ArrayList();
                for (String identifier : (Iterable<String>) identifiers) {
                    // With only A and B in values, a stored array holding the identifiers of A, of
                    // an unknown item and of B decodes to [A, B].
                    Identifiable identifiable = Identifiables.findByIdentifier(this.values, identifier);
                    if (identifiable != null) {
                        list.add(identifiable);
                    }
                }
            } else {
                list = null;
            }
            if (list != null) {
                result = list;
            }
        } catch (Throwable e) {
            jo.a_2 logger = jo.c_2.a;
            logger.r("Database");
            logger.c(e);
        }
        return result;
    }
}
