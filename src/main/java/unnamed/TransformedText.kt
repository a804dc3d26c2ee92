/*
 * Pairs an annotated string with its offset mapping.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString

data class TransformedText(val text: AnnotatedString, val offsetMapping: OffsetMapping)
