/*
 * Holds mutable boolean switches as static fields with fixed defaults, readable and writable at
 * run time anywhere in the module.
 */
package unnamed

internal object FeatureFlags2 {

    @JvmField internal var flagB = false
    @JvmField internal var flagC = true
    @JvmField internal var flagD = false

    @JvmField internal var flagE = false
    @JvmField internal var flagF = true
    @JvmField internal var flagG = false
    @JvmField internal var flagH = true
    @JvmField internal var flagI = true
    @JvmField internal var flagJ = false

}
