/*
 * Declares a deprecated value built by createProvidableState from
 * BeyondBoundsLayoutLocalInitializer, an initializer that always returns null.
 */
package unnamed
import androidx.compose.ui.layout.BeyondBoundsLayout

@Deprecated(
    message = "Please use DelegatableNode.findNearestBeyondBoundsLayoutAncestor() to access the " +
        "nearest parent BeyondBoundsLayout.",
    level = DeprecationLevel.WARNING
)
val beyondBoundsLayoutLocal: DefaultLazyValue<BeyondBoundsLayout?> =
    createProvidableState(BeyondBoundsLayoutLocalInitializer)
