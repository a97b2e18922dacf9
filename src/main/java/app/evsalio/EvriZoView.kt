/*
 * Acts as an abstract ConstraintLayout base for a cycle page. On construction it takes its data
 * source, error handler and main scheduler from a component obtained through the context's system
 * service lookup. It then inflates view_cycle_pager, hides the warning icon and binds the title,
 * data and subline text views. Subclasses fill these views in bindCycle.
 */
package app.evsalio

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.cycle.ClickHandlerPregnancyMode
import app.cycle.ui.HomeViewPagerSubcomponent
import app.cycle4.AccountDataSource
import app.di2.HomeViewPagerSubcomponentImpl
import app.di5.DateDayRenderer
import errors.ErrorHandler
import io.reactivex.Scheduler
import com.telreto.android.R
import com.telreto.android.io.model.CurrentCycle

abstract class EvriZoView(
        context: Context) : ConstraintLayout(context) {

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Stays null unless it is assigned from outside.
     */
    var clickHandler: ClickHandlerPregnancyMode? = null
    var data: TextView
    lateinit var database: AccountDataSource
    lateinit var dateDayRenderer: DateDayRenderer
    lateinit var errorHandler: ErrorHandler
    lateinit var mainScheduler: Scheduler
    var subline: TextView
    var title: TextView
    init {
        // In layout preview there is no component, so the lookup is skipped. database,
        // errorHandler and mainScheduler then stay uninitialized, and any access to them would
        // throw.
        if (!isInEditMode()) {
            // The Dagger component is exposed through the context as a system service
            val component = context.getSystemService("DaggerEvriZoViewPregnancyMode") as HomeViewPagerSubcomponent
            // The cast to the implementation is needed to reach its component and providers, which
            // the interface does not expose.
            val subcomponent = component as HomeViewPagerSubcomponentImpl
            val appComponent = subcomponent.component

            this.database = appComponent.databaseProvider.get() as AccountDataSource
            this.errorHandler = subcomponent.viewModelProvider.get() as ErrorHandler
            this.mainScheduler = appComponent.mainSchedulerProvider.get() as Scheduler
        }

        View.inflate(context, R.layout.view_cycle_pager, this);

        // 8 is View.GONE, so the icon also takes no space in the layout.
        findViewById<View>(R.id.nfpWarningIcon).visibility = 8;
        this.title = findViewById(R.id.viewEvriZoTitle);
        this.data = findViewById(R.id.viewEvriZoData);
        // Clears drawables on all four sides of the data text.
        data.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        this.subline = findViewById(R.id.viewEvriZoSubline);
    }

    /**
     * Receives a nullable cycle, so implementations must handle the case where no current cycle is
     * given.
     */
    public abstract fun bindCycle(currentCycle : CurrentCycle?): Unit


}
