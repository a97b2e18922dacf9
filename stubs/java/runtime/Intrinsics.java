// Adapter: Kotlin's kotlin.jvm.internal.Intrinsics under the package name the code imports (runtime.Intrinsics);
// its members are intrinsics.Intrinsics', which it inherits.
package runtime;

public final class Intrinsics extends intrinsics.Intrinsics {
    private Intrinsics() {
    }
}
