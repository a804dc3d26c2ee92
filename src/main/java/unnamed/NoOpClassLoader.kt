/*
 * ClassResolver singleton whose resolve returns null for every class name.
 */
package unnamed

object NoOpClassLoader: ClassResolver() {
    override fun resolve(className: String): Void? {
        return null
    }
}
