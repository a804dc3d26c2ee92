/*
 * Pairs a view with a subtractPadding flag as a Coil ViewSizeResolver, and gives it value equality
 * over both properties.
 */
package unnamed

import android.view.View
import coil3.size.ViewSizeResolver

/**
 * [ViewSizeResolver] for [view], telling whether the view's padding is subtracted.
 */
public class RealViewSizeResolver<T : View>(
    public override val view: T,
    public override val subtractPadding: Boolean,
) : ViewSizeResolver<T> {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Matches any type argument. Two resolvers on the same view with different flags are not
        // equal.
        if (other !is RealViewSizeResolver<*>) return false
        return view == other.view && subtractPadding == other.subtractPadding
    }

    public override fun hashCode(): Int {
        var result = view.hashCode()
        // Combines both fields with the usual factor of 31, so equal resolvers give equal hashes.
        result = 31 * result + subtractPadding.hashCode()
        return result
    }

    public override fun toString(): String {
        return "RealViewSizeResolver(view=$view, subtractPadding=$subtractPadding)"
    }
}
