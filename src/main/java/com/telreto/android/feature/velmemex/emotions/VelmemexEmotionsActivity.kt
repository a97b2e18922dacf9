package com.telreto.android.feature.velmemex.emotions

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.core.widget.NestedScrollView
import cd.InfoClickListener
import ce.ViewFinder
import com.telreto.android.R
import com.telreto.android.feature.velmemex.common.VelmemexCheckboxControl
import com.telreto.android.feature.velmemex.common.VelmemexHeader
import com.telreto.android.feature.custombiomarker.CustomVelmemex
import com.telreto.android.io.model.Day
import com.telreto.android.io.model.receive.velmemex.Emotions
import f5.hasSameElements
import g0.bindToActivity
import g0.isSingle
import jd.ActivityEmotionsBinding
import oc.AppComponentHolder
import og.VelmemexInteractor
import qc.ActionBarHelper
import qd.ActivityNavigator
import ra.ResultConsumer
import rc.BackNavigationHandler
import wc.LoadingDialogFactory
import x9.ActivityErrorHandler
import yg.BaseActivity
import zd.VelmemexEmotionsComponent
import zg.ActivityFormatter
import javax.inject.Inject

class VelmemexEmotionsActivity : BaseActivity() {

    lateinit var binding: ActivityEmotionsBinding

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
        super.finish()

        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    public override fun onBackPressed() {
        // Compared with hasSameElements, so reordering the selection alone does not count as a
        // change; both built-in and custom emotions must match to leave without saving.
        if (binding.emotionsControl.selectedValues.hasSameElements(day!!.emotions) &&
            binding.customEmotions.customVelmemexList.hasSameElements(day!!.customEmotion)) {
            super.onBackPressed()
        } else if (intent.isSingle) {
            saveVelmemex()
        } else {
            exitHandler!!.onBackPressed()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        logTag = "TelreTo_VelmemexEmotions"
        (
            (AppComponentHolder[this] as VelmemexEmotionsComponent.ComponentProvider)
                .velmemexEmotionsComponentBuilder(this)
                .build() as VelmemexEmotionsComponent
        )
            .inject(this)

        // Looks up the layout's views; the first missing one is reported by its resource name
        val view = layoutInflater.inflate(R.layout.activity_velmemex_emotions, null, false)
        // Starts at the emotions control id and advances before each lookup, so the thrown message
        // names the first view that was missing.
        var missingId = R.id.activityVelmemexEmotionsControl
        binding = run bind@{
            val emotionsControl = ViewFinder.findView(view, missingId) as VelmemexCheckboxControl?
            if (emotionsControl != null) {
                missingId = R.id.activityVelmemexEmotionsHeader
                val header = ViewFinder.findView(view, missingId) as VelmemexHeader?
                if (header != null) {
                    missingId = R.id.customEmotions
                    val customEmotions = ViewFinder.findView(view, missingId) as CustomVelmemex?
                    if (customEmotions != null) {
                        return@bind ActivityEmotionsBinding(
                            view as NestedScrollView,
                            emotionsControl,
                            header,
                            customEmotions,
                            0
                        )
                    }
                }
            }
            // Reached only when a lookup returned null; later views are not looked up.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        setContentView(binding.root)

        toolbarHelper!!.setTitle(R.string.velmemex_emotions_name)

        binding.header.setOnInfoClickListener(InfoClickListener(this, 8))

        // Options always come from every Emotions value, with the day's stored emotions
        // preselected.
        binding.emotionsControl.setOptions(Emotions.values(), day!!.emotions)

        binding.customEmotions.setItems(day!!.customEmotion)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_velmemex_emotions, menu)

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }

            R.id.menuVelmemexEmotionsDone -> {
                saveVelmemex()

                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Done is shown only for multi-entry screens, where back defers to the exit handler.
        menu.findItem(R.id.menuVelmemexEmotionsDone).isVisible = !intent.isSingle

        super.onPrepareOptionsMenu(menu)
        return true
    }

    fun saveVelmemex() {
        val selectedValues = binding.emotionsControl.selectedValues
        // Sized from selectedValues again; both reads must return the same list or trailing slots
        // stay null or indexing overflows.
        val emotions = arrayOfNulls<Emotions>(binding.emotionsControl.selectedValues.size)
        selectedValues.forEachIndexed { index, value ->
            emotions[index] = value as Emotions
        }
        val customEmotions = arrayOfNulls<String>(binding.customEmotions.customVelmemexList.size)
        binding.customEmotions.customVelmemexList.forEachIndexed { index, value ->
            customEmotions[index] = value
        }

        // Custom emotions are saved only after the built-in emotions save completes; if the first
        // save fails, the second never runs. Results use code 15.
        disposables.add(
            bindToActivity(
                this,
                velmemexInteractor!!.saveEmotions(day!!, *emotions)
                    .andThen(
                        velmemexInteractor!!.saveCustomEmotions(day!!, *customEmotions)
                    )
            )
                .subscribe(ActivityErrorHandler(this, 15), ResultConsumer(this, 15))
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
