/*
 * Static array helpers that forward each call unchanged: the list-returning a(T[]) goes to d_2.a,
 * and the rest go to the inherited e_2.
 */
package d.j;

import java.util.List;

public final class a_2 extends e_2 {
    public static char a(char[] chars) {
        return e_2.a(chars);
    }

    public static <T extends Comparable<? super T>> T a(T[] comparables) {
        return e_2.a(comparables);
    }

    public static <T> List<T> a(T[] array) {
        return d_2.a(array);
    }

    public static <T> T c(T[] array) {
        return e_2.c(array);
    }
}
