/*
 * Wraps one element in Collections.singletonList, an immutable list of size one that may hold
 * null.
 */
package d.j;

import java.util.Collections;
import java.util.List;

class h {
    public static <T> List<T> a(T element) {
        List list = Collections.singletonList(element);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(list, "java.util.Collections.singletonList(element)");
        return list;
    }
}
