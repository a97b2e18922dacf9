// Adapter for kotlin-reflect's builtins.PrimitiveType under the minified name the code uses (zk.m_2):
// same constants, same order; toKotlin() gives the library constant.
package zk;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public enum m_2 {
    BOOLEAN,
    CHAR,
    BYTE,
    SHORT,
    INT,
    FLOAT,
    LONG,
    DOUBLE;

    public PrimitiveType toKotlin() {
        return PrimitiveType.valueOf(name());
    }
}
