// Stands in for the StringBuilder that Kotlin's string concatenation starts from (R8 outlined `StringBuilder(text)`) under the name the code calls (app.text.builders.BundleFactory.builderOf).
package app.text.builders;

public final class BundleFactory {
    private BundleFactory() {
    }

    public static StringBuilder builderOf(String text) {
        return new StringBuilder(text);
    }
}
