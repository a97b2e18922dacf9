package util

import app.cycle4.ChildRecord
import app.dates.DateFormatUtils
import app.dates.ProtoMappersKt
import com.telreto.android.protobuf.Cycle
import org.threeten.bp.LocalDate
import java.util.Date

/** The birth screen's date at the start of that day, for the platform date formatter. */
fun LocalDate.asDate(): Date = DateFormatUtils.toDate(this)

/** The child as the user patch sends it. */
fun ChildRecord.toProtoChild(): Cycle.Child = ProtoMappersKt.toProtoChild(this)
