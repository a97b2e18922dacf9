package handlers;

import app.cycle4.CycleDay;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import state.SwitchState;

/**
 * Day transforms that capture a flag, chosen by kind: 5 = the day marked as a cycle start, its
 * irregular (pregnancy) start mark set from the flag.
 */
public final class ReadyHandler extends Lambda implements Function1 {
    public final int kind;
    public final SwitchState flag;

    public ReadyHandler(int kind, SwitchState flag) {
        super(1);
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object value) {
        // Bits 12 and 13 of the second mask are startsCycle and startsPregnancy; every other field
        // is kept.
        return CycleDay.copy((CycleDay) value, false, null, null, null, false, false, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, true, flag.getEnabled(),
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, -1,
                0x3FFFFFFF & ~(4096 | 8192));
    }
}
