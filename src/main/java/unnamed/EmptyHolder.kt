package unnamed

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * Holds no state of its own; as a preview parameter it hands the preview one empty string.
 */
public class EmptyHolder : PreviewParameterProvider<String> {
    override val values: Sequence<String> = sequenceOf("")
}
