package app.dates

import com.telreto.android.io.model.CurrentCycle

/** A provider of the current cycle (as the abort screen's cycle patch reads it). */
typealias CurrentCycleProvider = javax.inject.Provider<CurrentCycle>
