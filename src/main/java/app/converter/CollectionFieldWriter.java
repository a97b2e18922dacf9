/*
 * Spreads a multi-valued argument over a delegate ValueWriter, writing each element in turn; kind
 * 0 reads an Iterable, and any other kind reads an array by reflection.
 */
package app.converter;

import java.lang.reflect.Array;
import java.util.Iterator;

import params.ValueWriter;

public final class CollectionFieldWriter extends ValueWriter {
    public final int kind;
    public final ValueWriter delegate;

    public CollectionFieldWriter(ValueWriter valueWriter, int kind) {
        this.kind = kind;
        this.delegate = valueWriter;
    }

    @Override
    public final void write(RequestBuilder requestBuilder, Object obj) {
        int i = this.kind;
        ValueWriter valueWriter = this.delegate;
        switch (i) {
            case 0:
                Iterable iterable = (Iterable) obj;
                // A null collection or array writes nothing, while null elements inside one still
                // reach the delegate.
                if (iterable != null) {
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        valueWriter.write(requestBuilder, it.next());
                    }
                    return;
                }
                return;
            default:
                if (obj != null) {
                    int length = Array.getLength(obj);
                    for (int index = 0; index < length; index++) {
                        // Array.get boxes primitive elements, so an int[] {1, 2} makes two
                        // delegate calls, with Integer 1 and then Integer 2.
                        valueWriter.write(requestBuilder, Array.get(obj, index));
                    }
                    return;
                }
                return;
        }
    }
}
