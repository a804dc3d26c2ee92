/*
 * Provides a RowScope extension composable that shows the platform's built-in OK string, localized
 * through stringResource and reached through one shared companion instance.
 */
package se.torlenor.android.account.reset.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

class ResetPasswordTextButtonLabelLambda {
    companion object {
        val instance = ResetPasswordTextButtonLabelLambda()
    }

    @Composable
    fun RowScope.content() {
        Text(text = stringResource(android.R.string.ok))
    }
}
