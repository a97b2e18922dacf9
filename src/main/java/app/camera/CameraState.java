/*
 * Value object that pairs a nonzero state type with an optional error, with equality, hashing and
 * text built from both parts.
 */
package app.camera;

import dispatch.Ordinals;
import names.StateNames;

public final class CameraState {
    public final int type;
    public final StateError error;

    public CameraState(int type, StateError error) {
        // A type of 0 is treated as missing and rejected with a NullPointerException, so every
        // instance holds a nonzero type.
        if (type == 0) {
            throw new NullPointerException("Null type");
        }
        this.type = type;
        this.error = error;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CameraState) {
            CameraState other = (CameraState) o;
            if (Ordinals.same(this.type, other.type)) {
                StateError error = this.error;
                StateError otherError = other.error;
                // Errors compare null-safely: two null errors match, and a null error never
                // matches a non-null one.
                if (error == null) {
                    if (otherError == null) {
                        return true;
                    }
                } else if (error.equals(otherError)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The type's ordinal is mixed with a fixed constant and spread by a multiplier, then XORed
        // with the error's hash, which counts as 0 when the error is null.
        int hash = (Ordinals.ordinal(this.type) ^ 0xF4243) * 1000003;
        StateError error = this.error;
        return hash ^ (error == null ? 0 : error.hashCode());
    }

    @Override
    public final String toString() {
        return "CameraState{type=" + StateNames.typeName(this.type) + ", error=" + this.error + "}";
    }
}
