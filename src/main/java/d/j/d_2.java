/*
 * Gets a List for the array from f_2.a, running labeled checks on the array and on the result.
 */
package d.j;

import java.util.List;

class d_2 extends c_2 {
    public static <T> List<T> a(T[] $this$asList) {
        d.m.b.c_2.b($this$asList, "$this$asList");
        List list = f_2.a($this$asList);
        d.m.b.c_2.a(list, "ArraysUtilJVM.asList(this)");
        return list;
    }
}
