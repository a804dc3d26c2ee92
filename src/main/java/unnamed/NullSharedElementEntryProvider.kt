/*
 * A function object whose invoke always returns null in place of a shared element entry.
 */
package unnamed

import androidx.compose.animation.SharedElementEntry

internal object NullSharedElementEntryProvider : () -> SharedElementEntry? {

    override fun invoke(): SharedElementEntry? = null

}
