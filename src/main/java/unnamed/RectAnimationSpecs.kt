package unnamed

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.ui.geometry.Rect

/**
 * Spring spec for animating [Rect] values.
 */
internal val rectSpringSpec = spring(
    stiffness = Spring.StiffnessLow,
    visibilityThreshold = Rect.VisibilityThreshold,
)
