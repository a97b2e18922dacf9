/*
 * A one-argument callback whose branch is picked by the kind given at construction, with both
 * branches writing to the SharedPreferences it holds. Kind 0 takes a StartTimeInitializer, parses
 * its session link, and sets a launch-source boolean flag when the link text contains a fixed
 * marker. Every other kind ignores its SyncResult and records the current instant under
 * LAST_SYNC_TO_BACKEND. Both branches return Unit.INSTANCE.
 */
package app.sync;

import android.content.SharedPreferences;
import android.net.Uri;

import functions.Function1;

import intrinsics.Intrinsics;

import lambdas.FunctionBase;

import links.LinkData;

import logs.LogFactory;
import logs.Logger2;

import lookup.StartTimeInitializer;

import org.threeten.bp.Instant;

import syncwork.SyncResult;

import text.StringSearch;

import units.Unit;

public final class PreferenceAction extends FunctionBase implements Function1 {
    public final int kind;
    public final SharedPreferences preferences;

    public PreferenceAction(SharedPreferences preferences, int i) {
        super(1);
        this.kind = i;
        this.preferences = preferences;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        SharedPreferences preferences = this.preferences;
        switch (i) {
            case 0:
                StartTimeInitializer appsFlyerLibConversion = (StartTimeInitializer) obj;
                if (appsFlyerLibConversion != null) {
                    LinkData session = appsFlyerLibConversion.session;
                    Uri uri;
                    String link;
                    // A null session or link leaves uri null, and String.valueOf then searches the
                    // text "null", so no flag is set.
                    if (session != null && (link = session.link) != null) {
                        uri = Uri.parse(link);
                    } else {
                        uri = null;
                    }
                    if (StringSearch.contains(String.valueOf(uri), "funke", false)) {
                        // commit writes synchronously, unlike the apply in the other branch, so
                        // the flag is on disk before invoke returns.
                        preferences.edit().putBoolean("spOvyLaunchedFromFunke", true).commit();
                        Logger2 logger = LogFactory.logger;
                        logger.setTag("MainActivity");
                        logger.debug("FunkeUser " + uri);
                    }
                }
                return unit;
            default:
                SyncResult it = (SyncResult) obj;
                Intrinsics.checkNotNullExpressionValue(preferences, "$sharedPrefs");
                Instant now = Instant.now();
                Intrinsics.checkNotNullExpressionValue(now, "now(...)");
                // Instant.toString gives ISO-8601 UTC text that replaces any earlier value.
                preferences.edit().putString("LAST_SYNC_TO_BACKEND", now.toString()).apply();
                return unit;
        }
    }
}
