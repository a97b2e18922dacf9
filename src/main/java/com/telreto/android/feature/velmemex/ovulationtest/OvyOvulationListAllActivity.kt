package com.telreto.android.feature.velmemex.ovulationtest

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import app.actionbar.ActionBarHelper
import app.actionbar.ActionBarHelper2 as ActionBarHelperImpl
import app.account2.VelmemexInteractor
import app.bluetooth.ActivityScopeHolder
import app.bottomsheet.BaseActivity
import app.di2.OvulationListAllSubcomponent
import app.di2.OvulationListAllSubcomponentBuilder
import app.ovulation.VelmemexSwipeCallback
import com.telreto.android.R
import com.telreto.android.databinding.ActivityOvulationListAllBinding
import com.telreto.android.io.model.Day
import app.helpers.ComponentLocator
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.cycle3.CycleRepository as CycleApiInterface
import org.threeten.bp.LocalDate

/**
 * Lists the ovulation tests; when no items are held it hides the list and cycle number and shows
 * the empty text instead.
 */
class OvyOvulationListAllActivity : BaseActivity() {

    lateinit var startDate: LocalDate
    lateinit var endDate: LocalDate
    lateinit var selectedDay: Day

    lateinit var binding: ActivityOvulationListAllBinding

    @Inject
    lateinit var actionBarHelper: ActionBarHelper

    lateinit var photoHelper: VelmemexInteractor
    lateinit var dateHelper: CycleApiInterface
    private val ovulationItems = ArrayList<Any>()
    private val allItems = ArrayList<Any>()
    private val itemClickListener = VelmemexSwipeCallback(this, 0)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The builder is cast to the subcomponent builder type; a different builder for this
        // activity fails the cast here.
        val component = ComponentLocator.getActivityComponent(this) as OvulationListAllSubcomponentBuilder
        component.activity = this
        // Injection must finish before actionBarHelper is used two statements below, or the
        // lateinit field throws.
        OvulationListAllSubcomponent(
            component.appComponent, ActivityScopeHolder(), component.activity
        ).injectOvulationListAllActivity(this)

        val layoutInflater = layoutInflater
        binding = ActivityOvulationListAllBinding.inflate(layoutInflater)
        (actionBarHelper as ActionBarHelperImpl).showTitle(getString(R.string.velmemex_ovulation_test_name))
        setContentView(binding.root)
        binding.ovulationAllList.layoutManager = LinearLayoutManager(this)

        // The activity itself is the coroutine scope
        launch {
            ItemTouchHelper(itemClickListener).attachToRecyclerView(binding.ovulationAllList)
            // ovulationItems is never filled in this class, so the empty state is shown on every
            // creation.
            if (ovulationItems.isEmpty()) {
                showEmptyState(this@OvyOvulationListAllActivity)
            }
        }
    }

    companion object {
        @JvmStatic
        fun showEmptyState(activity: OvyOvulationListAllActivity) {
            activity.binding.ovulationAllList.visibility = View.GONE
            activity.binding.ovulationAllListEmptyText.visibility = View.VISIBLE
            activity.binding.cycleNumber.visibility = View.GONE
        }
    }
}
