package unnamed

/**
 * A filter that carries one String value, built on NonInstantiable.
 */
class SingleValueFilter(val value: String): NonInstantiable()
