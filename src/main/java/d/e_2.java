/*
 * An immutable, serializable pair of two values, where a() and c() both return the first and b()
 * and d() both return the second. Two pairs are equal when both parts are equal, nulls included.
 * The hash is 31 times the first part's hash plus the second's, with null counting as 0, so hashes
 * 1 and 2 give 33; toString gives "(x, y)".
 */
package d;

import java.io.Serializable;

public final class e_2<A, B> implements Serializable {
    private final A b;
    private final B c;

    public e_2(A first, B second) {
        this.b = first;
        this.c = second;
    }

    public final A a() {
        return b;
    }

    public final B b() {
        return c;
    }

    public final A c() {
        return b;
    }

    public final B d() {
        return c;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof e_2) {
                e_2 pair = (e_2) other;
                if (kotlin.jvm.internal.Intrinsics.areEqual(b, pair.b) && kotlin.jvm.internal.Intrinsics.areEqual(c, pair.c)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        A first = this.b;
        int result = (first != null ? first.hashCode() : 0) * 31;
        B second = this.c;
        return result + (second != null ? second.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "(" + b + ", " + c + ")";
    }
}
