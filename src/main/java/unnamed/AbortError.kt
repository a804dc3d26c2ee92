/*
 * Declares a DOM-style credential error for the abort case, with an empty companion.
 */
package unnamed
import androidx.credentials.exceptions.domerrors.DomError as CredentialException

public class AbortError : CredentialException("androidx.credentials.TYPE_ABORT_ERROR") {
  public companion object
}
