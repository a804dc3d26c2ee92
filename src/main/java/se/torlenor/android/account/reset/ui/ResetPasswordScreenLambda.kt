/*
 * Holds three replaceable composable lambdas. The empty slot and the row-scoped label each
 * delegate to a shared companion instance. The third renders ResetPasswordScreen with empty
 * strings, null, false flags and no-op callbacks.
 */
package se.torlenor.android.account.reset.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ResetPasswordScreenLambda {

    @JvmField
    var emptyContent: @Composable () -> Unit = @Composable {
        ResetPasswordEmptyContentLambda.instance.content()
    }

    @JvmField
    var textButtonLabel: @Composable RowScope.() -> Unit = @Composable {
        with(ResetPasswordTextButtonLabelLambda.instance) { content() }
    }

    @JvmField
    var lambda1: @Composable () -> Unit = @Composable {

        ResetPasswordScreen(
            Modifier,
            "",
            "",
            null,
            false,
            false,
            {},
            {},
            {},
        )
    }
}
