/*
 * Collection helpers that map, filter and sort lists. On Android N (API 24) and later they use
 * java.util.stream or List.sort, and on older versions they fall back to plain loops or an array
 * sort. Each method works on its own: map and filter always build a new list and leave the source
 * alone, while sort reorders the list it is given.
 */
package com.example.commponent_file.util;

import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class GenericCompactUtil {

    public interface Functor<I, R> {
        R apply(I in);
    }

    /**
     * 新生成一个 List
     */
    public static<S, T> List<T> map(List<S> source, Functor<S, T> functor) {
        List<T> list = new ArrayList<>();
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            list = source.stream().map(o -> functor.apply(o)).collect(Collectors.toList());
        } else {
            for (S item : source) {
                T ret = functor.apply(item);
                if (ret != null) {
                    list.add(ret);
                }
            }
        }
        return list;
    }

    /**
     * Same as the List overload, for any Collection; the result follows the collection's iteration
     * order.
     */
    public static<S, T> List<T> map(Collection<S> source, Functor<S, T> functor) {
        List<T> list = new ArrayList<>();
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            list = source.stream().map(o -> functor.apply(o)).collect(Collectors.toList());
        } else {
            for (S item : source) {
                T ret = functor.apply(item);
                if (ret != null) {
                    list.add(ret);
                }
            }
        }
        return list;
    }

    /**
     * Keeps the items for which the functor returns true. A null Boolean from the functor fails
     * when it is unboxed, on either branch.
     */
    public static<T> List<T> filter(List<T> source, Functor<T, Boolean> functor) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return source.stream().filter(o -> functor.apply(o)).collect(Collectors.toList());
        } else {
            List<T> ret = new ArrayList<>();
            for (T item : source) {
                if (functor.apply(item)) {
                    ret.add(item);
                }
            }
            return ret;
        }
    }

    /**
     * 排序是针对原 List 进行的原地排序
     */
    public static<T> void sort(List<T> source, Comparator<? super T> comparator) {
        if (source == null || comparator == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            source.sort(comparator);
        } else {
            // Before N, the contents are copied to an array, sorted there, and written back with
            // clear and addAll. So the list must support both calls: a fixed-size list, such as
            // one from Arrays.asList, would throw.
            T[] array = (T[]) source.toArray();
            if (array != null) {
                Arrays.sort(array, comparator);
                source.clear();
                source.addAll(Arrays.asList(array));
            }
        }
    }
}
