/*
 * Abstract value check that yields the value or null through compute and chains conditions through
 * require. create wraps any value with a tag, a verification mode and a logger.
 */
package unnamed
import androidx.window.core.VerificationMode

abstract class Validation<out T : Any> {

    abstract fun compute(): T?

    companion object {

        fun <T : Any> T.create(
            tag: String,
            verificationMode: VerificationMode = VerificationDefaults.retrieveSystemWideVerificationMode(),
            logger: Logger = DefaultLogger
        ): Validation<T> = androidx.window.core.a(this, tag, verificationMode, logger)

    }

    abstract fun require(message: String, condition: (T) -> Boolean): Validation<T>

    /**
     * Example: createMessage(5, "too small") gives "too small value: 5".
     */
    fun createMessage(value: Any, message: String) = "$message value: $value"

}
