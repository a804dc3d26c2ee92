/*
 * Reads once whether the JVM's os.name property starts with Windows.
 */
package unnamed

internal object OperatingSystem {
    private val IS_WINDOWS: Boolean = System.getProperty("os.name")?.startsWith("Windows") ?: false

    val isWindows: Boolean
        get() = IS_WINDOWS
}
