/*
 * Requests a string value, which is handed to onComplete and may be null.
 */
package unnamed

interface ValueCallback {
    fun requestValue(onComplete: Transformer<in String?, UnitSingleton>)
}
