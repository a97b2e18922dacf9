package com.telreto.android.feature.velmemex.ovulationtest

import android.app.Activity
import android.content.Context
import android.text.format.DateFormat
import app.account2.OfflineInteractor
import app.account2.VelmemexInteractor
import app.logging.AppConfig
import com.telreto.android.io.model.Day
import data.CycleDataSource
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import picker.TimePickerDialogFactory
import java.io.File

/*
 * The services of the ovulation test screen, under the names the screen calls them by.
 */

/** Adds the subscription to the set (CompositeDisposable.add). */
fun CompositeDisposable.a(disposable: Disposable): Boolean = add(disposable)

/** Subscribes with a success and an error callback. */
fun <T : Any> Single<T>.m(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit): Disposable =
    subscribe({ onSuccess(it) }, { onError(it) })

/** Subscribes with a completion and an error callback. */
fun Completable.m(onComplete: () -> Unit, onError: (Throwable) -> Unit): Disposable =
    subscribe({ onComplete() }, { onError(it) })

/** The helpers the screen builds for itself. */
class OvulationTestDependencies(activity: Activity) {
    val timePicker: Lazy<TimePickerDialogFactory> = lazy { TimePickerDialogFactory(activity) }
}

fun OvyVelmemexOvulationTestActivity.dependencies() = OvulationTestDependencies(this)

/** Opens the time picker at [initialTime] in the device's 12/24-hour format. */
fun TimePickerDialogFactory.pickTime(initialTime: LocalTime): Single<LocalTime> =
    observeTime(initialTime, DateFormat.is24HourFormat(AppConfig.config.context))

/** Queues the named photo for upload. */
fun OfflineInteractor.upload(imageName: String) = enqueueImage(imageName)

/** The stored days from [firstDate] to [lastDate]. */
fun CycleDataSource.getDays(firstDate: LocalDate?, lastDate: LocalDate?): Single<Array<Day>> {
    @Suppress("UNCHECKED_CAST")
    val days = loadDays(firstDate!!, lastDate!!) as Single<List<Day>>
    return days.map { it.toTypedArray() }
}

/** Stores the ovulation tests of each day (pairs of a day and its tests as maps). */
fun VelmemexInteractor.saveOvulationTests(tests: ArrayList<Pair<Day, ArrayList<HashMap<String, Any?>>>>): Completable =
    patchOvulationDays(ArrayList<Any?>(tests))

/** The directory the photos of ovulation tests are stored in: the camera's folder. */
fun OvyOvulationPhotoActivity.Companion.photoDirectory(context: Context): File = getOutputDirectory(context)

/** The list of all ovulation tests. */
typealias KnownOvulationActivity = OvyOvulationListAllActivity

/** The screen that takes or picks the photo of an ovulation test. */
typealias ObtainOvulationTestActivity = OvyOvulationPhotoActivity
