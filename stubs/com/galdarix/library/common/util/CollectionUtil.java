/*
 * Stand-in for the maker's common library collection helper (not in the first commit, served by
 * no registry).
 */
package com.galdarix.library.common.util;

import java.util.Collection;

public class CollectionUtil {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
