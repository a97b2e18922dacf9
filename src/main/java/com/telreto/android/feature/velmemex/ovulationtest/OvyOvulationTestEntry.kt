/*
 * Shows one ovulation test as a vertical card with its time, a result toggle group and either its
 * photo or a take-photo button. The init block inflates the layout into the view itself and needs
 * an Activity context. bind stores the model, fills in the views and wires the listeners;
 * showImage later swaps the photo in or out and can replace the stored model. entry rebuilds a
 * model from whichever toggle is checked plus the stored timestamp and image, and is null if
 * either of those is missing.
 */
package com.telreto.android.feature.velmemex.ovulationtest

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import android.graphics.BitmapFactory
import com.telreto.android.R
import com.telreto.android.databinding.ViewOvulationEntriesLoopBinding
import com.telreto.android.io.model.Day
import com.telreto.android.io.model.OvulationTestModel
import com.telreto.android.io.model.receive.velmemex.OvulationTest
import app.bluetooth.ClickDispatcher
import app.dates.DateFormatUtils
import app.dialog.MultiClickListener
import dialog.OvulationTestToggles
import io.reactivex.disposables.CompositeDisposable as EventBus
import helper.ActivityHelper
import image.EntryImageTask
import org.threeten.bp.ZoneOffset
import app.ovulation.OvulationTestToggleListener
import time.TimeInputViewHelper

class OvyOvulationTestEntry(
    context: Context,
) : LinearLayout(context) {
    val binding: ViewOvulationEntriesLoopBinding
    /**
     * Built in init from the context, which must be an Activity or the cast throws.
     */
    @JvmField val activityHelper: ActivityHelper

    @JvmField val eventBus = EventBus()
    @JvmField var testModel: OvulationTestModel? = null
    @JvmField var timeHelper: TimeInputViewHelper? = null

    val entry: OvulationTestModel?
        get() {
            // checkedTest returning null, meaning no option is checked, makes entry null.
            val identifier = OvulationTestToggles.checkedTest(binding.ovulationResultGroup)?.identifier
            val timestamp = testModel?.timestamp
            return if (identifier != null && timestamp != null) {
                OvulationTestModel(testModel?.image, identifier, timestamp)
            } else {
                null
            }
        }

    fun bind(day: Day, ovulationTestData: OvulationTestModel) {
        testModel = ovulationTestData

        with(binding) {
            // The timestamp is read at UTC, so the time shown is the UTC hour and minute whatever
            // the device zone is.
            activityVelmemexOvulationTestTimeText.text = ovulationTestData.timestamp
                .atZone(ZoneOffset.UTC)
                .toLocalTime()
                .let(DateFormatUtils::formatHourMinute)
            // NEGATIVE maps to negative2Option and POSITIVE to positiveOption; any other
            // identifier falls back to negative1Option.
            ovulationResultGroup.check(
                when (ovulationTestData.result) {
                    OvulationTest.NEGATIVE.identifier -> R.id.negative2Option
                    OvulationTest.POSITIVE.identifier -> R.id.positiveOption
                    else -> R.id.negative1Option
                }
            )
            // A null or blank image hides the photo area and shows the take-photo button; a real
            // path does the opposite.
            val hasImage = !ovulationTestData.image.isNullOrBlank()
            ovuImageConstraintLayout.isVisible = hasImage
            val gone = hasImage
            takePhotoBtn.isGone = gone

            activityVelmemexOvulationTestTimeParent.setOnClickListener(
                MultiClickListener(ovulationTestData, this@OvyOvulationTestEntry, day, 1)
            )
            takePhotoBtn.setOnClickListener(
                ClickDispatcher(4, this@OvyOvulationTestEntry, ovulationTestData)
            )

            // Added after check(...), so the initial selection made by bind is not reported to
            // this listener.
            ovulationResultGroup.addOnButtonCheckedListener(
                OvulationTestToggleListener(this@OvyOvulationTestEntry)
            )

            // Posted, so the image task runs on the UI thread after bind has returned.
            ovuImage.post(EntryImageTask(25, ovulationTestData.image, this@OvyOvulationTestEntry))
        }
    }


    /** The entry's test: the bound model with the result and photo picked since. */
    val ovulationTest: OvulationTestModel?
        get() = testModel

    /** Told about the entry's test when its photo is taken. */
    val onTestSelected: TimeInputViewHelper?
        get() = timeHelper

    /**
     * Shows the photo at imagePath (a file path); a null or blank path hides the photo area and
     * shows the take photo button. A given model becomes the entry's test.
     */
    fun showImage(imagePath: String?, model: OvulationTestModel?) {
        // A null model leaves the current testModel in place.
        if (model != null) {
            testModel = model
        }
        val hasImage = !imagePath.isNullOrBlank()
        binding.ovuImageConstraintLayout.isVisible = hasImage
        binding.takePhotoBtn.isGone = hasImage
        if (hasImage) {
            // decodeFile returns null when the file cannot be decoded, which leaves the image view
            // empty.
            binding.ovuImage.setImageBitmap(BitmapFactory.decodeFile(imagePath))
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Top spacing only
        val params = layoutParams as LinearLayout.LayoutParams
        params.setMargins(0, resources.getDimensionPixelSize(R.dimen.small_medium), 0, 0)
        layoutParams = params
    }

    init {
        activityHelper = ActivityHelper(context as Activity)
        // Passing this as the parent attaches the inflated layout straight into the entry.
        binding = ViewOvulationEntriesLoopBinding.inflate(LayoutInflater.from(context), this)

        orientation = VERTICAL
        background = ContextCompat.getDrawable(context, R.drawable.background_ios)
    }

    companion object {
        /** The request code the photo screen is started with from an entry. */
        const val requestCode = 100
    }
}
