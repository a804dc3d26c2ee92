/*
 * Contract for laying out annotated text at a given font size within constraints. Extending
 * Density lets implementers and callers convert units such as fontSize to pixels.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit

internal interface TextMeasurer2 : Density {

    /**
     * Lays out [text] within [constraints] using [fontSize].
     */
    fun measureText(
        constraints: Constraints,
        text: AnnotatedString,
        fontSize: TextUnit,
    ): TextLayoutResult
}
