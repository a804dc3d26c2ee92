/*
 * Immutable record of an installation's registration data: identifier, tokens, error text, state
 * and timestamps. It is changed only by copying through toBuilder into a new instance. The with*
 * methods are the state transitions: each one sets the fields for one outcome and leaves the rest
 * unchanged.
 */
package unnamed;

public abstract class PersistedInstallationEntry {
    /**
     * Built from builder() with nothing else set, so its state is ATTEMPT_MIGRATION, both times
     * are 0 and string fields are whatever the builder leaves unset. The field is public and not
     * final.
     */
    public static PersistedInstallationEntry DEFAULT = builder().build();

    public abstract String getAuthToken();

    public abstract long getCreationTime();

    public abstract String getFid();

    public abstract String getFisError();

    public abstract String getRefreshToken();

    public abstract PersistedInstallationStatus.RegistrationStatus getState();

    public abstract long getTokenExpiryTimestamp();

    public abstract Builder toBuilder();

    public static Builder builder() {
        // Starting values: creation time 0, token expiry 0, state ATTEMPT_MIGRATION. An entry
        // built with no other setters therefore reports needsRegistration() and
        // isAttemptingMigration() as true.
        return new EntryBuilders.Builder().setCreationTime(0L).setState(PersistedInstallationStatus.RegistrationStatus.ATTEMPT_MIGRATION).setTokenExpiryTimestamp(0L);
    }

    public boolean isRegistrationError() {
        return getState() == PersistedInstallationStatus.RegistrationStatus.REGISTER_ERROR;
    }

    public boolean needsRegistration() {
        // True for two states: NOT_GENERATED, and ATTEMPT_MIGRATION as in a fresh default entry.
        // REGISTERED, UNREGISTERED and REGISTER_ERROR return false.
        return getState() == PersistedInstallationStatus.RegistrationStatus.NOT_GENERATED || getState() == PersistedInstallationStatus.RegistrationStatus.ATTEMPT_MIGRATION;
    }

    public boolean isRegistered() {
        return getState() == PersistedInstallationStatus.RegistrationStatus.REGISTERED;
    }

    public boolean isUnregistered() {
        return getState() == PersistedInstallationStatus.RegistrationStatus.UNREGISTERED;
    }

    public boolean isAttemptingMigration() {
        return getState() == PersistedInstallationStatus.RegistrationStatus.ATTEMPT_MIGRATION;
    }

    public PersistedInstallationEntry withAuthToken(String authToken, long tokenExpiryTimestamp, long creationTime) {
        // Replaces only the auth token and its two times; the state, identifier and refresh token
        // are copied unchanged.
        return toBuilder().setAuthToken(authToken).setTokenExpiryTimestamp(tokenExpiryTimestamp).setCreationTime(creationTime).build();
    }

    public PersistedInstallationEntry withoutAuthToken() {
        // Clears only the auth token; the token expiry and creation time keep their old values.
        return toBuilder().setAuthToken(null).build();
    }

    public PersistedInstallationEntry withFisError(String fisError) {
        // Stores the error text and moves to REGISTER_ERROR, after which isRegistrationError() is
        // true and needsRegistration() is false.
        return toBuilder().setFisError(fisError).setState(PersistedInstallationStatus.RegistrationStatus.REGISTER_ERROR).build();
    }

    public PersistedInstallationEntry withNotGenerated() {
        return toBuilder().setState(PersistedInstallationStatus.RegistrationStatus.NOT_GENERATED).build();
    }

    public PersistedInstallationEntry withRegisteredDetails(String fid, String refreshToken, long creationTime, String authToken, long tokenExpiryTimestamp) {
        // Sets all registration fields at once and the REGISTERED state. The FIS error is left as
        // it was, not cleared.
        return toBuilder().setFid(fid).setState(PersistedInstallationStatus.RegistrationStatus.REGISTERED).setAuthToken(authToken).setRefreshToken(refreshToken).setTokenExpiryTimestamp(tokenExpiryTimestamp).setCreationTime(creationTime).build();
    }

    public PersistedInstallationEntry withUnregistered(String fid) {
        // Keeps the identifier but moves to UNREGISTERED; the tokens are not cleared here.
        return toBuilder().setFid(fid).setState(PersistedInstallationStatus.RegistrationStatus.UNREGISTERED).build();
    }

    public static abstract class Builder {
        public abstract PersistedInstallationEntry build();

        public abstract Builder setAuthToken(String authToken);

        public abstract Builder setCreationTime(long creationTime);

        public abstract Builder setFid(String fid);

        public abstract Builder setFisError(String fisError);

        public abstract Builder setRefreshToken(String refreshToken);

        public abstract Builder setState(PersistedInstallationStatus.RegistrationStatus registrationStatus);

        public abstract Builder setTokenExpiryTimestamp(long tokenExpiryTimestamp);
    }
}
