package unnamed

/**
 * Declared as a fun interface, so a lambda from Class to SdkLogger can implement it.
 */
fun interface ClassResolver {
    /**
     * Returns the [SdkLogger] for the given class.
     *
     * @param cls class to resolve the logger for
     * @return SdkLogger corresponding to the class
     */
    fun resolve(cls: Class<*>): SdkLogger
}
