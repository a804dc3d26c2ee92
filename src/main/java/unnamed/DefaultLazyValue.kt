/*
 * A LazyValue subclass that passes the given factory unchanged to its parent constructor.
 */
package unnamed
import android.os.Parcel.LazyValue

internal class DefaultLazyValue<T>(
    defaultFactory: () -> T
) : LazyValue<T>(defaultFactory)
