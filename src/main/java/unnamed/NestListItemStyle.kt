package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Colors and modifier used to style a list item.
 */
public data class NestListItemStyle(
    /**
     * The color of the title text.
     */
    val titleColor: Color,
    /**
     * The color of the subtitle text.
     */
    val subtitleColor: Color,
    /**
     * The color of the container.
     */
    val containerColor: Color,
    /**
     * The color of the divider.
     */
    val dividerColor: Color,
    /**
     * The color of the border around the item.
     */
    val borderColor: Color,
    /**
     * The modifier that makes the item clickable.
     */
    val clickableModifier: Modifier
)
