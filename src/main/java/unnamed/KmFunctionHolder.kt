/*
 * Mutable holder for one KmFunction; reading it before assignment throws.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.km.KmFunction

class KmFunctionHolder {
    lateinit var function: KmFunction
}
