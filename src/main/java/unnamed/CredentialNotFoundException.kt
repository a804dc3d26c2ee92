package unnamed

/** Error raised when the requested item could not be found. */
class CredentialNotFoundException :
  ValueType(TYPE_NOT_FOUND_ERROR) {
  companion object {
    /**
     * Type string handed to ValueType to tag this error kind.
     */
    internal const val TYPE_NOT_FOUND_ERROR = "androidx.credentials.TYPE_NOT_FOUND_ERROR"
  }
}
