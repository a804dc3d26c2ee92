package unnamed

/**
 * Carries the fixed type string that marks an abort among credential errors.
 */
public class AbortError : CredentialException("androidx.credentials.TYPE_ABORT_ERROR") {
  public companion object
}
