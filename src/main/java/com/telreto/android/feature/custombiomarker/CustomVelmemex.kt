/*
 * Builds a view for entering custom velmemex names and listing them in a swipeable RecyclerView.
 * The add button appends the typed name unless the list already holds it, then clears the field
 * and hides the keyboard. removeVelmemex takes an entry out and is reached through the adapter
 * listener that updateBiomarkers installs. Both paths refresh the neighbours of the changed
 * position through notifyAdjacentItems and hide the list when it is empty. updateBiomarkers
 * replaces the whole list with a mutable copy of the given names.
 */
package com.telreto.android.feature.custombiomarker

import android.content.Context
import android.content.res.ColorStateList
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import velmemex.custom.VelmemexCheckboxAdapter
import velmemex.custom.VelmemexNameWatcher
import com.google.android.material.button.MaterialButton
import com.telreto.android.R
import databinding.CustomBiomarkerBinding
import keyboard.KeyboardHelper
import app.ovulation.VelmemexSwipeCallback

/**
 * Inflates its own layout and keeps a list of custom velmemex names, shown in the list view, that
 * stays unique because add skips a name already present.
 */
class CustomVelmemex(context: Context, attributeSet: AttributeSet) : LinearLayout(context, attributeSet) {
    val binding: CustomBiomarkerBinding
    var customVelmemexList: MutableList<String>
    var customAdapter: VelmemexCheckboxAdapter
    /**
     * Created on first access, which is the first add click; here only its input method manager is
     * used, to hide the keyboard.
     */
    val keyboardHandler: KeyboardHelper by lazy {
        KeyboardHelper(context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager, Handler(Looper.getMainLooper()))
    }

    companion object {
        @JvmStatic
        fun removeVelmemex(velmemex: CustomVelmemex, position: Int) {
            velmemex.customVelmemexList.removeAt(position)
            val binding = velmemex.binding
            binding.recyclerView.adapter?.notifyItemRemoved(position)
            velmemex.notifyAdjacentItems(position)
            binding.recyclerView.visibility = if (velmemex.customVelmemexList.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_custom_velmemex, this)
        // Each required child is looked up in the inflated layout, and a missing one throws
        // NullPointerException naming its id, so the binding is only built with all three views.
        val addButton = ViewBindings.findChildViewById<MaterialButton>(this, R.id.customVelmemexAdd)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.customVelmemexAdd)}")
        val editText = ViewBindings.findChildViewById<EditText>(this, R.id.customVelmemexEditText)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.customVelmemexEditText)}")
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(this, R.id.recycler_view)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.recycler_view)}")
        binding = CustomBiomarkerBinding(this, addButton, editText, recyclerView)

        // The same list instance goes to the field and the adapter, so adds through
        // customVelmemexList reach the adapter without copying.
        val newList = ArrayList<String>()
        customVelmemexList = newList
        customAdapter = VelmemexCheckboxAdapter(newList)

        orientation = VERTICAL

        val swipeHelper = ItemTouchHelper(VelmemexSwipeCallback(this, 2))
        swipeHelper.attachToRecyclerView(recyclerView)

        recyclerView.setAdapter(customAdapter)
        recyclerView.setLayoutManager(LinearLayoutManager(context))

        // Read before the text color is overridden below, so the watcher receives the button's
        // original colors while the button starts disabled in the variant color.
        val noColor: ColorStateList = addButton.textColors

        val text2 = ContextCompat.getColor(context, R.color.surface_on_variant)
        addButton.setTextColor(text2)
        addButton.setEnabled(false)
        editText.addTextChangedListener(VelmemexNameWatcher(this, context, noColor))
        editText.setClickable(true)
        // A duplicate name is skipped silently, but the field is still cleared and the keyboard
        // hidden.
        addButton.setOnClickListener {
            val name = editText.text.toString()
            if (!customVelmemexList.contains(name)) {
                customVelmemexList.add(name)
                // The new name is last, so notifyAdjacentItems can only find a previous item to
                // redraw; adding to [a] gives position 1 and redraws index 0.
                val position = customVelmemexList.size - 1
                recyclerView.adapter?.notifyItemInserted(position)
                notifyAdjacentItems(position)
                recyclerView.visibility = View.VISIBLE
            }
            editText.setText("")
            keyboardHandler.inputMethodManager.hideSoftInputFromWindow(editText.windowToken, 0)
        }
    }

    /**
     * Redraws the items just before and after position, each only if it exists in the current
     * list: position 0 skips the previous item and the last index skips the next.
     */
    fun notifyAdjacentItems(position: Int) {
        if (position > 0) {
            binding.recyclerView.adapter?.notifyItemChanged(position - 1)
        }
        if (position + 1 < customVelmemexList.size) {
            binding.recyclerView.adapter?.notifyItemChanged(position + 1)
        }
    }

    /** Shows [biomarkers] as the list (see [updateBiomarkers]). */
    @JvmName("showCustomVelmemexList")
    fun setCustomVelmemexList(biomarkers: List<String>?) = updateBiomarkers(biomarkers)

    fun updateBiomarkers(biomarkers: List<String>?) {
        // A null argument becomes an empty list, and the same mutable copy is given to both the
        // field and the adapter's items, so later adds and removals work on it.
        val velmemexList2 = (biomarkers ?: emptyList()).toMutableList()
        customVelmemexList = velmemexList2
        customAdapter.items = velmemexList2
        val recyclerView = binding.recyclerView
        // Visibility follows the argument rather than the copy: null or empty hides the list.
        recyclerView.visibility = if (!biomarkers.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.recyclerView.setAdapter(customAdapter)
        // Reassigning the adapter and reporting positions from 0 to size as inserted (0 and 3 for
        // three names) makes the view draw the new list.
        binding.recyclerView.adapter?.notifyItemRangeInserted(0, customVelmemexList.size)
        // Positions reported to this listener are removed through removeVelmemex. The listener is
        // set only here.
        customAdapter.listener = { position: Int -> removeVelmemex(this, position) }
    }
}
