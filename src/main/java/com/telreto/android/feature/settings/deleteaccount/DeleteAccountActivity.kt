/*
 * Builds the delete-account screen by injecting dependencies, inflating the layout, binding a
 * confirm button and a radio control, and filling that control with one row per DeleteReason. A
 * shared Ref holds the current selection. The control's change listener and the button's click
 * listener both receive that same Ref, so the confirm step works on whatever option was picked
 * last. If either required view is missing from the layout, onCreate throws instead of showing the
 * screen. finish adds a slide-out transition.
 */
package com.telreto.android.feature.settings.deleteaccount

import android.os.Bundle
import android.view.View

import ah.ItemPosition

import bd.VelmemexActivityBinding

import ce.Utils

import com.telreto.android.R
import com.telreto.android.feature.velmemex.common.FancyRadioControl
import com.telreto.android.io.api.ApiInterface
import com.telreto.android.ui.custom.NonFocusingScrollView
import com.telreto.android.ui.custom.button.FancyButtonRound

import javax.inject.Inject

import jd.ActivityPairBinding

import ki.MainScheduler

import kotlin.jvm.internal.Ref

import lg.Session

import oc.AppComponentHolder

import qc.ActionBarHelper

import qd.Navigator

import rc.AppHelper

import rd.SelectionClickListener

import rf.DeleteAccountComponent

import u.SelectionChangeListener

import wc.Repository

import yd.RadioCheckedListener

import yg.BaseActivity

import zg.Analytics

class DeleteAccountActivity : BaseActivity() {

    @Inject lateinit var actionBarHelper: ActionBarHelper
    @Inject lateinit var apiService: ApiInterface
    @Inject lateinit var helper: AppHelper
    @Inject lateinit var navigator: Navigator
    @Inject lateinit var repository: Repository
    @Inject lateinit var analytics: Analytics
    @Inject lateinit var session: Session
    @Inject lateinit var mainScheduler: MainScheduler
    @Inject lateinit var velmemexBinding: VelmemexActivityBinding

    /**
     * Calls super first, then overrides the exit animation for this close, so every path that
     * finishes the screen slides it out to the right.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(
                R.anim.slide_from_left,
                R.anim.slide_to_right)
    }

    private lateinit var binding: ActivityPairBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to happen before any @Inject field is read; actionBarHelper is used a few
        // lines below. The cast assumes the holder returns a DeleteAccountComponent.Builder for
        // this activity, and any other builder type throws ClassCastException.
        super.onCreate(savedInstanceState)
        ((AppComponentHolder.componentBuilder(this) as DeleteAccountComponent.Builder)
                .activity(this)
                .build() as DeleteAccountComponent)
                .inject(this)

        // Inflated with no parent, and the root is cast to NonFocusingScrollView, so a layout with
        // a different root type fails here with ClassCastException.
        val view = layoutInflater.inflate(R.layout.activity_delete_account, null, false)
        val scrollView = view as NonFocusingScrollView
        // Id of the view reported when binding fails
        var missingId = R.id.deleteConfirmBtn
        // missingId is moved forward before each lookup, so the exception at the end names the
        // first view that came back null.
        val confirmButton = Utils.findChildViewById(view, R.id.deleteConfirmBtn) as FancyButtonRound?
        if (confirmButton != null) {
            missingId = R.id.deleteRadioControl
            val radioControl = Utils.findChildViewById(view, R.id.deleteRadioControl) as FancyRadioControl?
            if (radioControl != null) {
                // The same scroll view fills both of the first two slots of the binding.
                binding = ActivityPairBinding(scrollView, scrollView, confirmButton, radioControl, 2)
                setContentView(binding.root())
                actionBarHelper.setTitle(R.string.appbar_account_settings)

                val optionsControl = binding.optionsView as FancyRadioControl
                // Each item's id is the DeleteReason ordinal, and rows follow the enum's
                // declaration order.
                val items = DeleteReason.values().map {
                    FancyRadioControl.Item(it.ordinal, getString(it.titleRes), getString(it.subtitleRes))
                }.toTypedArray()

                // Clears old rows and any selection so the list is always rebuilt from empty.
                optionsControl.removeAllViews()
                optionsControl.selectedItem = null
                val context = optionsControl.context
                for (i in items.indices) {
                    val item = items[i]
                    val count = items.size
                    // Each row's shape comes from its index. With four reasons the rows are TOP,
                    // MIDDLE, MIDDLE and BOTTOM, and a single reason gets SINGLE. With zero
                    // reasons the loop never runs and the control stays empty.
                    val position = if (i == 0 && count == 1) {
                        ItemPosition.SINGLE
                    } else if (i == 0) {
                        ItemPosition.TOP
                    } else if (i + 1 == count) {
                        ItemPosition.BOTTOM
                    } else {
                        ItemPosition.MIDDLE
                    }
                    val itemView = FancyRadioControl.ItemView(context, position)
                    itemView.title.text = item.title
                    itemView.subtitle.text = item.subtitle
                    // Each radio button gets its own listener that ties it to the control and to
                    // its item.
                    itemView.radioButton.setOnCheckedChangeListener(
                            RadioCheckedListener(optionsControl, itemView, item, 1))
                    // No option is preselected
                    itemView.radioButton.isChecked = item == null
                    optionsControl.addView(itemView)
                    // A divider is inflated straight into the control after any row whose position
                    // asks for one, so dividers sit between rows as siblings.
                    if (position.hasDividerBelow()) {
                        View.inflate(context, R.layout.view_velmemex_radio_divider, optionsControl)
                    }
                }

                // Holds the current selection, shared by the change and click listeners
                val selection = Ref.ObjectRef<Any?>()
                // The Ref starts with the control's selectedValue as it stands after the rebuild,
                // before the user makes any choice.
                selection.element = (binding.optionsView as FancyRadioControl).selectedValue
                (binding.optionsView as FancyRadioControl).setCheckChangedListener(
                        SelectionChangeListener(selection, this, 24))
                (binding.actionView as FancyButtonRound).setOnClickListener(
                        SelectionClickListener(selection, this, 9))
                // Returning here skips the throw below, which only runs when a lookup failed.
                return
            }
        }
        // getResourceName turns the numeric id into its full resource name, which makes the
        // missing view readable in the crash message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
