// Adapter for kotlin.Pair under the minified name the code uses (bk.g_2): first as F, second as S.
package bk;

import kotlin.Pair;

public final class g_2<A, B> {
    public final A F;
    public final B S;

    public g_2(A first, B second) {
        this.F = first;
        this.S = second;
    }

    public A component1() {
        return F;
    }

    public B component2() {
        return S;
    }

    public Pair<A, B> toPair() {
        return new Pair<>(F, S);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g_2 && toPair().equals(((g_2<?, ?>) other).toPair());
    }

    @Override
    public int hashCode() {
        return toPair().hashCode();
    }

    @Override
    public String toString() {
        return toPair().toString();
    }
}
