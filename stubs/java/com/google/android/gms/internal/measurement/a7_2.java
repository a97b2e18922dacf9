// Stand-in: Play measurement's minified flag-supplier holder (a7_2.S supplies the c7_2 flag set).
// The library keeps these under other obfuscated names; no registry serves them by this name.
package com.google.android.gms.internal.measurement;

public final class a7_2 {
    public static final c7_2.Flag S = new c7_2.Flag(new c7_2());

    private a7_2() {
    }
}
