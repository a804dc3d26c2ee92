/*
 * Renders the contextual toolbar at design time with an empty option list, two fixed text labels,
 * three do-nothing handlers and a remembered state that starts as true.
 */
package se.torlenor.android.savedlisting.list.sections

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview

import se.torlenor.android.options.SelectableOption

@Preview
@Composable
private fun ContextualToolbarSectionPreview() {
    // Arguments are positional, so their order must follow the toolbar's parameter list, and
    // remember keeps the state across recompositions.
    SavedPropertyListContextualToolbar(
        arrayListOf<SelectableOption<String>>(),
        "Nyast",
        "Visa Alla",
        ContextualToolbarEmptyStringHandler,
        ContextualToolbarNoOpAction,
        ContextualToolbarNoOpCallback,
        remember { mutableStateOf(true) },
    )
}
