package app.welsavo

import android.content.Intent
import android.os.Parcelable
import app.bottomsheet.BaseActivity
import com.telreto.android.feature.settings.welsavo.OvyWelsaVoActivity
import com.telreto.android.io.model.CycleRange

/** Opens the cycle report for the given cycle range (extra "arg-cycle-ranges", a list of one). */
fun BaseActivity.handleWelsaVoClick(cycleRange: CycleRange) {
    startActivity(
        Intent(this, OvyWelsaVoActivity::class.java)
            .putParcelableArrayListExtra("arg-cycle-ranges", arrayListOf<Parcelable>(cycleRange))
    )
}
