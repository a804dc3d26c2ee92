/*
 * Holds two composable lambdas. One passes straight through to the placeholder object. The other
 * calls KeywordTextField with one preset keyword and callbacks that ignore edits and removals.
 */
package se.torlenor.android.search.filtercomponents

import androidx.compose.runtime.Composable

internal object ComposableSingletonsFilterTextFieldKt {
  val placeholderLambda: @Composable () -> Unit = {
    ComposableSingletonsFilterTextFieldKtPlaceholder.renderPlaceholder()
  }

  val keywordTextFieldLambda: @Composable () -> Unit = {
    KeywordTextField(
        keywords = listOf("pool"),
        onKeywordChanged = { },
        onKeywordRemoved = { }
    )
  }
}
