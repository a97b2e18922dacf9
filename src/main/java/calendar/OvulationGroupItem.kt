package calendar

import com.telreto.android.io.model.OvulationTestModel
import io.reactivex.subjects.BehaviorSubject

/**
 * The ovulation test items the calendar screens share: [updates] holds the current list and emits it again
 * on every change, starting with an empty list.
 */
class OvulationGroupItem {
    val updates: BehaviorSubject<List<OvulationTestModel>> = BehaviorSubject.createDefault(emptyList())

    fun update(items: List<OvulationTestModel>) = updates.onNext(items)
}
