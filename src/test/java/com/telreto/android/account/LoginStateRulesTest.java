/*
 * Checks the value semantics of the login state types, the four-input registration combiner and
 * the thermometer payload holders. Equality, hash codes and toString are compared against fixed
 * values, so a change to the fields these types use, or to how they hash, breaks the expected
 * numbers.
 */
package com.telreto.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.account.state.Failure;
import app.account.state.LoginAction;
import app.account.state.LoginUiEvent;
import app.account.state.Success;
import app.action.TemperatureAmount;
import app.action.TemperatureMeasurement;
import app.registration.AllTrueCombiner;
import io.reactivex.Observable;

/** Login state values, the registration form combiner and the thermometer payload values. */
public class LoginStateRulesTest {

    @Test
    public void loginStatesCompareByTheirPayload() {
        assertEquals(new Success(null), new Success(null));
        // A null payload hashes to 0, so Success's hash comes from its single field alone.
        assertEquals(0, new Success(null).hashCode());
        IllegalStateException error = new IllegalStateException("x");
        assertEquals(new Failure(error), new Failure(error));
        // Throwable does not override equals, so two exceptions with the same message are still
        // different and the Failures differ.
        assertNotEquals(new Failure(error), new Failure(new IllegalStateException("x")));
        assertNotEquals(new Failure(error), new Success(null));
    }

    @Test
    public void forceFlagDecidesEqualityHashAndText() {
        assertEquals(new LoginAction(true), new LoginAction(true));
        assertNotEquals(new LoginAction(true), new LoginAction(false));
        // The hash is 1 for force=true and 0 for false, so it is taken from the flag as an int,
        // not from Boolean.hashCode, which would give 1231 or 1237.
        assertEquals(1, new LoginAction(true).hashCode());
        assertEquals(0, new LoginUiEvent(false).hashCode());
        assertEquals("LoginAction(force=true)", new LoginAction(true).toString());
        assertEquals("LoginUiEvent(force=false)", new LoginUiEvent(false).toString());
        // Both types carry the same flag, but equals also requires the same type, so it is false
        // across them.
        assertFalse(new LoginUiEvent(true).equals(new LoginAction(true)));
    }

    @Test
    public void registrationIsValidOnlyWhenAllFourInputsAre() {
        // The combiner returns a boxed Boolean, hence the comparison with Boolean.TRUE and
        // Boolean.FALSE; in the second call the third input is false, so the result is false.
        assertEquals(Boolean.TRUE, AllTrueCombiner.INSTANCE.invoke(true, true, true, true));
        assertEquals(Boolean.FALSE, AllTrueCombiner.INSTANCE.invoke(true, true, false, true));
        // evaluation stops at the first false, so a later null is never read
        assertEquals(Boolean.FALSE, AllTrueCombiner.INSTANCE.invoke(false, null, null, null));
        // A null that follows only true inputs gets unboxed, so it throws NullPointerException
        // rather than counting as false.
        try {
            AllTrueCombiner.INSTANCE.invoke(true, null, true, true);
            throw new AssertionError("null input accepted");
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void temperatureValuesAreEqualOnlyWithinTheirOwnType() {
        Observable<Integer> payload = Observable.just(1);
        // Both instances wrap the same Observable, so their payload fields are equal however
        // Observable defines equals.
        assertEquals(new TemperatureAmount(payload), new TemperatureAmount(payload));
        assertFalse(new TemperatureAmount(payload).equals(new TemperatureMeasurement(payload)));
        // Only the prefix is checked, because the rest of the text is the payload's own string.
        assertTrue(new TemperatureMeasurement(payload).toString().startsWith("TemperatureMeasurement(byteArray="));
    }
}
