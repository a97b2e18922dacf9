// Stand-in for the R8 when-mapping tables ($EnumSwitchMapping$) of the merged decoders: the branch index of an enum constant, its ordinal.
package app.dispatch;

public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int ordinal(Enum<?> value) {
        return value.ordinal();
    }
}
