// Adapter: Kotlin's kotlin.jvm.internal.Intrinsics under the package name the code imports (internal.Intrinsics);
// its members are intrinsics.Intrinsics', which it inherits.
package internal;

public final class Intrinsics extends intrinsics.Intrinsics {
    private Intrinsics() {
    }
}
