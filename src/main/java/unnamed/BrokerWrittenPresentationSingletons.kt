/*
 * Holds one composable lambda on AlignmentScope that shows the given string through ExpandableText
 * with its default options.
 */
package unnamed

import androidx.compose.runtime.Composable
import se.torlenor.android.ui.components.text.ExpandableText

object BrokerWrittenPresentationSingletons {
    val ExpandableTextLambda: @Composable AlignmentScope.(String) -> Unit = { text ->
        ExpandableText(
            text = text,
        )
    }
}
