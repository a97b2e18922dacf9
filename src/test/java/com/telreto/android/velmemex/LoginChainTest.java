/*
 * Checks the login call chain built on RxJava Singles. ChainedCall hands the token to a consumer
 * before MappedCall maps it, a failed login reaches no consumer, and CycleFactory.newDay builds an
 * empty day keyed by its date.
 */
package com.telreto.android.velmemex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;

import app.call.ChainedCall;
import app.call.MappedCall;
import app.cycle4.CycleDay;
import app.cycles.CycleFactory;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.threeten.bp.LocalDate;

public class LoginChainTest {

    @Test
    public void tokenIsHandedOnBeforeTheMappedResult() {
        List<Object> saved = new ArrayList<>();
        Single<Object> call = new MappedCall(new ChainedCall(Single.just("token"), saved::add, 3), v -> v + "-account", 1);
        // The consumer gets the token once, and the mapper turns it into token-account.
        assertEquals("token-account", call.blockingGet());
        assertEquals(1, saved.size());
    }

    @Test
    public void failedLoginSavesNothing() {
        List<Object> saved = new ArrayList<>();
        Single<Object> call = new ChainedCall(Single.error(new IllegalStateException("401")), saved::add, 3);
        // onErrorReturnItem absorbs the error, so blockingGet returns instead of throwing.
        call.onErrorReturnItem("failed").blockingGet();
        assertEquals(0, saved.size());
    }

    @Test
    public void newDayIsKeyedByItsDateAndEmpty() {
        CycleDay day = CycleFactory.newDay(LocalDate.of(2024, 3, 5), null, -2);
        // dayId packs the date as yyyymmdd: 2024×10000 + 3×100 + 5 = 20240305.
        assertEquals(20240305, day.dayId);
        assertNull(day.bleeding);
        assertFalse(day.startsCycle);
    }
}
