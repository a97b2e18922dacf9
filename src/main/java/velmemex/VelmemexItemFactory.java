/*
 * A three-argument Kotlin lambda whose kind decides what a call returns. Kinds 0 and 10 return a
 * Triple of the three arguments, in the order given, after null checks. Kind 11 returns a
 * DaysNeedingOvuMigration built from an int, an OvulationTest and a LocalDate. Each other kind
 * reads the call as (item, list, number) and returns the Boolean from matchesType. Shared
 * constants exist for the three builder kinds; arguments of the wrong type throw
 * ClassCastException from the casts in invoke.
 */
package velmemex;

import app.bottomsheet.HomeWidgetVelmemex;
import app.bottomsheet.HomeWidgetCreate;
import app.bottomsheet.LabelProvider;
import app.calendar.CalendarMonth;
import app.care.overview.CareCategory;
import app.care.overview.ThemeDataList;
import app.care.overview.ThemeDataLong;
import app.care.overview.ThemeDataLongWithHeart;
import app.care.overview.ThemeDataWide;
import app.cycle4.Account2;
import app.cycle4.DaysNeedingOvuMigration;
import app.dailylog.view.VelmemexHorizontalData;
import com.telreto.android.io.model.CurrentCycle;
import app.search.ui.MostReadItem;
import app.search.ui.SearchSuggestion;

import com.telreto.android.io.model.Day;
import com.telreto.android.io.model.receive.velmemex.OvulationTest;

import java.util.List;

import kotlin.Triple;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import org.threeten.bp.LocalDate;

import premium.CycleRange2;

import kotlin.jvm.internal.Intrinsics;

public final class VelmemexItemFactory extends Lambda implements Function3 {

    /**
     * Arguments arrive untyped, and each branch casts them in its own order, so the same position
     * means different things per kind. For example, first is a CycleRange2 for kind 0 but an
     * Account2 for kind 10.
     */
    @Override
    public Object invoke(Object first, Object second, Object third) {
        switch (kind) {
            case 0: {
                CycleRange2 cycleRange = (CycleRange2) first;
                Account2 account2 = (Account2) second;
                Day day = (Day) third;

                // The names given to these checks (a, b, day) appear in the exception message when
                // one of them is null.
                Intrinsics.checkNotNullParameter(cycleRange, "a");
                Intrinsics.checkNotNullParameter(account2, "b");
                Intrinsics.checkNotNullParameter(day, "day");

                return new Triple(cycleRange, account2, day);
            }
            case 1: {
                // For every check kind, third must be a non-null Number. Its value is read and
                // dropped, so only the cast and the unboxing can fail. second must be a non-null
                // List for matchesType.
                List list = (List) second;
                ((Number) third).intValue();
                return matchesType(first, list);
            }
            case 2: {
                List list = (List) second;
                ((Number) third).intValue();
                return matchesType(first, list);
            }
            case 3: {
                List list = (List) second;
                ((Number) third).intValue();
                return matchesType(first, list);
            }
            case 4: {
                List list = (List) second;
                ((Number) third).intValue();
                return matchesType(first, list);
            }
            case 5: {
                List list = (List) second;
                ((Number) third).intValue();
                return matchesType(first, list);
            }
            case 6: {
                List list = (List) second;
                ((Number) third).intValue();
                return matchesType(first, list);
            }
            case 7: {
                List list = (List) second;
                ((Number) third).intValue();
                return matchesType(first, list);
            }
            case 8: {
                List list = (List) second;
                ((Number) third).intValue();
                return matchesType(first, list);
            }
            case 9: {
                List list = (List) second;
                ((Number) third).intValue();
                return matchesType(first, list);
            }
            case 10: {
                Account2 account = (Account2) first;
                CurrentCycle currentCycle = (CurrentCycle) second;
                CycleRange2 premium = (CycleRange2) third;

                Intrinsics.checkNotNullParameter(account, "account");
                Intrinsics.checkNotNullParameter(currentCycle, "currentCycle");
                Intrinsics.checkNotNullParameter(premium, "premium");

                return new Triple(account, currentCycle, premium);
            }
            case 11: {
                // first is unboxed from a Number without a named check, so a null here throws
                // NullPointerException before the named checks below run.
                int intValue = ((Number) first).intValue();
                OvulationTest test = (OvulationTest) second;
                LocalDate date = (LocalDate) third;

                Intrinsics.checkNotNullParameter(test, "ovulationTest");
                Intrinsics.checkNotNullParameter(date, "date");

                DaysNeedingOvuMigration c = new DaysNeedingOvuMigration(intValue, test, date);

                return c;
            }
            case 12: {
                List list = (List) second;
                ((Number) third).intValue();
                return matchesType(first, list);
            }
            case 13: {
                List list = (List) second;
                ((Number) third).intValue();
                return matchesType(first, list);
            }
            // Reached by kind 14 and by any kind outside 0 to 13; matchesType's default branch
            // then tests for HomeWidgetCreate.
            default: {
                List list = (List) second;
                ((Number) third).intValue();
                return matchesType(first, list);
            }
        }
    }

    // Kinds 0, 10 and 11 build values; every other kind is an item type check.
    public final int kind;

    /**
     * Shared instances exist only for the three builder kinds; each check kind needs its own new
     * VelmemexItemFactory(k).
     */
    public static final VelmemexItemFactory DAY_ITEM_FACTORY = new VelmemexItemFactory(0);

    public static final VelmemexItemFactory CYCLE_ITEM_FACTORY = new VelmemexItemFactory(10);

    public static final VelmemexItemFactory OVULATION_ITEM_FACTORY = new VelmemexItemFactory(11);

    /**
     * 3 is the arity Lambda reports. value is stored without any check, so any int is accepted,
     * and unknown values behave like kind 14.
     */
    public VelmemexItemFactory(int value) {

        super(3);
        this.kind = value;
    }

    /**
     * Returns false for a null item, since instanceof is false for null, but throws when listOfAny
     * is null; the list is not otherwise used. Example: kind 7 gives true for a SearchSuggestion
     * and false for a MostReadItem.
     */
    public final Boolean matchesType(Object item, List listOfAny) {
        switch (kind) {
            case 1: {
                Intrinsics.checkNotNullParameter(listOfAny, "$noName_1");
                return item instanceof CalendarMonth;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(listOfAny, "$noName_1");
                return item instanceof ThemeDataWide;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(listOfAny, "$noName_1");
                return item instanceof ThemeDataList;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(listOfAny, "$noName_1");
                return item instanceof ThemeDataLong;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(listOfAny, "$noName_1");
                return item instanceof ThemeDataLongWithHeart;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(listOfAny, "$noName_1");
                return item instanceof CareCategory;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(listOfAny, "$noName_1");
                return item instanceof SearchSuggestion;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(listOfAny, "$noName_1");
                return item instanceof MostReadItem;
            }
            case 9: {
                Intrinsics.checkNotNullParameter(listOfAny, "$noName_1");
                return item instanceof VelmemexHorizontalData;
            }
            case 12: {
                Intrinsics.checkNotNullParameter(listOfAny, "$noName_1");
                return item instanceof LabelProvider;
            }
            case 13: {
                Intrinsics.checkNotNullParameter(listOfAny, "$noName_1");
                return item instanceof HomeWidgetVelmemex;
            }
            // Kinds 0, 10 and 11 also land here if matchesType is called directly, since they have
            // no case of their own.
            default: {
                Intrinsics.checkNotNullParameter(listOfAny, "$noName_1");
                return item instanceof HomeWidgetCreate;
            }
        }
    }
}
