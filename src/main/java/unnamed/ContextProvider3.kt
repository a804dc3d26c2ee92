package unnamed
import android.icu.text.SimpleDateFormat.ContextValue

/**
 * Provides a [ContextValue].
 */
public fun interface ContextProvider3 {

    /**
     * Returns the [ContextValue], if any.
     */
    public fun get(): ContextValue?
}
