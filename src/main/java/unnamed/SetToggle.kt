package unnamed

/** The set with [item] added when it is absent, or removed when it is present. */
fun <T> Set<T>.toggle(item: T): Set<T> = if (item in this) this - item else this + item
