/*
 * Base for transforming Marker9 types. IdentityTypePreparer returns its input unchanged, and
 * clearing attributes returns the same ProxyInterface by default.
 */
package unnamed

abstract class TypePreparer {
    abstract fun prepareType(type: Marker9): Marker9
    open fun clearTypeFromUnnecessaryAttributes(type: ProxyInterface): ProxyInterface {
        return type
    }
    object IdentityTypePreparer : TypePreparer() {
        override fun prepareType(type: Marker9): Marker9 = type
    }
}
