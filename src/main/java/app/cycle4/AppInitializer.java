/*
 * The constructor requires a non-null Application. It builds a map from the oral, vaginal and
 * rectal temperature locations to 0, 1 and 2, and opens the private "local-data" shared
 * preferences, asserting that the result is non-null. It keeps neither result in a field.
 */
package app.cycle4;

import android.app.Application;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import com.telreto.android.io.model.receive.velmemex.TemperatureLocation;
import kotlin.jvm.internal.Intrinsics;

public final class AppInitializer {
   public AppInitializer(Application application) {
      super();
      Intrinsics.checkNotNullParameter(application, "application");
      TemperatureLocation oral = TemperatureLocation.ORAL;
      Integer oralIndex = 0;
      TemperatureLocation vaginal = TemperatureLocation.VAGINAL;
      Integer vaginalIndex = 1;
      TemperatureLocation rectal = TemperatureLocation.RECTAL;
      Integer rectalIndex = 2;
      // Builds the map ORAL→0, VAGINAL→1, RECTAL→2.
      MapsKt.mapOf(new Pair[]{new Pair(oral, oralIndex), new Pair(vaginal, vaginalIndex), new Pair(rectal, rectalIndex)});
      Intrinsics.checkNotNullExpressionValue(application.getSharedPreferences("local-data", 0), "getSharedPreferences(...)");
   }
}
