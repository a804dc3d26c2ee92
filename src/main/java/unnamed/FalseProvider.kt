/*
 * Value provider whose every invocation returns false.
 */
package unnamed

object FalseProvider : ValueProvider<Boolean> {
    override operator fun invoke(): Boolean = false
}
