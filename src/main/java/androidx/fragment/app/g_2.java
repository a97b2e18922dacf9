package androidx.fragment.app;

/**
 * R8-merged holder of three parts, kept under one name by the shrinker. For the copied kotlin-reflect helpers in
 * DateUtils it is the lazy Java resolver context (F = nl.a_2 components, S = nl.g_2 type parameter resolver,
 * T = the lazy default type qualifiers); for the survey SDK it holds F = the Talsano API, S = the visitor storage
 * and T = the logger.
 */
public final class g_2 {
    public final Object F;
    public final Object S;
    public final Object T;

    public g_2(Object first, Object second, Object third) {
        this.F = first;
        this.S = second;
        this.T = third;
    }
}
