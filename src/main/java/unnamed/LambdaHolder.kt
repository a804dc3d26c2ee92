package unnamed
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/**
 * Holds a [block] to run on a [ContentDrawScope].
 */
class LambdaHolder(
    var block: ContentDrawScope.() -> Unit
)
