/*
 * Attaches one throwable to another as a suppressed exception, using Throwable.addSuppressed found
 * by reflection. Both arguments are checked for null first. The method is looked up once, when the
 * nested holder class is first touched, and later calls reuse the cached Method. When no such
 * method was found the call does nothing, and errors raised by the reflective call itself
 * propagate to the caller.
 */
package d.k;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class a_2 {
    public void a(Throwable cause, Throwable exception) throws IllegalAccessException, InvocationTargetException {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(cause, "cause");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(exception, "exception");
        Method addSuppressedMethod = a_3.a;
        if (addSuppressedMethod != null) {
            addSuppressedMethod.invoke(cause, exception);
        }
    }

    private static final class a_3 {
        public static final Method a;

        // Looks up Throwable.addSuppressed(Throwable) reflectively; null when it is not available.
        static {
            new a_3();
            // getMethods lists public methods, inherited ones included, so only a public
            // addSuppressed can match. singleOrNull yields null unless the parameter array has
            // exactly one entry, so overloads taking other numbers of arguments never match.
            Method[] methods = Throwable.class.getMethods();
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(methods, "throwableClass.methods");
            int length = methods.length;
            int i = 0;
            while (true) {
                Method method;
                if (i < length) {
                    method = methods[i];
                    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(method, "it");
                    int matches;
                    if (kotlin.jvm.internal.Intrinsics.areEqual((Object) method.getName(), (Object) "addSuppressed")) {
                        Class[] parameterTypes = method.getParameterTypes();
                        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(parameterTypes, "it.parameterTypes");
                        if (kotlin.jvm.internal.Intrinsics.areEqual((Class) kotlin.collections.ArraysKt.singleOrNull(parameterTypes), Throwable.class)) {
                            matches = 1;
                        } else {
                            matches = 0;
                        }
                    } else {
                        matches = 0;
                    }
                    if (matches == 0) {
                        i++;
                        continue;
                    }
                } else {
                    method = null;
                }
                // Reached either at the first match or after the last index; the field is assigned
                // exactly once here and the loop ends.
                a = method;
                break;
            }
        }
    }
}
