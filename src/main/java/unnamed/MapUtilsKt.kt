/*
 * Reads the entry stored under key.toString() and casts it to T without a check.
 */
package unnamed

@Suppress("UNCHECKED_CAST")
internal fun <T : Any> Map<String, Any?>.getTypedValue(key: TypeSafeKey<T>): T? = this[key.toString()] as T?
