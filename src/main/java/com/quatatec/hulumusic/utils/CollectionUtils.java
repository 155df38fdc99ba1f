/*
 * Provides small collection helpers.
 */
package com.quatatec.hulumusic.utils;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class CollectionUtils {

    public static boolean isEmpty(Collection<?> collection) {
        // A null collection counts as empty.
        return collection == null || collection.isEmpty();
    }

    public static <K, V> Map<K, V> createMap() {
        // Each call returns a new mutable HashMap whose types are inferred at the call site.
        return new HashMap<>();
    }
}
