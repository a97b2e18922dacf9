package com.telreto.android.feature.velmemex.common

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.telreto.android.R
import com.telreto.android.io.model.Purpose
import com.telreto.android.io.model.isNfp
import kotlinx.parcelize.Parcelize

/**
 * The kinds of biomarker a day can be logged with. Travels in intents as a Parcelable (by constant
 * name) and is also read back as a Serializable, so constants must not be renamed.
 */
@Parcelize
enum class Velmemex(
    @StringRes val title: Int,
    @DrawableRes val icon: Int,
    @DrawableRes val iconInactive: Int,
    @DrawableRes private val iconNfp: Int = icon,
    /** Purposes for which this biomarker needs premium: the markers of the NFP method need it there. */
    val locks: List<Purpose> = emptyList()
) : Parcelable {
    PERIOD(R.string.velmemex_period_name, R.drawable.ic_velmemex_period, R.drawable.ic_velmemex_period_inactive),
    PAIN(R.string.velmemex_pain_name, R.drawable.ic_velmemex_pain, R.drawable.ic_velmemex_pain_inactive),
    MEDICATION(R.string.velmemex_medication_name, R.drawable.ic_velmemex_medication, R.drawable.ic_velmemex_medication_inactive),
    SKIN(R.string.velmemex_skin_name, R.drawable.ic_velmemex_skin, R.drawable.ic_velmemex_skin_inactive),
    HYGIENE_PRODUCT(R.string.velmemex_hygiene_product_name, R.drawable.ic_velmemex_hygiene_product, R.drawable.ic_velmemex_hygiene_product_inactive),
    HAIR(R.string.velmemex_hair_name, R.drawable.ic_velmemex_hair, R.drawable.ic_velmemex_hair_inactive),
    CERVICAL_FLUID(R.string.velmemex_cervical_fluid_name, R.drawable.ic_velmemex_cervical_fluid, R.drawable.ic_velmemex_cervical_fluid_inactive, R.drawable.ic_velmemex_cervical_fluid_nfp, listOf(Purpose.CYCLE_TRACKING_NFP)),
    CERVIX(R.string.velmemex_cervix_name, R.drawable.ic_velmemex_cervix, R.drawable.ic_velmemex_cervix_inactive, locks = listOf(Purpose.CYCLE_TRACKING_NFP)),
    BASAL_BODY_TEMPERATURE(R.string.velmemex_basal_body_temperature_name, R.drawable.ic_velmemex_basal_body_temperature, R.drawable.ic_velmemex_basal_body_temperature_inactive, locks = listOf(Purpose.CYCLE_TRACKING_NFP)),
    SLEEP(R.string.velmemex_sleep_name, R.drawable.ic_velmemex_sleep, R.drawable.ic_velmemex_sleep_inactive),
    ILLNESS(R.string.velmemex_illness_name, R.drawable.ic_velmemex_illness, R.drawable.ic_velmemex_illness_inactive),
    INTERCOURSE(R.string.velmemex_intercourse_name, R.drawable.ic_velmemex_intercourse, R.drawable.ic_velmemex_intercourse_inactive),
    ACTIVITY(R.string.velmemex_activity_name, R.drawable.ic_velmemex_activity, R.drawable.ic_velmemex_activity_inactive),
    NOTES(R.string.velmemex_notes_name, R.drawable.ic_velmemex_notes, R.drawable.ic_velmemex_notes_inactive),
    PREGNANCY_TEST(R.string.velmemex_pregnancy_test_name, R.drawable.ic_velmemex_pregnancy_test, R.drawable.ic_velmemex_pregnancy_test_inactive),
    OVULATION_TEST(R.string.velmemex_ovulation_test_name, R.drawable.ic_velmemex_ovulation_test, R.drawable.ic_velmemex_ovulation_test_inactive, R.drawable.ic_velmemex_ovulation_test_nfp),
    EMOTIONS(R.string.velmemex_emotions_name, R.drawable.ic_velmemex_emotions, R.drawable.ic_velmemex_emotions_inactive),
    BREAST_SYMPTOM(R.string.velmemex_breast_symptom_name, R.drawable.ic_velmemex_breast_symptom, R.drawable.ic_velmemex_breast_symptom_inactive),
    BIRTH(R.string.velmemex_birth_name, R.drawable.ic_velmemex_birth, R.drawable.ic_velmemex_birth_inactive),
    ABORT(R.string.velmemex_abort_name, R.drawable.ic_velmemex_abort, R.drawable.ic_velmemex_abort_inactive);

    /**
     * The NFP method reads cervical fluid and ovulation tests its own way, so those two show their
     * NFP icon for an NFP purpose; every other case gives the plain icon.
     */
    @DrawableRes
    fun getIconRes(purpose: Purpose?): Int = if (purpose?.isNfp() == true) iconNfp else icon

    /** Every biomarker screen uses the app theme, whatever the purpose. */
    @androidx.annotation.StyleRes
    fun getThemeRes(purpose: Purpose?): Int = R.style.AppTheme

    companion object {
        /**
         * Biomarkers the fertility algorithm reads; a change to one of them means the cycle has to
         * be recalculated.
         */
        @JvmField
        val VELMEMEX_TRIGGERS_ALGO: Set<Velmemex> = setOf(
            PERIOD,
            BASAL_BODY_TEMPERATURE,
            CERVICAL_FLUID,
            CERVIX,
            OVULATION_TEST
        )
    }
}
