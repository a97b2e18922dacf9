package com.telreto.android.feature.velmemex.cervix

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.ScrollView
import android.widget.TextView
import cd.InfoClickListener
import ce.ViewFinder
import com.telreto.android.R
import com.telreto.android.feature.velmemex.common.VelmemexHeader
import com.telreto.android.feature.velmemex.common.VelmemexRadioControl
import com.telreto.android.io.model.Day
import com.telreto.android.io.model.receive.velmemex.CervicalOpening
import com.telreto.android.io.model.receive.velmemex.CervicalPosition
import com.telreto.android.io.model.receive.velmemex.CervicalTightness
import g0.bindToActivity
import g0.isSingle
import jd.ActivityPairBinding
import oc.AppComponentHolder
import og.VelmemexInteractor
import qc.ActionBarHelper
import qd.ActivityNavigator
import ra.ResultConsumer
import rc.BackNavigationHandler
import sd.ActivityOption
import wc.LoadingDialogFactory
import x9.ActivityErrorHandler
import xd.VelmemexCervixComponent
import yg.BaseActivity
import zg.ActivityFormatter
import javax.inject.Inject

/**
 * Edits the cervical opening, tightness and position of the injected day; all injected fields must
 * be set by inject in onCreate before use.
 */
class VelmemexCervixActivity : BaseActivity() {

    lateinit var binding: ActivityPairBinding

    @JvmField
    @Inject
    var toolbarHelper: ActionBarHelper? = null

    @JvmField
    @Inject
    var activityNavigator: ActivityNavigator? = null

    @JvmField
    @Inject
    var resourceHelper: LoadingDialogFactory? = null

    @JvmField
    @Inject
    var velmemexInteractor: VelmemexInteractor? = null

    @JvmField
    @Inject
    var navigator: ActivityFormatter? = null

    @JvmField
    @Inject
    var day: Day? = null

    @JvmField
    @Inject
    var exitHandler: BackNavigationHandler? = null

    override fun finish() {
        // The slide-out animation is applied after every finish, including back and successful
        // save.
        super.finish()

        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    override fun onBackPressed() {
        // Leaving without a prompt only when all three controls still hold the values stored on
        // the day; any single change takes one of the other branches.
        if (
            binding.openingControl.selectedValue == day!!.cervicalOpening &&
            binding.tightnessControl.selectedValue == day!!.cervicalTightness &&
            binding.positionControl.selectedValue == day!!.cervicalPosition) {
            super.onBackPressed()
        } else if (intent.isSingle) {
            saveVelmemex()
        } else {
            // Edits were made on a multi-entry screen; the exit handler decides how to leave, so
            // unsaved values are not dropped silently.
            exitHandler!!.onBackPressed()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        logTag = "TelreTo_VelmemexCervix"
        (
            (AppComponentHolder[this] as VelmemexCervixComponent.ComponentProvider)
                .velmemexCervixComponentBuilder(this)
                .build() as VelmemexCervixComponent
        )
            .inject(this)

        // Looks up the layout's views; the first missing one is reported by its resource name
        val view = layoutInflater.inflate(R.layout.activity_velmemex_cervix, null, false)
        // Starts at the header id; each step reassigns it before the next lookup, so the error
        // message always names the first view that was not found.
        var missingId = R.id.activityVelmemexCervixHeader
        binding = run bind@{
            val header = ViewFinder.findView(view, missingId) as VelmemexHeader?
            if (header != null) {
                missingId = R.id.activityVelmemexCervixOpeningControl
                val openingControl = ViewFinder.findView(view, missingId) as VelmemexRadioControl?
                if (openingControl != null) {
                    missingId = R.id.activityVelmemexCervixPositionControl
                    val positionControl = ViewFinder.findView(view, missingId) as VelmemexRadioControl?
                    if (positionControl != null) {
                        missingId = R.id.activityVelmemexCervixTightnessControl
                        val tightnessControl = ViewFinder.findView(view, missingId) as VelmemexRadioControl?
                        if (tightnessControl != null) {
                            missingId = R.id.txtV_density_info_text
                            val densityInfoText = ViewFinder.findView(view, missingId) as TextView?
                            if (densityInfoText != null) {
                                missingId = R.id.txtV_opening_info_text
                                val openingInfoText = ViewFinder.findView(view, missingId) as TextView?
                                if (openingInfoText != null) {
                                    missingId = R.id.txtV_position_info_text
                                    val positionInfoText = ViewFinder.findView(view, missingId) as TextView?
                                    if (positionInfoText != null) {
                                        return@bind ActivityPairBinding(
                                            view as ScrollView,
                                            header,
                                            openingControl,
                                            positionControl,
                                            tightnessControl,
                                            densityInfoText,
                                            openingInfoText,
                                            positionInfoText,
                                            0
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null; the nested checks stop at the first
            // gap, so later views are never looked up.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        setContentView(binding.root)

        toolbarHelper!!.setTitle(R.string.velmemex_cervix_name)

        binding.header.setOnInfoClickListener(InfoClickListener(this, 7))

        // Options are only shown when every value is an ActivityOption
        with(binding.openingControl) {
            CervicalOpening.values()
                .takeIf { options -> options.all { it is ActivityOption } }
                ?.let { options ->
                    setOptions(options, day!!.cervicalOpening)
                }
        }

        with(binding.tightnessControl) {
            CervicalTightness.values()
                .takeIf { options -> options.all { it is ActivityOption } }
                ?.let { options ->
                    setOptions(options, day!!.cervicalTightness)
                }
        }

        with(binding.positionControl) {
            CervicalPosition.values()
                .takeIf { options -> options.all { it is ActivityOption } }
                ?.let { options ->
                    setOptions(options, day!!.cervicalPosition)
                }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_velmemex_cervix, menu)

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The toolbar up arrow goes through the same unsaved-changes check as the system
                // back button.
                onBackPressed()
                true
            }

            R.id.menuVelmemexCervixDone -> {
                saveVelmemex()

                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Done is hidden on single-entry screens because back already saves there.
        menu.findItem(R.id.menuVelmemexCervixDone).isVisible = !intent.isSingle

        super.onPrepareOptionsMenu(menu)
        return true
    }

    fun saveVelmemex() {
        // A control with nothing selected yields null, which is passed on to saveCervical as is.
        val opening = binding.openingControl.selectedValue as CervicalOpening?
        val tightness = binding.tightnessControl.selectedValue as CervicalTightness?
        val position = binding.positionControl.selectedValue as CervicalPosition?

        disposables.add(
            bindToActivity(
                this,
                velmemexInteractor!!.saveCervical(day!!, opening, tightness, position)
            )
                .subscribe(ActivityErrorHandler(this, 14), ResultConsumer(this, 14))
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
