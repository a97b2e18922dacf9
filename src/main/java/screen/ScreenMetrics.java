/*
 * Reads the display size in pixels from a Context's resources, and turns a repository's stored
 * current cycle into a response object. readCurrentCycle copies each cycle getter into the
 * response, and also adds the user protobuf serialized to a Base64 string.
 */
package screen;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

/**
 * Screen size in pixels.
 */
public final class ScreenMetrics {
    private ScreenMetrics() {
    }

    /**
     * Width and height of the display in pixels, as x and y.
     */
    public static Point screenSize(Context context) {
        // The size comes from the context's resource display metrics, so it follows that context's
        // configuration.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    public static int width(Point size) {
        return size.x;
    }
    /**
     * The current cycle of the given repository as a response (read back with
     * CurrentCycleResponse#toCurrentCycle()), or null while there is none.
     */
    public static com.telreto.android.io.model.receive.CurrentCycleResponse readCurrentCycle(data.CycleDataSource storage) {
        java.util.Optional current = storage.readCurrentCycle();
        // An empty Optional means there is no stored cycle, and the method returns null rather
        // than an empty response.
        if (!current.isPresent()) {
            return null;
        }
        com.telreto.android.io.model.CurrentCycle cycle = (com.telreto.android.io.model.CurrentCycle) current.get();
        // The user protobuf goes into the response twice: as its bytes in standard Base64 text and
        // as the object itself.
        String user = java.util.Base64.getEncoder().encodeToString(cycle.getUserProtobuf().toByteArray());
        // Arguments are positional, so they must stay in the response constructor's parameter
        // order.
        return new com.telreto.android.io.model.receive.CurrentCycleResponse(user, cycle.getUserProtobuf(),
                cycle.getSignedContractVersion(), cycle.getContraceptiveInCycle(), cycle.getNfp(), cycle.getCycleLastDay(),
                cycle.getCyclePhase(), cycle.getCycleLength(), cycle.getCycleRanges(), cycle.getPeriodLength(),
                cycle.getPeriodFirstDay(), cycle.getPeriodLastDay(), cycle.getFertilityFirstDay(), cycle.getFertilityLastDay(),
                cycle.getFertilityLength(), cycle.getOvulationDay(), cycle.getNextPeriodStartDay(),
                cycle.getDaysUntilNextPeriod(), cycle.getPrevCycleLength(), cycle.getFeatureFlags(), cycle.getDays(),
                cycle.getDayOfBirth(), cycle.getPregnancy(), cycle.getLastCycleOnlyFertile());
    }
}
