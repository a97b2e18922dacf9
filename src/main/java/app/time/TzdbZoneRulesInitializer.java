/*
 * Supplies ThreeTenBP with its zone rules from an Android asset. When the library calls
 * initializeProviders, the TZDB data file at assetPath is opened through the Context's
 * AssetManager, parsed into a TzdbZoneRulesProvider and registered with ZoneRulesProvider.
 */
package app.time;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import org.threeten.bp.zone.TzdbZoneRulesProvider;
import org.threeten.bp.zone.ZoneRulesInitializer;
import org.threeten.bp.zone.ZoneRulesProvider;

public final class TzdbZoneRulesInitializer extends ZoneRulesInitializer {

    public final Context context;
    public final String assetPath;

    public TzdbZoneRulesInitializer(Context ctx) {
        this.context = ctx;
        assetPath = "org/threeten/bp/TZDB.dat";
    }

    @Override
    public final void initializeProviders() {
        InputStream is = null;
        TzdbZoneRulesProvider provider;
        try {
            is = context.getAssets().open(assetPath);
            provider = new TzdbZoneRulesProvider(is);
        } catch (IOException e) {
            // A missing or unreadable asset becomes an IllegalStateException that carries the path
            // and keeps the original IOException as its cause.
            throw new IllegalStateException(assetPath + " missing from assets", e);
        } finally {
            // Closing runs on both success and failure, and a close error is swallowed so it
            // cannot hide the parse result or the exception.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    // Ignore
                }
            }
        }
        ZoneRulesProvider.registerProvider(provider);
    }
}
