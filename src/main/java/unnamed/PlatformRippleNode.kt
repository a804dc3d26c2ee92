package unnamed

import androidx.compose.material3.internal.ripple.createPlatformRippleNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.unit.Dp

/**
 * Modifier node that builds a platform ripple node from the interaction source, bounds, radius,
 * color and alpha supplier when constructed, and delegates to it. All ripple behavior comes from
 * that delegate.
 */
internal class PlatformRippleNode(
    interactionSource: Interactions,
    bounded: Boolean,
    radius: Dp,
    color: ColorSupplier,
    rippleAlpha: Function0<androidx.compose.material3.internal.ripple.a>
) : DelegatingNode() {

    init {
        val delegateNode = createPlatformRippleNode(
            interactionSource,
            bounded,
            radius,
            color,
            rippleAlpha
        )
        delegate(delegateNode)
    }
}
