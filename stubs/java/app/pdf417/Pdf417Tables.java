// Adapter: zxing's PDF417ErrorCorrection.EC_COEFFICIENTS (private) under the name ComponentLocator reads.
package app.pdf417;

public final class Pdf417Tables {
    public static final int[][] errorCorrectionCoefficients =
            (int[][]) Zxing.staticField("com.google.zxing.pdf417.encoder.PDF417ErrorCorrection", "EC_COEFFICIENTS");

    private Pdf417Tables() {
    }
}
