/*
 * Builds a list of strings in which every entry after the first is prefixed with the localized
 * divider string, remembered for each pair of list and divider.
 */
package se.torlenor.android.ui.components.listingcard.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import unnamed.R.string as NestStrings

@Composable
fun interspersedWithDivider(element: List<String>): List<String> {
    val divider = stringResource(NestStrings.string_divider)
    // Keyed on both the list and the divider, so a change to either rebuilds the result; for
    // example ["a", "b"] becomes ["a", divider + "b"], and an empty list stays empty.
    return remember(element, divider) {
        // Every item except the first is prefixed with the divider
        val result = mutableListOf<String>()
        for ((index, item) in element.withIndex()) {
            result.add(if (index != 0) divider + item else item)
        }
        result
    }
}
