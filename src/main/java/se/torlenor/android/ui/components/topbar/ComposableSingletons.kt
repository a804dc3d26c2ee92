/*
 * Holds shared composable lambdas: TorlenorTopAppBar's default actions and back button icon, plus
 * one that renders a sample bar.
 */
package se.torlenor.android.ui.components.topbar

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import resources.R.string as StringRes2

internal object ComposableSingletons {

    /**
     * Draws nothing, so the bar shows no trailing actions unless a caller passes its own.
     */
    val emptyContentLambda: @Composable RowScope.() -> Unit = {}

    val backIconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = stringResource(id = StringRes2.common_go_back)
        )
    }

    val titleLambda: @Composable () -> Unit = {
        Column {
            // An empty lambda rather than null still makes the back button appear.
            TorlenorTopAppBar(title = "Title", navigationIcon = {})
        }
    }
}
