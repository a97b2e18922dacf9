/*
 * Holds one shared GifDecodeExecutor, created when the class loads.
 */
package app.gifview;

public abstract class GifExecutorHolder {

    public static final GifDecodeExecutor defaultExecutor = new GifDecodeExecutor();
}
