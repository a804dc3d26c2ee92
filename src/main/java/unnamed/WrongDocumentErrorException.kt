/*
 * An error type tied to the TYPE_WRONG_DOCUMENT_ERROR credentials type string.
 */
package unnamed

public class WrongDocumentErrorException :
    ValueType("androidx.credentials.TYPE_WRONG_DOCUMENT_ERROR") {
    public companion object
}
