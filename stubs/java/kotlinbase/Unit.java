// Adapter: kotlin.Unit's instance under the package name the code imports (kotlinbase.Unit.INSTANCE).
package kotlinbase;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
