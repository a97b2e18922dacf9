// Adapter: protobuf's com.google.protobuf.ExtensionRegistryLite under the minified name app/di4/ProviderFactory
// builds it by (`new y_2()`, the empty registry `y_2.a`); a y_2 is an ExtensionRegistryLite.
package com.google.protobuf;

public final class y_2 extends ExtensionRegistryLite {
    public static final y_2 a = new y_2();

    public y_2() {
        super();
    }
}
