package unnamed

import androidx.compose.ui.autofill.ContentType

/**
 * Set of android autofill hints.
 */
internal class AutofillHintSet(val androidAutofillHints: Set<String>) : ContentType
