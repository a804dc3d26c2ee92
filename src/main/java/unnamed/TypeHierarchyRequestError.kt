package unnamed

/**
 * Credential error identified by its androidx.credentials type string, handed to DomErrorBase.
 */
class TypeHierarchyRequestError : DomErrorBase(TYPE) {
    companion object {
        const val TYPE: String = "androidx.credentials.TYPE_HIERARCHY_REQUEST_ERROR"
    }
}
