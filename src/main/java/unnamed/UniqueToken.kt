/*
 * Holds a single object that, being a plain Any, equals only itself.
 */
package unnamed

object UniqueToken {
    val token = Any()
}
