/*
 * Exception that passes one fixed error type string to its base.
 */
package unnamed

public class InvalidCharacterError : CreateMtkException("androidx.credentials.TYPE_INVALID_CHARACTER_ERROR") {
    public companion object
}
