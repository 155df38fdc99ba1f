/*
 * Keeps one static map from link path to Dispatch subclass for the whole process. Calling
 * addSupport with a path that is already present replaces the earlier class, because HashMap.put
 * overwrites.
 */
package com.quatatec.router;

import java.util.HashMap;
import java.util.Map;

/**
 * Link paths and the Dispatch class that handles each.
 */
public class NRouter {

    private static final Map<String, Class<? extends Dispatch>> supports = new HashMap<>();

    public static void addSupport(String path, Class<? extends Dispatch> dispatch) {
        supports.put(path, dispatch);
    }
}
