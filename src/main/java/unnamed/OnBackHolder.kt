/*
 * Holds a callback to run on back navigation, typed by a parameter T.
 */
package unnamed

public open class OnBackHolder<T: Any>(
    public val onBackCallback: () -> Unit,
)
