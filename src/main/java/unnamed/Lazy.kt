/*
 * Builds a Lazy Int through ErrorMessageLazy, carrying an error message with a default text.
 */
package unnamed

public fun lazyWithMessage(
    errorMessage: String = "Lazy item is not yet initialized",
    initializer: () -> Int
): Lazy<Int> =
    ErrorMessageLazy(initializer, errorMessage)
