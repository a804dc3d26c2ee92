/*
 * Previews the broker search header in light and dark themes. A Box of height maxHeight holds a
 * Column with the top bar and info row, plus a tab row bound to a freshly remembered pager state.
 * The height parameters split the box. With the defaults 320, 48 and 72, the Column is 272 dp tall
 * and the info row gets 200 dp, leaving 48 dp of the box outside the Column.
 */
package se.torlenor.android.brokersearch.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Dp

import se.torlenor.android.common_compose.components.topbar.BrokerSearchTopBar
import se.torlenor.android.common_compose.theme.TorlenorTheme

/**
 * The previews use these default values, since they pass no arguments.
 */
@OptIn(ExperimentalFoundationApi::class)
@PreviewLightDark
@Composable
private fun BrokerSearchHeaderPreview(
    maxHeight: Float = 320f,
    pinnedHeight: Float = 48f,
    barHeight: Float = 72f,
) {
    TorlenorTheme {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(Dp(maxHeight)),
        ) {
            Column(modifier = Modifier.height(Dp(maxHeight - pinnedHeight))) {
                // The no-op callbacks make navigation and search taps do nothing in the preview.
                BrokerSearchTopBar(
                    onNavigateUp = NoOpCallbackA,
                    onSearch = NoOpCallbackB,
                )

                // The long searchTitle shows how text wraps inside the fixed 200 dp row.
                BrokerInfoRow(
                    modifier = Modifier
                        .height(Dp(maxHeight - pinnedHeight - barHeight))
                        .background(TorlenorTheme.colors.headerBackground),
                    searchTitle = "searchTitle that wraps over multiple lines hopefully",
                    verboseTitle = "verboseTitle",
                    verboseDescription = "verboseDescription",
                )
            }
            // The pager starts on the broker page with a page count of two. The counts are fixed
            // sample strings, and the remembered coroutine scope is passed as scrollToFirstPage.
            BrokerSearchTabRow(
                pagerState = rememberPagerState(
                    initialPage = SelectedList.BROKER.index,
                    pageCount = PageCountTwoSupplier,
                ),
                scrollToFirstPage = rememberCoroutineScope(),
                brokerCount = "123",
                agencyCount = "456",
            )
        }
    }
}
