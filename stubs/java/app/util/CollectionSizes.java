// Adapter: Kotlin stdlib's kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10) under the name the image sync calls it by.
package app.util;

import kotlin.collections.CollectionsKt;

public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int collectionSizeOrDefault(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
