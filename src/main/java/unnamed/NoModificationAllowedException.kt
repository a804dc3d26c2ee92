package unnamed

/** Credential error for data that may not be modified. */
public class NoModificationAllowedException : e09(
    "androidx.credentials.TYPE_NO_MODIFICATION_ALLOWED_ERROR"
) {
    /**
     * Empty companion lets extensions be declared on the class name itself.
     */
    public companion object
}
