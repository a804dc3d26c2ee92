/*
 * Holds four composable lambdas. Two pass straight through to the single and range clear-icon
 * objects. The other two call SingleDropdown and RangeDropdown with fixed option lists, preset
 * values and callbacks that do nothing.
 */
package se.torlenor.android.search.filtercomponents

import androidx.compose.runtime.Composable

internal object ComposableSingletonsFilterDropdownKt {
  val clearIconLambda: @Composable () -> Unit = {
    ComposableSingletonsFilterDropdownKtSingleClearIcon.renderClearIcon()
  }

  val rangeClearIconLambda: @Composable () -> Unit = {
    ComposableSingletonsFilterDropdownKtRangeClearIcon.renderClearIcon()
  }

  /**
   * The preset selectedValue "1d" matches the second element of the first pair, so it names an
   * option that is in the list.
   */
  val singleDropdownLambda: @Composable () -> Unit = {
    SingleDropdown(
        title = "Publicerad",
        options = listOf(Pair("Senaste dygnet", "1d"), Pair("Max 3 dagar", "3d")),
        selectedValue = "1d",
        onValueSelected = { }
    )
  }

  /**
   * The preset bounds 1 and 2 match the Int second elements of the first two pairs.
   */
  val rangeDropdownLambda: @Composable () -> Unit = {
    RangeDropdown(
        title = "Rum",
        options = listOf(Pair("1 Rum", 1), Pair("2 Rum", 2), Pair("3 Rum", 3), Pair("4 Rum", 4)),
        defaultValueFrom = 1,
        defaultValueTo = 2,
        onValueFromSelected = { },
        onValueToSelected = { },
        onPopUpVisibilityChanged = { }
    )
  }
}
