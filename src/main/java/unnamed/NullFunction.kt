/*
 * Singleton function object that ignores its argument and returns null.
 */
package unnamed

object NullFunction : (Any?) -> Nothing? {
	override fun invoke(value: Any?): Nothing? = null
}
