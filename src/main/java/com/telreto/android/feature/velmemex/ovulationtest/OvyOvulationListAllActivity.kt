/*
 * Shows the ovulation tests as a list whose rows can be swiped away. onCreate locates and injects
 * the activity's subcomponent, then inflates the binding and sets the title. It then starts a
 * coroutine that attaches swipe handling, runs OvulationListLoader on this activity, and switches
 * to the empty state if ovulationItems is still empty afterwards. The loader, the remover and the
 * swipe callback each receive the activity itself, so the public lists and binding here are shared
 * state that they can reach. The binding must be set before the coroutine starts, because every
 * step inside it reads the binding.
 */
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
import app.ovulation.OvulationListLoader
import app.ovulation.OvulationTestRemover
import app.ovulation.VelmemexSwipeCallback
import app.ui.list.ListAdapter
import app.ui.list.OvulationTestRow
import app.ui.list.RowItem
import com.telreto.android.R
import com.telreto.android.databinding.ActivityOvulationListAllBinding
import com.telreto.android.io.model.Day
import com.telreto.android.io.model.OvulationTestModel
import app.helpers.ComponentLocator
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.cycle3.CycleRepository as CycleApiInterface
import org.threeten.bp.LocalDate

class OvyOvulationListAllActivity : BaseActivity() {

    var startDate: LocalDate? = null
    var endDate: LocalDate? = null
    /**
     * lateinit: reading selectedDay before something assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectedDay: Day

    /**
     * Assigned in onCreate, so showEmptyState, showOvulationList and refreshOvulationList must not
     * run before it.
     */
    lateinit var binding: ActivityOvulationListAllBinding

    /**
     * Filled by injectOvulationListAllActivity. onCreate casts it to ActionBarHelperImpl, so the
     * bound helper must be of that type or a ClassCastException follows.
     */
    @Inject
    lateinit var actionBarHelper: ActionBarHelper

    lateinit var photoHelper: VelmemexInteractor
    lateinit var dateHelper: CycleApiInterface
    /**
     * After the loader finishes, whether this list is empty decides if the empty state replaces
     * the list.
     */
    val ovulationItems = ArrayList<Pair<Int, OvulationTestModel>>()
    /**
     * Backs the adapter row for row, so a swiped adapter position indexes straight into this list.
     */
    val allItems = ArrayList<RowItem>()
    /**
     * Built together with the activity, but only attached to the list inside onCreate's coroutine.
     */
    private val itemClickListener = VelmemexSwipeCallback(this, 0)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The located component must be an OvulationListAllSubcomponentBuilder or the cast throws.
        // The activity is stored on it before the subcomponent is built from its fields.
        val component = ComponentLocator.getActivityComponent(this) as OvulationListAllSubcomponentBuilder
        component.activity = this
        // Injection runs before actionBarHelper is first read a few lines below.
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
            // The empty check below runs only after load() returns, so it sees whatever the loader
            // has put into ovulationItems.
            OvulationListLoader(this@OvyOvulationListAllActivity).load()
            if (ovulationItems.isEmpty()) {
                // Hides the list and the cycle number and shows the empty text.
                showEmptyState(this@OvyOvulationListAllActivity)
            }
        }
    }

    /** Shows the rows the loader has built: the tests of the day's cycle under their day of the cycle. */
    fun showOvulationList() {
        // Each call makes a fresh adapter over allItems. refreshOvulationList instead reuses the
        // current adapter.
        binding.ovulationAllList.adapter = ListAdapter(this, allItems)
    }

    fun refreshOvulationList() {
        // The safe call makes this do nothing when showOvulationList has not yet set an adapter.
        binding.ovulationAllList.adapter?.notifyDataSetChanged()
    }

    /** A swiped test row: the test leaves its day, then its row (and an emptied day's header) the list. */
    fun removeTest(position: Int) {
        // Throws ClassCastException if the row at position is not an OvulationTestRow.
        val row = allItems[position] as OvulationTestRow
        // The remover gets the row's label, its position and the launched coroutine's scope.
        launch { OvulationTestRemover(this@OvyOvulationListAllActivity, row.label, position).remove(this) }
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
