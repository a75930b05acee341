/*
 * Static forwarders over iterables and single elements: a(Iterable, int) goes to j.a, a(Iterable)
 * to the inherited q.a, and a(T) to h.a.
 */
package d.j;

import java.util.List;

public final class g_2 extends q {
    public static <T> int a(Iterable<? extends T> iterable, int index) {
        return j.a(iterable, index);
    }

    public static <T> T a(Iterable<? extends T> iterable) {
        return q.a(iterable);
    }

    public static <T> List<T> a(T element) {
        return h.a(element);
    }
}
