/*
 * A login state carrying an ApiErrorException, kept as a type separate from Failure so that an
 * instanceof check can tell the two apart. Two instances are equal when their errors are equal,
 * and toString shows the held error.
 */
package app.account.state;

import app.network.retrofit.ApiErrorException;

import kotlin.jvm.internal.Intrinsics;

public final class FailureAlreadyLoggedIn extends LoginState {
    public final ApiErrorException error;

    public FailureAlreadyLoggedIn(ApiErrorException error) {
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailureAlreadyLoggedIn)) {
            return false;
        }
        return Intrinsics.areEqual(this.error, ((FailureAlreadyLoggedIn) obj).error);
    }

    @Override
    public final int hashCode() {
        // This needs a non-null error, unlike equals, which goes through the null-safe areEqual.
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "FailureAlreadyLoggedIn(error=" + this.error + ")";
    }
}
