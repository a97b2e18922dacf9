package app.ovy.partner

import com.telreto.android.protobuf.Cycle

/** A screen that shows the user's partners as a list (the partner settings screen). */
interface PartnersHost {
    /** Shows [partners] in place of the rows shown so far. */
    fun showPartners(partners: List<Cycle.Partner>)
}
