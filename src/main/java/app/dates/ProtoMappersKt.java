/*
 * Maps app-side records to protobuf messages. toProtoChild builds a Cycle.Child from a
 * ChildRecord: it turns the breastfeeding and gender enums into their protobuf numeric values and
 * converts the birthday through toProtoDate. Each call builds a new message from a fresh builder.
 */
package app.dates;

import app.cycle4.ChildRecord;

import com.telreto.android.protobuf.Common;
import com.telreto.android.protobuf.Cycle;

import org.threeten.bp.LocalDate;

import kotlin.jvm.internal.Intrinsics;

public abstract class ProtoMappersKt {
    public static final Cycle.Child toProtoChild(ChildRecord childRecord) {
        Intrinsics.checkNotNullParameter(childRecord, "<this>");
        Cycle.Child childBuild =
                Cycle.Child.newBuilder()
                        .setBreastfeedingValue(childRecord.breastFeeding.getProtobufValue())
                        .setGenderValue(childRecord.gender.getProtobufValue())
                        .setWeight(childRecord.weight)
                        .setBirthday(toProtoDate(childRecord.birthday))
                        .build();
        return childBuild;
    }

    public static final Common.Date toProtoDate(LocalDate localDate) {
        Intrinsics.checkNotNullParameter(localDate, "<this>");
        Common.Date dateBuild =
                Common.Date.newBuilder()
                        .setDay(localDate.getDayOfMonth())
                        .setMonth(localDate.getMonthValue())
                        .setYear(localDate.getYear())
                        .build();
        return dateBuild;
    }
}
