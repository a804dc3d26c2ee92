package unnamed

import androidx.compose.ui.autofill.d

/**
 * Set of android autofill hints.
 */
internal class AutofillHintSet(val androidAutofillHints: Set<String>) : d
