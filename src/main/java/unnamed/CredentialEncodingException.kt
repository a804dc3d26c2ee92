/*
 * Subclasses ValueType with a fixed credential encoding error type string.
 */
package unnamed

class CredentialEncodingException : ValueType("androidx.credentials.TYPE_ENCODING_ERROR") {
    companion object
}
