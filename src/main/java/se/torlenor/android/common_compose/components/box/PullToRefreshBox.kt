package se.torlenor.android.common_compose.components.box

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox as MaterialPullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PullToRefreshBox(
    modifier: Modifier = Modifier,
    onRefresh: () -> Unit,
    content: @Composable BoxScope.() -> Unit
) {
    // The served material3 keeps the refreshing flag with the caller: a pull sets it, and it is
    // cleared once onRefresh has run.
    var isRefreshing by remember { mutableStateOf(false) }
    if (isRefreshing) {
        LaunchedEffect(true) {
            // onRefresh is a plain call, so the refresh ends right after it returns without waiting
            // for work it starts elsewhere.
            onRefresh()
            isRefreshing = false
        }
    }

    MaterialPullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = { isRefreshing = true },
        modifier = modifier,
    ) {
        // Content leaves composition while refreshing, so its remembered state is lost and rebuilt
        // afterwards.
        if (!isRefreshing) content()
    }
}
