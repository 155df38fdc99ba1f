/*
 * List map, filter and sort helpers that use the Java 8 stream or List.sort APIs on Android API 24
 * and above, and fall back to plain loops or array sorting on older devices. Functor is the
 * single-method callback that every helper takes. Mapper lets a caller implement map instead, and
 * its default apply forwards to it. map and filter return a new list, while sort reorders the
 * given list in place.
 */
package com.quatatec.hulumusic.utils;

import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class GenericCompact {
    public interface Functor<S, T> {
        T apply(S input);
    }

    public interface Mapper<S, T> extends Functor<S, T> {
        T map(S value);

        /**
         * Bridges Mapper to Functor so that a Mapper can be passed to any helper here.
         */
        default T apply(S input) {
            return map(input);
        }
    }

    public static <S, T> List<T> map(Collection<? extends S> list1, Functor<S, T> mapper) {
        List<T> list2 = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= 24) {
            list2 = list1.stream().map(e -> mapper.apply(e)).collect(Collectors.toList());
        } else {
            for (S item : list1) {
                T ret = mapper.apply(item);
                // Null results are skipped on this pre-24 path, while the stream branch above
                // collects them as elements.
                if (ret != null) {
                    list2.add(ret);
                }
            }
        }
        return list2;
    }

    /**
     * Overload for List arguments with the same body as the Collection version, so both behave the
     * same on each API level.
     */
    public static <S, T> List<T> map(List<S> list1, Functor<S, T> mapper) {
        List<T> list2 = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= 24) {
            list2 = list1.stream().map(e -> mapper.apply(e)).collect(Collectors.toList());
        } else {
            for (S item : list1) {
                T ret = mapper.apply(item);
                if (ret != null) {
                    list2.add(ret);
                }
            }
        }
        return list2;
    }

    public static <T> List<T> filter(List<T> list, Functor<T, Boolean> pred) {
        if (Build.VERSION.SDK_INT >= 24) {
            return list.stream().filter(e -> pred.apply(e))
                    .collect(Collectors.toList());
        } else {
            List<T> ret = new ArrayList<>();
            for (T item : list) {
                if (pred.apply(item)) {
                    ret.add(item);
                }
            }
            return ret;
        }
    }

    static public <T> void sort(List<T> list, Comparator<? super T> cmp) {
        // A null list or a null comparator makes the call a silent no-op.
        if (list == null || cmp == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 24) {
            list.sort(cmp);
        } else {
            // Below API 24 the list is copied to an array, sorted there, then cleared and
            // refilled, so the list must support clear and addAll.
            Object[] os = list.toArray();
            if (os != null) {
                Arrays.sort(os, (Comparator) cmp);
                list.clear();
                list.addAll(Arrays.asList((T[]) os));
            }
        }
    }
}
