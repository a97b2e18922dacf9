// Stand-in: Play measurement's minified flag set whose static flags f, k and l hold Long values,
// read with b(). Without the Phenotype backend the stand-in flags hold 0.
package com.google.android.gms.internal.measurement;

public final class c7_2 {
    public static final Flag f = new Flag(0L);
    public static final Flag k = new Flag(0L);
    public static final Flag l = new Flag(0L);

    /** One flag: b() returns its value. */
    public static final class Flag {
        private final Object value;

        public Flag(Object value) {
            this.value = value;
        }

        public Object b() {
            return value;
        }
    }
}
