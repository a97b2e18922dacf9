/*
 * Shows one day's ovulation tests as editable rows and stores changes to them. onCreate injects
 * the day and the NFP flag through a subcomponent. onResume reloads that day from the day
 * repository and rebuilds the rows each time the screen comes back. Row edits change the test
 * objects in currentDay's list in place and record the touched test in selectedTest. saveTest
 * turns the day's list into maps and passes them to the day service, either from Done or after a
 * photo result with request code 100 picks an existing test by index, or a new one for -1.
 */
package com.telreto.android.feature.velmemex.ovulationtest

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.net.toUri
import app.account2.OfflineInteractor
import app.account2.VelmemexInteractor
import app.actionbar.ActionBarHelper
import app.bluetooth.ActivityScopeHolder
import app.di2.OvulationTestSubcomponent
import app.di2.OvulationTestSubcomponentBuilder
import app.helpers.ComponentLocator
import app.intent.ActivityIntentUtils
import app.logging.AppConfig
import app.bottomsheet.BaseActivity
import com.google.android.material.button.MaterialButtonToggleGroup
import com.telreto.android.R
import com.telreto.android.io.model.Day
import com.telreto.android.io.model.OvulationTestModel
import com.telreto.android.io.model.receive.velmemex.OvulationTest
import com.telreto.android.io.model.toFilename
import databinding.ActivityBiomarkerOvulationTestBinding
import databinding.ItemOvulationTestBinding
import datetime.DateFormats
import app.cycle3.CycleRepository as CycleApiInterface
import errors.ErrorHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import org.threeten.bp.Instant
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import ui.ActivityFormatter
import javax.inject.Inject

class OvyVelmemexOvulationTestActivity : BaseActivity() {
    @Inject @JvmField var day: Day? = null
    @Inject @JvmField var flag: Boolean? = null
    @Inject @JvmField var errorHandler: ErrorHandler? = null
    @Inject @JvmField var velmemexInteractor: VelmemexInteractor? = null
    @Inject @JvmField var offlineInteractor: OfflineInteractor? = null
    @Inject @JvmField var cycleApi: CycleApiInterface? = null
    @Inject @JvmField var actionBarHelper: ActionBarHelper? = null
    lateinit var formatter : ActivityFormatter
    /**
     * Starts as the injected day and is replaced by the stored copy in onResume; every action on
     * the screen reads the date and the tests from here.
     */
    var currentDay: Day? = null
    /**
     * The test last touched by a row, the time picker or a photo result. Done passes it to
     * saveTest, so if no test was touched, Done stores nothing.
     */
    var selectedTest : OvulationTestModel? = null
    var isNfp : Boolean = false

    /**
     * Opens the picker at the test's local time in the system zone, and on a pick keeps the date
     * and zone but swaps the time: a test at 08:15 picked to 09:30 becomes 09:30 on the same local
     * day. Because ovuModel is the element held in currentDay's list, saveTest's timestamp match
     * still finds it after the change.
     */
    fun showTestTime(timeView: TextView, ovuModel: OvulationTestModel?) {
        selectedTest = ovuModel
        val ovInstant = ovuModel!!.timestamp

        val formatters = DateFormats.formatters
        val localTime = ovInstant.atZone(ZoneId.systemDefault())
        disposables.a(dependencies().timePicker.value.pickTime(ovInstant.atZone(ZoneId.systemDefault()).toLocalTime())
                .m({ pickedTime ->
                    val picked = localTime.with(pickedTime)
                    selectedTest?.timestamp = picked.toInstant()
                    timeView.text = DateFormats.formatTime(picked.toInstant())
                }, { it.printStackTrace() }))
    }

    /** A new test from the add button: it starts as CLOSE at the current day's date and the present time. */
    fun newTest() = OvulationTestModel("", OvulationTest.CLOSE.identifier, OvulationTestModel.formatTimestamp(currentDay!!.date.atTime(LocalTime.now())))

    override fun finish() {
        super.finish()
        // Runs on every finish, including after Done, so leaving the screen always slides to the
        // right.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }



    lateinit var binding: ActivityBiomarkerOvulationTestBinding


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results with request code 100 that carry an intent are handled; a result without
        // data is ignored.
        if (requestCode == 100 && data != null) {

            // -1 marks a new test, as sent by the add button; a missing extra reads as 0, the
            // first stored test.
            val whichOvuTest = data.getIntExtra("whichOvuTest", 0)

            // For an index, the test comes from currentDay's stored list, and if the day has no
            // list the previously selected test is kept; for -1 a fresh CLOSE test at the present
            // time is made.
            selectedTest = if(whichOvuTest != -1) currentDay?.ovulationTests?.get(whichOvuTest) ?: selectedTest else newTest()

            selectedTest?.apply {
                // A missing image extra becomes an empty string, not null.
                // The preview returns the file's name, the gallery its file URI: the day keeps the name,
                // which the upload and the list use too.
                image = data.getStringExtra("image")?.substringAfterLast('/') ?: ""
            }


            // Stores the day at once, so the photo link is kept even if the user leaves without
            // pressing Done.
            selectedTest = saveTest(currentDay, selectedTest)

            // Hands the picked photo over for upload once it can be opened
            launch {
                // Runs whenever image is non-null, including an empty name; the upload happens
                // inside use, which closes the stream afterwards.
                selectedTest?.image?.let { image ->
                    val uri = getImagePath(this@OvyVelmemexOvulationTestActivity, lm.n_2.K1(image)).toUri()
                    contentResolver?.openInputStream(uri)?.use {
                        val name = selectedTest?.image!!
                        AppConfig.config.imageUploader().upload(name)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        BaseActivity.pendingSourceName = "Lunafy_VelmemexOvulationtest"

        // The locator must return an OvulationTestSubcomponentBuilder here or the cast throws, and
        // injection has to finish before day and flag are read below.
        val builder = ComponentLocator.getActivityComponent(this) as OvulationTestSubcomponentBuilder
        builder.activity = this
        OvulationTestSubcomponent(builder.component, ActivityScopeHolder(), this).injectOvulationTestActivity(this)
        currentDay = day
        // A null flag counts as not NFP.
        isNfp = flag == true
        val binding = ActivityBiomarkerOvulationTestBinding.inflate(layoutInflater,
            null, false)
        this.binding = binding
        setContentView(binding.root)

        actionBarHelper!!.setTitle(R.string.velmemex_ovulation_test_name)

        // The dialog shows the same NFP-dependent text as the inline info line set below.
        binding.activityVelmemexOvulationTestHeader.setOnInfoClickListener {
            AlertDialog.Builder(this)
                    .setMessage(if (isNfp) R.string.velmemex_ovulation_test_nfp_mini_info
                            else R.string.velmemex_ovulation_test_mini_info)
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
        }
        if(isNfp) {
            binding.ovulationInfoText.setText(R.string.velmemex_ovulation_test_nfp_mini_info)
        } else {
            binding.ovulationInfoText.setText(R.string.velmemex_ovulation_test_mini_info)

        }

        binding.ovulationTestShowAll.setOnClickListener {
            startActivity(Intent(this, KnownOvulationActivity::class.java).putExtra("arg-day", currentDay))
        }

        binding.ovulationTestAdd.setOnClickListener {
            val intent = Intent(this, ObtainOvulationTestActivity::class.java).apply {
                // -1 tells onActivityResult to create a new test instead of looking one up.
                putExtra("ovulationTestSelected", -1)
                // The file name comes from a throwaway new test, so it reflects the current day's
                // date at the present time.
                putExtra("desiredFileName", newTest().timestamp.toFilename())
            }
            // Uses the same request code as the photo rows, so both come back through the code 100
            // branch.
            startActivityForResult(intent, 100)
        }

    }

    override fun onCreateOptionsMenu(menu : Menu) : Boolean {
        menuInflater.inflate(R.menu.menu_velmemex_ovulation_test, menu)

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item : MenuItem) : Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            // Done stores the touched test into the day, then closes the screen.
            R.id.menuVelmemexOvulationTestDone -> launch {
                selectedTest = saveTest(currentDay, selectedTest)
                finish()
            }
            else -> return super.onOptionsItemSelected(item)
        }

        return true
    }

    override fun onPrepareOptionsMenu(menu : Menu) : Boolean {
        // Read-only intents hide Done, so their edits are never stored from this menu.
        menu.findItem(R.id.menuVelmemexOvulationTestDone).isVisible = !ActivityIntentUtils.isReadOnly(intent)

        super.onPrepareOptionsMenu(menu)

        return true
    }

    override fun onResume() {
        super.onResume()
        // Rows are cleared first because onResume runs again after every return from the photo or
        // list screens.
        binding.ovulationEntriesLoop.removeAllViews()

        // Reloads the current day and lists its ovulation tests, newest first
        launch {
            // Asks for the range from the day's date to itself, then keeps only an entry with
            // exactly that date.
            val currDay = AppConfig.config.dayRepository().getDays(currentDay?.date, currentDay?.date)
            val theDays: Array<Day> = currDay.await()
            val day = theDays.filter { it.date == currentDay?.date }.firstOrNull()
            // A day nothing is stored for yet stays the screen's day.
            currentDay = day ?: currentDay
            val ovulationTests = day?.ovulationTests
            // The info line shows only when there are no tests.
            if (!ovulationTests.isNullOrEmpty()) {
                binding.ovulationInfoText.visibility = View.GONE
            } else {
                binding.ovulationInfoText.visibility = View.VISIBLE
            }
            // The list is sorted newest first, but each row is then inserted at position 0, so the
            // oldest test ends up on top. For tests at 10:00 and 08:00, the 10:00 row is added
            // first and the 08:00 row is then placed above it.
            ovulationTests?.sortedWith(EntryTimestampComparator())?.forEachIndexed { index, ovTest ->
                val activity = this@OvyVelmemexOvulationTestActivity
                val row = ItemOvulationTestBinding.inflate(layoutInflater, binding.ovulationEntriesLoop, false)
                row.timeText.text = DateFormats.formatTime(ovTest.timestamp)
                // CLOSE and any unrecognised result both show as negative1Option; testFromGroup
                // maps the buttons back the same way.
                row.resultGroup.check(
                        when (ovTest.result) {
                            OvulationTest.NEGATIVE.identifier -> R.id.negative2Option
                            OvulationTest.POSITIVE.identifier -> R.id.positiveOption
                            else -> R.id.negative1Option
                        })
                val image = ovTest.image
                // A row shows either its photo or the add-photo control, never both.
                if (image.isNullOrBlank()) {
                    row.photoContainer.visibility = View.GONE
                } else {
                    row.addPhotoLayout.visibility = View.GONE
                }
                // Opening the photo screen marks this test as selected; its result returns through
                // request code 100.
                row.addPhotoLayout.setOnClickListener {
                    selectedTest = ovTest
                    val intent = Intent(activity, OvyOvulationPhotoActivity::class.java).apply {
                        putExtra("ovulationTestSelected", index)
                        putExtra("desiredFileName", ovTest.timestamp.toFilename())
                    }
                    startActivityForResult(intent, 100)
                }
                // This listener is added after the check above, so setting the stored result does
                // not count as a user change. Edits go into the test object held by currentDay and
                // are stored when Done is pressed.
                row.resultGroup.addOnButtonCheckedListener { group, _, _ ->
                    selectedTest = ovTest
                    // When no known button is checked, testFromGroup returns null and the old
                    // result stays.
                    testFromGroup(activity, group)?.let { ovTest.result = it.identifier }
                }
                row.timeLayout.setOnClickListener {
                    showTestTime(row.timeText, ovTest)
                }
                val loop = binding.ovulationEntriesLoop
                loop.addView(row.root, 0)
                // The image is set in a posted runnable after the row has been added, and rows
                // without a photo get no image.
                loop.findViewById<ImageView>(R.id.ovuImage).post {
                    if (!image.isNullOrBlank()) {
                        row.root.findViewById<ImageView>(R.id.ovuImage).setImageURI(getImagePath(activity, lm.n_2.K1(image)).toUri())
                    }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Only the group's checked button id decides the result; any other id, such as when
         * nothing is checked, gives null.
         */
        @JvmStatic
        fun testFromGroup(activity: OvyVelmemexOvulationTestActivity, group: MaterialButtonToggleGroup)
                : OvulationTest? = when(group.checkedButtonId) {
                R.id.negative1Option -> OvulationTest.CLOSE
                R.id.negative2Option -> OvulationTest.NEGATIVE
                R.id.positiveOption -> OvulationTest.POSITIVE
                else -> null
        }

        /**
         * Builds the map stored for each test, writing a null image as an empty string.
         */
        fun toMap(tmpOvuModel: OvulationTestModel): HashMap<String, Any?> {
            val map = HashMap<String, Any?>()
            map["timestamp"] = tmpOvuModel.timestamp
            map["ovulationResult"] = tmpOvuModel.result
            map["image"] = tmpOvuModel.image ?: ""
            return map
        }

        // Replaces the test with the same timestamp in the day's list (or appends it) and stores the list
        fun saveTest(day: Day?, model: OvulationTestModel?): OvulationTestModel? {
            // A null model stores nothing and returns null; otherwise day must be non-null or the
            // !! throws.
            if (model != null) {
                val list = ArrayList<Pair<Day, ArrayList<HashMap<String, Any?>>>>()
                val ovulationTests = day!!.ovulationTests
                if (!ovulationTests.isNullOrEmpty()) {
                    val tests = ArrayList<HashMap<String, Any?>>()
                    var found = false
                    // Every entry whose timestamp equals the model's is replaced and the others
                    // are copied as maps. With stored tests at 08:00 and 12:00, a 12:00 model
                    // gives [08:00, model], while a 15:00 model gives [08:00, 12:00, model].
                    day.ovulationTests?.forEach { test ->
                        if (model.timestamp == test.timestamp) {
                            tests.add(toMap(model))
                            found = true
                        } else {
                            tests.add(toMap(test))
                        }
                    }
                    if (!found) {
                        tests.add(toMap(model))
                    }
                    list.add(Pair(day, tests))
                } else {
                    // A day with no tests gets a list with one entry.
                    val map = toMap(model)
                    val tests = ArrayList<HashMap<String, Any?>>()
                    tests.add(map)
                    list.add(Pair(day, tests))
                }
                // The whole list for the day is sent, not only the changed test.
                AppConfig.config.dayService().saveOvulationTests(list).m({ }, { it.printStackTrace() })
            }
            // Returns the same model so callers can assign it back to selectedTest.
            return model
        }

        fun getImagePath(context: Context, imageName: String): String {
            return "file://" + OvyOvulationPhotoActivity.photoDirectory(context).absolutePath + "/" + imageName + ".jpg"
        }
    }
}
