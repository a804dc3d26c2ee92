/*
 * Holds one composable lambda that calls FilterCheckbox already checked, with a fixed title and a
 * callback that ignores every change.
 */
package se.torlenor.android.search.filtercomponents

import androidx.compose.runtime.Composable

internal object ComposableSingletonsFilterCheckboxKt {
  val checkboxLambda: @Composable () -> Unit = {
    FilterCheckbox(
        title = "Balkong/Uteplats",
        isChecked = true,
        onCheckedChanged = { }
    )
  }
}
