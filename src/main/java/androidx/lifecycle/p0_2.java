package androidx.lifecycle;

import app.cycle4.CycleDay;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

/**
 * The app's one-argument lambdas that capture nothing, one instance per use, chosen by kind:
 * l0 = logs a day the predictor's cache emits; m0 = logs a change signal of the predictor's days;
 * n0 and o0 = a stored day with its cycle start mark and its irregular (pregnancy) start mark taken
 * off, for a start reverted by a bleeding change (n0) or taken over by an earlier day (o0);
 * r0 and s0 = log the result and the failure of the account update that clears the thermometer on unpair.
 */
public final class p0_2 extends Lambda implements Function1 {
    public static final p0_2 l0 = new p0_2(1);
    public static final p0_2 m0 = new p0_2(2);
    public static final p0_2 n0 = new p0_2(3);
    public static final p0_2 o0 = new p0_2(4);
    public static final p0_2 r0 = new p0_2(5);
    public static final p0_2 s0 = new p0_2(6);

    public final int kind;

    public p0_2(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 1:
                Timber.d("Day updated: %s", value);
                return Unit.INSTANCE;
            case 2:
                Timber.d("Days updated: %s", value);
                return Unit.INSTANCE;
            case 3:
            case 4:
                // Bits 12 and 13 of the second mask are startsCycle and startsPregnancy; every
                // other field is kept.
                return CycleDay.copy((CycleDay) value, false, null, null, null, false, false, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                        false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, -1, 0x3FFFFFFF & ~(4096 | 8192));
            case 5:
                Timber.d("Thermometer removed from account: %s", value);
                return Unit.INSTANCE;
            case 6:
                Timber.e((Throwable) value, "Removing thermometer from account failed");
                return Unit.INSTANCE;
            case 7:
                // anim { enter = 0; exit = 0 }: no enter or exit animation.
                ((app.velmemex.ui.GroupItemViewHolder) value).enter = 0;
                ((app.velmemex.ui.GroupItemViewHolder) value).exit = 0;
                return Unit.INSTANCE;
            case 8:
                // popUpTo { inclusive = true }: the pop-up target goes too.
                ((app.velmemex.ui.PopUpToOptions) value).inclusive = true;
                return Unit.INSTANCE;
            case 9:
                // A destination's hierarchy: each next value is the parent graph.
                return ((app.velmemex.ui.DestinationInfo) value).parent;
            case 10:
                // Down to the start destination: a graph leads to its start node, a screen ends it.
                if (value instanceof app.velmemex.ui.ImageRequest) {
                    app.velmemex.ui.ImageRequest graph = (app.velmemex.ui.ImageRequest) value;
                    return graph.findNode(graph.startDestinationId, true);
                }
                return null;
            default:
                throw new IllegalStateException("No lambda of kind " + kind);
        }
    }

    /**
     * k0 = the calendar's days (whole months in date order, see data.MeasurementRepository) as one
     * CalendarMonth page per month, with every indicator type and the future predictions shown.
     */
    public static final io.reactivex.functions.Function<Object, Object> k0 = p0_2::toCalendarMonths;

    static Object toCalendarMonths(Object days) {
        java.util.Map<org.threeten.bp.YearMonth, java.util.List<Object>> byMonth = new java.util.LinkedHashMap<>();
        for (Object day : (java.util.List<?>) days) {
            org.threeten.bp.YearMonth month = org.threeten.bp.YearMonth.from(((com.telreto.android.io.model.Day) day).getDate());
            java.util.List<Object> monthDays = byMonth.get(month);
            if (monthDays == null) {
                monthDays = new java.util.ArrayList<>();
                byMonth.put(month, monthDays);
            }
            monthDays.add(day);
        }
        java.util.List<Object> months = new java.util.ArrayList<>();
        java.util.List<calendar.IndicatorType> indicators = java.util.Arrays.asList(calendar.IndicatorType.values());
        for (java.util.Map.Entry<org.threeten.bp.YearMonth, java.util.List<Object>> entry : byMonth.entrySet()) {
            months.add(new app.calendar.CalendarMonth(entry.getKey(), entry.getValue(), indicators, true));
        }
        return months;
    }

    /** Y = the navOptions anim setup, Z = the popUpTo setup, d0 = a destination's parent, e0 = a graph's start node. */
    public static final p0_2 Y = new p0_2(7);
    public static final p0_2 Z = new p0_2(8);
    public static final p0_2 d0 = new p0_2(9);
    public static final p0_2 e0 = new p0_2(10);

    public final Object r(Object value) {
        return invoke(value);
    }
}
