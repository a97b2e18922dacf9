// Adapter: protobuf's com.google.protobuf.ExtensionRegistryFactory under the minified name app/di4/ProviderFactory
// reads its full-registry class from (`x_2.a`, null in the lite runtime).
package com.google.protobuf;

public final class x_2 {
    public static final Class<?> a = ExtensionRegistryFactory.EXTENSION_REGISTRY_CLASS;

    private x_2() {
    }
}
