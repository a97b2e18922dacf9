// Adapter for kotlin.Unit under the minified name the code uses (bk.m_2): a is Unit.INSTANCE.
package bk;

public final class m_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private m_2() {
    }
}
