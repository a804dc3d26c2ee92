/*
 * Supplies a function object whose invoke returns no BeyondBoundsLayout, only null.
 */
package unnamed
import androidx.compose.ui.layout.BeyondBoundsLayout

object BeyondBoundsLayoutLocalInitializer : () -> BeyondBoundsLayout? {
    override fun invoke(): BeyondBoundsLayout? {
        return null
    }
}
