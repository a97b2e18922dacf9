// Adapter: zxing's OneDimensionalCodeWriter (com.google.zxing.oned) under the minified name FixedLengthReader extends;
// its getDefaultMargin is called getMaxSymbolLength there.
package app.executors;

public abstract class BackgroundExecutors extends com.google.zxing.oned.OneDimensionalCodeWriter {
    public int getMaxSymbolLength() {
        return super.getDefaultMargin();
    }

    @Override
    public int getDefaultMargin() {
        return getMaxSymbolLength();
    }
}
