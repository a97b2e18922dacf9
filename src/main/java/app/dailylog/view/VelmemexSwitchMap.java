/*
 * Builds a table, once at class load, that maps each Velmemex ordinal to a case number used when
 * switching over Velmemex values. The table is sized from values() so every ordinal has a slot.
 */
package app.dailylog.view;

import com.telreto.android.feature.velmemex.common.Velmemex;

public abstract class VelmemexSwitchMap {
   /**
    * Maps a Velmemex ordinal to a case number from 1 to 4; any other constant keeps 0.
    */
   public static final int[] $SwitchMap$com$telreto$android$feature$velmemex$common$Velmemex;

   static {
      int[] is = new int[Velmemex.values().length];
      // Each assignment has its own try block, so a constant absent at run time leaves only its
      // slot at 0 and the others are still filled.
      try {
         is[Velmemex.PERIOD.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         is[Velmemex.CERVICAL_FLUID.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         is[Velmemex.BASAL_BODY_TEMPERATURE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         is[Velmemex.OVULATION_TEST.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$telreto$android$feature$velmemex$common$Velmemex = is;
   }
}
