/*
 * CredentialError built with the fixed androidx.credentials.TYPE_NOT_READABLE_ERROR string.
 */
package unnamed

class TypeNotReadableError : CredentialError("androidx.credentials.TYPE_NOT_READABLE_ERROR") {

    companion object
}
