/*
 * Checks by name whether a class can be loaded and initialized, turning every failure into null
 * plus an optional log line.
 */
package unnamed

object ClassAvailability {
    fun isAvailable(clazz: String, logger: Logger?): Boolean = (loadClass(clazz, logger) != null)

    fun loadClass(clazz: String, logger: Logger?): Class<*>? {
        return try {
            Class.forName(clazz)
        } catch (e: ClassNotFoundException) {
            logger?.debug("Class not available:$clazz: $e")
            null
        } catch (e: UnsatisfiedLinkError) {
            logger?.warn("Failed to load (UnsatisfiedLinkError) $clazz: $e")
            null
        } catch (t: Throwable) {
            logger?.warn("Failed to initialize $clazz: $t")
            null
        }
    }
}
