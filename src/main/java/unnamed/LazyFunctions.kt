/*
 * Lets ValueProvider and ObservableValue act as delegates, and each read invokes them.
 */
package unnamed

internal operator fun <T> ValueProvider<T>.getValue(thisRef: Any?, property: KPropertyInfo<*>): T {
    return this()
}

internal operator fun <T> ObservableValue<T>.getValue(thisRef: Any?, property: KPropertyInfo<*>): T {
    return this()
}
