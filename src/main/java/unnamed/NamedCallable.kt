/*
 * Wraps a Callable, lower-casing its name in the US locale after turning separatorPattern matches
 * into underscores. call delegates unchanged to the wrapped Callable.
 */
package unnamed

import java.util.Locale
import java.util.concurrent.Callable

class NamedCallable<V>(name: String, private val callable: Callable<V>) : NamedItem2, Callable<V> {

    // Name

    override val name = name.replace(separatorPattern, "_")
        .lowercase(Locale.US)

    // Callable

    override fun call() = this.callable.call()
}
