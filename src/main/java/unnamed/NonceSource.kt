/*
 * Handler holder that draws a random long nonce for each instance from one Random shared across
 * all instances.
 */
package unnamed

import java.util.Random

open class NonceSource(val handlers: InstrumentationAwareMap) : HandlerHolder() {
    val nonce = RANDOM.nextLong()
    
    companion object {
        private val RANDOM = Random()
    }
}
