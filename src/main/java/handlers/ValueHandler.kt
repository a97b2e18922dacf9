package handlers

import app.cycle4.Account2
import com.telreto.android.feature.settings.profile.goal.OvyEditGoalActivity
import com.telreto.android.io.model.toOnBoardingDataBuilder
import io.reactivex.functions.Consumer

/** Account updates of a profile editor; [kind] 4: the goal editor shows the stored goals. */
class ValueHandler(private val kind: Int, private val target: Any) : Consumer<Any?> {

    override fun accept(value: Any?) {
        when (kind) {
            4 -> (target as OvyEditGoalActivity).view.bindAccount((value as Account2).toOnBoardingDataBuilder(), false)
        }
    }
}
