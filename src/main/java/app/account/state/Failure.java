/*
 * A login state holding the Throwable that ended a login attempt, compared by value: two failures
 * are equal when their errors are equal.
 */
package app.account.state;

import kotlin.jvm.internal.Intrinsics;

public final class Failure extends LoginState {
    public final Throwable error;

    public Failure(Throwable error) {
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failure)) {
            return false;
        }
        return Intrinsics.areEqual(this.error, ((Failure) obj).error);
    }

    @Override
    public final int hashCode() {
        // This reads error directly, so unlike the null-safe equals it needs a non-null error.
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(error=" + this.error + ")";
    }
}
