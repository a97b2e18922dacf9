package app.velmemex.ui

import android.app.Activity
import android.content.Context
import app.di3.ActivityNavigator
import com.telreto.android.feature.velmemex.common.Velmemex
import com.telreto.android.io.model.Day
import com.telreto.android.io.model.Purpose
import premium.CycleRange2 as PremiumStatus

/**
 * Opens the entry screen of [velmemex] for [day], telling it whether the user has premium. The
 * ovulation test screen also learns whether the user tracks her cycle with NFP.
 */
class VelmemexActionHandler(
    val context: Context,
    val day: Day,
    val purpose: Purpose,
    val premiumStatus: PremiumStatus,
    val velmemex: Velmemex
) {
    fun handle() {
        val navigator = ActivityNavigator(context as Activity)
        val premium = premiumStatus.isPremium()
        when (velmemex) {
            Velmemex.PERIOD -> navigator.openPeriod(day, premium)
            Velmemex.PAIN -> navigator.openPain(day, premium)
            Velmemex.MEDICATION -> navigator.openMedication(day, premium)
            Velmemex.SKIN -> navigator.openSkin(day, premium)
            Velmemex.HYGIENE_PRODUCT -> navigator.openHygieneProduct(day, premium)
            Velmemex.HAIR -> navigator.openHair(day, premium)
            Velmemex.CERVICAL_FLUID -> navigator.openCervicalFluid(day, premium)
            Velmemex.CERVIX -> navigator.openCervix(day, premium)
            Velmemex.BASAL_BODY_TEMPERATURE -> navigator.openBasalBodyTemperature(day, premium)
            Velmemex.SLEEP -> navigator.openSleep(day, premium)
            Velmemex.ILLNESS -> navigator.openIllness(day, premium)
            Velmemex.INTERCOURSE -> navigator.openIntercourse(day, premium)
            Velmemex.ACTIVITY -> navigator.openActivity(day, premium)
            Velmemex.NOTES -> navigator.openNotes(day, premium)
            Velmemex.OVULATION_TEST -> navigator.openOvulationTest(day, purpose == Purpose.CYCLE_TRACKING_NFP, premium)
            Velmemex.EMOTIONS -> navigator.openEmotions(day, premium)
            Velmemex.BREAST_SYMPTOM -> navigator.openVelmemexBreastSymptom(day, premium)
            Velmemex.BIRTH -> navigator.openVelmemexBirth(day, premium)
            Velmemex.ABORT -> navigator.openAbort(day, premium)
            // The pregnancy test has no screen of its own: it is entered in the day's list.
            Velmemex.PREGNANCY_TEST -> navigator.openVelmemexList(day)
        }
    }
}
