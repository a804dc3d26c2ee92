package se.torlenor.android.common_compose.components.settings

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable

// Display settings screen inside a scaffold with a top bar, used for previewing.
internal val ScaffoldLambda: @Composable () -> Unit = {
    Scaffold(
        topBar = TopBarLambda,
        content = PaddedContentLambda,
    )
}
