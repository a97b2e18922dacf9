/*
 * Shows a bottom sheet listing the LabelProvider actions, with a title and a close button. The
 * caller must assign title, actions and actionDelegate before the dialog is built. onCreateDialog
 * inflates the layout, paints it and the navigation bar with backgroundColor, and fills the
 * recycler through a DelegationAdapter. A chosen action comes back through setCallbacks, which
 * closes the sheet and forwards the action to actionDelegate.
 */
package app.bottomsheet

import android.graphics.Color
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.account.setup.SwitchFunction
import app.action.ConnectionHandler
import app.delegate.DelegationAdapter
import app.dispatch2.DispatchLambda
import app.temperature.TemperatureReadOperation
import velmemex.VelmemexItemFactory
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telreto.android.R
import com.telreto.android.ui.OvyRecyclerView
import ui.listener.SwitchingClickListener

class ActionsBottomSheet() : BottomSheetDialogFragment(), CallbackReceiver {

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Receives the chosen action after the sheet has dismissed itself. It must be set before any
     * action can be picked, or setCallbacks throws on the uninitialized lateinit.
     */
    lateinit var actionDelegate : CallbackReceiver

    /**
     * title and actions are lateinit and are not restored from arguments, so they must be assigned
     * before the dialog is created; a sheet the system recreates without them closes (onCreate).
     */
    lateinit var title: String
    lateinit var actions : List<LabelProvider>

    /**
     * Used both as the sheet background and as the navigation bar colour, so the two always match.
     * It stays magenta unless the caller sets it.
     */
    var backgroundColor : Int = Color.MAGENTA

	
    /**
     * Dismisses first, then forwards the action, so the delegate runs with the sheet already
     * closing.
     */
    override fun setCallbacks(action: LabelProvider): kotlin.Unit {
        dismiss()
        actionDelegate.setCallbacks(action)
    }


    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system (rotation, process restore): the title, actions and delegate
        // are gone, so the sheet is removed instead of building a dialog from them.
        if (!::title.isInitialized) {
            showsDialog = false
            dismiss()
        }
    }

    public override fun onCreateDialog(savedInstanceState : android.os.Bundle?): android.app.Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog;

        val context = requireContext();
        // Inflated without a parent. setContentView later attaches it to the dialog.
        val rootView = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_actions, null, false) as LinearLayout;

        // Each required child is looked up by ID. A missing one fails at once with the resource
        // name in the message, instead of failing later on a null view.
        val close : ImageView = ViewBindings.findChildViewById(rootView, R.id.close)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.close));
        val ovy : OvyRecyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.recyclerView));
        val titleView :  TextView = ViewBindings.findChildViewById(rootView, R.id.title)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.title));
        titleView.text = title;
        rootView.setBackgroundColor(backgroundColor);

        dialog.setContentView(rootView);

        val window = dialog.getWindow()
        // The window may be null, and the safe call then skips the colour change.
        window?.navigationBarColor = (backgroundColor)

        // The list adapter pairs a diff callback with a layout-based item delegate. That delegate
        // receives this sheet through DispatchLambda code 24, which links the rows back to this
        // sheet.
        val delegatesManager: DelegationAdapter<List<LabelProvider>> = DelegationAdapter(IdDiffCallback(ConnectionHandler(context, 1)),
                TemperatureReadOperation(R.layout.adapter_item_action, VelmemexItemFactory(12), DispatchLambda(24, this), SwitchFunction.VARIANT_5));
        // Submits the caller's list as given. An empty list shows a titled sheet with no rows.
        delegatesManager.submitList(actions);
        ovy.setAdapter(delegatesManager);

        // The close button gets a listener built from this sheet with code 24.
        close.setOnClickListener(SwitchingClickListener(24, this));

        return dialog;
    }



}
