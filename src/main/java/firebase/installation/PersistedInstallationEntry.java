/*
 * Immutable snapshot of one installation's registration: its id, RegistrationStatus, auth and
 * refresh tokens, two second-based long values and an error text. equals and hashCode cover every
 * field, and each nullable string equals only null when it is null. toString lists all seven
 * fields.
 */
package firebase.installation;

import androidx.appcompat.widget.i3;

import helpers.LayoutHelper;

public final class PersistedInstallationEntry {

    public static final int DEFAULT_VALUE;
    public final String firebaseInstallationId;
    public final RegistrationStatus registrationStatus;
    public final String authToken;
    public final String refreshToken;
    public final long expiresInSecs;
    public final long tokenCreationEpochInSecs;
    public final String fisError;

    static {
        DEFAULT_VALUE = 0;
        // Builds a default entry; the result is not kept.
        i3 builder = new i3();
        builder.f = 0L;
        builder.d(RegistrationStatus.ATTEMPT_MIGRATION);
        builder.e = 0L;
        builder.a();
    }

    public PersistedInstallationEntry(String firebaseInstallationId, RegistrationStatus registrationStatus,
            String authToken, String refreshToken, long expiresInSecs, long tokenCreationEpochInSecs,
            String fisError) {
        this.firebaseInstallationId = firebaseInstallationId;
        this.registrationStatus = registrationStatus;
        this.authToken = authToken;
        this.refreshToken = refreshToken;
        this.expiresInSecs = expiresInSecs;
        this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        this.fisError = fisError;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any object that is not an entry, null included, ends in false.
        if (o instanceof PersistedInstallationEntry) {
            PersistedInstallationEntry other = (PersistedInstallationEntry) o;
            String installationId = firebaseInstallationId;
            // Fields are checked in declaration order, and the first mismatch falls through to
            // false; strings are compared null-safely.
            if (installationId == null ? other.firebaseInstallationId == null
                    : installationId.equals(other.firebaseInstallationId)) {
                RegistrationStatus otherStatus = other.registrationStatus;
                // registrationStatus is dereferenced on this side, so equals needs it non-null
                // here; the other side's status may be null.
                if (this.registrationStatus.equals(otherStatus)) {
                    String otherAuthToken = other.authToken;
                    String ownAuthToken = authToken;
                    if (ownAuthToken == null ? otherAuthToken == null : ownAuthToken.equals(otherAuthToken)) {
                        String otherRefreshToken = other.refreshToken;
                        String ownRefreshToken = this.refreshToken;
                        // The two long fields are compared with ==, as primitives.
                        if ((ownRefreshToken == null ? otherRefreshToken == null
                                : ownRefreshToken.equals(otherRefreshToken))
                                && expiresInSecs == other.expiresInSecs
                                && tokenCreationEpochInSecs == other.tokenCreationEpochInSecs) {
                            String otherFisError = other.fisError;
                            String ownFisError = this.fisError;
                            if (ownFisError == null ? otherFisError == null : ownFisError.equals(otherFisError)) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String installationId = firebaseInstallationId;
        // 0xf4243 equals 1000003, the multiplier used in every step, so the seed is 1 times that
        // multiplier XORed with the id hash. Each later field is XORed in and then multiplied by
        // 1000003.
        int hash = (((installationId == null ? 0 : installationId.hashCode()) ^ 0xf4243) * 1000003
                ^ registrationStatus.hashCode()) * 1000003;
        String ownAuthToken = authToken;
        int hash1 = (hash ^ (ownAuthToken == null ? 0 : ownAuthToken.hashCode())) * 1000003;
        String ownRefreshToken = this.refreshToken;
        int hash2 = (hash1 ^ (ownRefreshToken == null ? 0 : ownRefreshToken.hashCode())) * 1000003;
        // Long fields are folded to int as (int) (x ^ x >>> 32). For example, expiresInSecs of
        // 3600 has zero high bits and contributes 3600.
        long expires = this.expiresInSecs;
        long created = this.tokenCreationEpochInSecs;
        String ownFisError = this.fisError;
        // fisError's hash is XORed in last, with no multiply after it, and a null fisError
        // contributes 0.
        return (ownFisError != null ? ownFisError.hashCode() : 0)
                ^ ((hash2 ^ (int) (expires ^ expires >>> 32)) * 1000003 ^ (int) (created ^ created >>> 32)) * 1000003;
    }

    @Override
    public final String toString() {
        // The builder, fisError and the closing brace are handed to LayoutHelper.appendAndBuild to
        // finish the string.
        return LayoutHelper.appendAndBuild(new StringBuilder("PersistedInstallationEntry{firebaseInstallationId=")
                .append(firebaseInstallationId)
                .append(", registrationStatus=").append(registrationStatus).append(", authToken=").append(authToken)
                .append(", refreshToken=").append(refreshToken).append(", expiresInSecs=").append(expiresInSecs)
                .append(", tokenCreationEpochInSecs=").append(tokenCreationEpochInSecs)
                .append(", fisError="), fisError, "}");
    }
}
