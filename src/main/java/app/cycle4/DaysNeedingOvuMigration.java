/*
 * Holds one row's id, ovulation test and date. The constructor rejects a null test or date, and
 * equals, hashCode and toString use all three fields.
 */
package app.cycle4;

import com.telreto.android.io.model.receive.velmemex.OvulationTest;

import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.LocalDate;

final public class DaysNeedingOvuMigration {
    public final int id;
    public final OvulationTest ovulationTest;
    public final LocalDate date;

    /**
     * The checks come first, so no instance ever holds a null test or date. hashCode relies on
     * this when it calls their hashCode without a null guard.
     */
    public DaysNeedingOvuMigration(int id, OvulationTest ovulationTest, LocalDate localDate) {
        Intrinsics.checkNotNullParameter((Object) ovulationTest, "ovulationTest");
        Intrinsics.checkNotNullParameter((Object) localDate, "date");
        this.id = id;
        this.ovulationTest = ovulationTest;
        this.date = localDate;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DaysNeedingOvuMigration)) {
            return false;
        }
        DaysNeedingOvuMigration daysNeedingOvuMigration = (DaysNeedingOvuMigration) other;
        if (this.id != daysNeedingOvuMigration.id) {
            return false;
        }
        // The test is compared by reference and the date with equals.
        if (this.ovulationTest != daysNeedingOvuMigration.ovulationTest) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.date, (Object) daysNeedingOvuMigration.date)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, id 2 gives (62 + test hash) * 31 + date hash.
        return (((this.id * 31) + this.ovulationTest.hashCode()) * 31) + this.date.hashCode();
    }

    @Override
    public String toString() {
        return "DaysNeedingOvuMigration(id=" + this.id + ", ovulationTest=" + this.ovulationTest + ", date=" + this.date + ")";
    }
}
