/*
 * Contract for composable content that draws a navigation suite scaffold for an optional item.
 */
package unnamed

import androidx.compose.runtime.Composable

internal interface NavigationSuiteContent {
    @Composable
    fun NavigationSuiteScaffold(
        item: LabeledContentItem?,
    )
}
