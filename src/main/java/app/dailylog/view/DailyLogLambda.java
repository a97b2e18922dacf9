/*
 * Turns an error or a dialog event from the daily log screen into an action on
 * OvyDailyLogActivity. The index fixed at construction picks the behaviour. Indices 0 and 1 pass
 * the Throwable argument to the activity's errorHandler. Any other index takes a DialogInterface
 * and resets every day row in the activity's dailyLogContainer. Each call returns Unit, so one
 * instance can serve as a Kotlin one-argument callback.
 */
package app.dailylog.view;

import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;

import app.error.ErrorHandler;
import app.error.ErrorHandler2;
import app.viewgroup.ChildViewIterator;
import com.telreto.android.feature.dailylog.OvyDailyLogActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;

public final class DailyLogLambda extends Lambda implements Function1 {

   /**
    * Chooses the branch in both handleError and invoke. It is fixed for the instance's lifetime.
    */
   public final int index;
   public final OvyDailyLogActivity activity;

   public DailyLogLambda(OvyDailyLogActivity activity, int index) {
        super(1);
        this.index = index;
        this.activity = activity;
   }

   /**
    * Every index reads activity.errorHandler at call time, not at construction. An unset handler
    * throws an uninitialized-property exception instead of dropping the error.
    */
   public final void handleError(Throwable error) {
      ErrorHandler errorHandler;
      switch(this.index) {
         case 0:
            errorHandler = this.activity.errorHandler;
            if (errorHandler == null) {
               Intrinsics.throwUninitializedPropertyAccessException("errorHandler");
            }

            ((ErrorHandler2)errorHandler).handle(error);
            return;
         default:
            errorHandler = this.activity.errorHandler;
            if (errorHandler == null) {
               Intrinsics.throwUninitializedPropertyAccessException("errorHandler");
            }

            ((ErrorHandler2)errorHandler).handle(error);
            return;
      }
   }

   @Override
   public Object invoke(Object p1) {
      Unit unit = Unit.INSTANCE;
      switch(this.index) {
         case 0:
            this.handleError((Throwable)p1);
            return unit;
         case 1:
            this.handleError((Throwable)p1);
            return unit;
         default:
            // Only the null check uses the dialog argument. The reset always targets the
            // activity's current binding.
            Intrinsics.checkNotNullParameter((DialogInterface)p1, "it");
            LinearLayout container = (LinearLayout)this.activity.getBinding().dailyLogContainer;
            Intrinsics.checkNotNullExpressionValue(container, "dailyLogContainer");
            // Reset every day row in the daily log
            Iterator iterator = new ChildViewIterator(1, container);

            while(iterator.hasNext()) {
               View day = (View)(iterator.next());
               // Children that are not DailyLogDayBinder, such as headers or dividers, are skipped
               // rather than cast.
               if(day instanceof DailyLogDayBinder){
                  ((DailyLogDayBinder)day).reset();
               }
            }

            return unit;
      }
   }
}
