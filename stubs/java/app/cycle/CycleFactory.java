// Adapter: zxing's OneDReader (com.google.zxing.oned) under the minified name EanUpcBase extends.
package app.cycle;

public abstract class CycleFactory extends com.google.zxing.oned.OneDReader {
}
