/*
 * Runnable wrapper that runs the wrapped task under a normalized name.
 */
package unnamed

import java.util.Locale

internal class NamedRunnable(name: String, private val runnable: Runnable) : NamedItem2, Runnable {
    /**
     * Each match of separatorPattern becomes an underscore, and lowercasing with Locale.US keeps
     * the result the same on every device locale.
     */
    override val name: String = separatorPattern.replace(name, "_").lowercase(Locale.US)

    override fun run() {
        runnable.run()
    }
}
