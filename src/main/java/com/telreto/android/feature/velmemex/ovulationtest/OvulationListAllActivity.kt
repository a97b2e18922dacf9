/*
 * Shows a screen listing ovulation tests in a RecyclerView, where rows can be swiped left to
 * delete them. onCreate builds the screen and then, inside a coroutine, attaches an
 * ItemTouchHelper that uses SwipeDeleteCallback. In the same coroutine it switches to the empty
 * state if ovulationTests has no entries. The callback gets rows by adapter position from
 * ovulationTests. It paints a pink strip and a white delete label behind the row while the row is
 * swiped, and removes the matching tests when the swipe completes.
 */
package com.telreto.android.feature.velmemex.ovulationtest

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import application.AppComponentHolder
import base.BaseActivity
import com.telreto.android.R
import com.telreto.android.io.model.Day
import compat.ContextCompatHelper
import databinding.ActivityOvulationListAllBinding
import display.dpToPx
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate
import ovulationinjection.ActivityComponent
import ovulationmodel.OvulationTest

class OvulationListAllActivity : BaseActivity() {

    /**
     * Assigned in onCreate before setContentView, and every later use reads it, so touching it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityOvulationListAllBinding

    var day: Day? = null
    var startDate: LocalDate? = null
    var endDate: LocalDate? = null
    var items = ArrayList<Any>()
    /**
     * onSwiped reads this list by adapter position, so row i of the list's adapter must be entry i
     * here.
     */
    var ovulationTests = ArrayList<OvulationTest>()
    var swipeCallback = SwipeDeleteCallback()

    override fun onCreate(saveInstance: Bundle?) {
        super.onCreate(saveInstance)

        // The cast throws ClassCastException unless the holder returns an
        // ActivityComponent.Builder.
        val activityComponent = (AppComponentHolder.componentBuilder(this) as ActivityComponent.Builder).activity(this).build()
        activityComponent?.inject(this)

        binding = ActivityOvulationListAllBinding.inflate(layoutInflater, null, false)

        toolbar.actionBar.title = getString(R.string.velmemex_ovulation_test_name)
        setContentView(binding.root)

        binding.ovulationAllList.layoutManager = LinearLayoutManager(this)

        // The touch helper and the empty check run in this coroutine, not directly in onCreate.
        launch {
            ItemTouchHelper(swipeCallback).attachToRecyclerView(binding.ovulationAllList)
            // The empty state is only checked here; a later deletion that empties the list does
            // not call showEmptyState.
            if (ovulationTests.isEmpty()) {
                showEmptyState()
            }
        }
    }

    /**
     * Nothing in this class makes the list visible again once this has run.
     */
    fun showEmptyState() {
        binding.ovulationAllList.visibility            = View.GONE
        binding.ovulationAllListEmptyText.visibility   = View.VISIBLE
        binding.cycleNumber.visibility                 = View.GONE
    }

    /**
     * Drag flags 0 and swipe flag LEFT: rows cannot be dragged, only swiped leftwards.
     */
    inner class SwipeDeleteCallback : ItemTouchHelper.SimpleCallback(
        0, ItemTouchHelper.LEFT
    ) {
        override fun onChildDraw(
            canvas: Canvas, recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float,
            actionState: Int, isCurrentlyActive: Boolean
        ) {
            // Swipeable rows (view type 1) are only drawn here while a swipe is in progress
            if (viewHolder.itemViewType != 1 || actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                val itemView = viewHolder.itemView
                val paint = Paint().apply {
                    color = ContextCompatHelper.getColor(this@OvulationListAllActivity, R.color.accent_pink_new)
                }
                // Positive dX fills from the row's left edge to dX. Negative dX fills the strip
                // uncovered at the right, e.g. right=1080, dX=-300 paints 780..1080.
                if (dX > 0) {
                    canvas.drawRect(itemView.left.toFloat(), itemView.top.toFloat(), dX, itemView.bottom.toFloat(), paint)
                } else {
                    canvas.drawRect(itemView.right + dX, itemView.top.toFloat(), itemView.right.toFloat(), itemView.bottom.toFloat(), paint)
                    // Zero-width rect at the right edge, so centerX() equals itemView.right. With
                    // right=1080, textW=120 and margin=24 px, the text starts at x=936.
                    val backdropRect = RectF(itemView.right.toFloat(), itemView.top.toFloat(), itemView.right.toFloat(), itemView.bottom.toFloat())
                    paint.color = Color.BLACK
                    val deleteText = getString(R.string.ovulation_list_delete)
                    val fontSize = resources.dpToPx(16)
                    val margin = resources.dpToPx(8)
                    paint.apply {
                        color = Color.WHITE
                        isAntiAlias = true
                        textSize = fontSize
                    }
                    val textW = paint.measureText(deleteText)
                    // The baseline sits half the font size below the row's centre, which roughly
                    // centres the label vertically.
                    canvas.drawText(deleteText, backdropRect.centerX() - textW - margin, backdropRect.centerY() + fontSize / 2, paint)
                }
                // super translates the row by dX, uncovering the painted strip; when the condition
                // above fails, the row is not moved either.
                super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            }
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ) = false

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // The position is read before the coroutine so notifyItemRemoved reports the row that
            // was swiped.
            val index = viewHolder.adapterPosition
            val id = ovulationTests[index].id
            launch {
                // Removes every test with this id, while the adapter is told about only one
                // removed position.
                ovulationTests.removeAll { it.id == id }
                binding.ovulationAllList.adapter?.notifyItemRemoved(index)
            }
        }

        // Only rows of view type 1 can be swiped
        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            // Returning 0 turns off both drag and swipe for the row.
            return if (viewHolder.itemViewType != 1) 0 else super.getMovementFlags(recyclerView, viewHolder)
        }
    }
}
