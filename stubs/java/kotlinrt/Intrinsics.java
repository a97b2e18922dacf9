// Adapter: Kotlin's kotlin.jvm.internal.Intrinsics under the package name the code imports (kotlinrt.Intrinsics);
// its members are intrinsics.Intrinsics', which it inherits.
package kotlinrt;

public final class Intrinsics extends intrinsics.Intrinsics {
    private Intrinsics() {
    }
}
