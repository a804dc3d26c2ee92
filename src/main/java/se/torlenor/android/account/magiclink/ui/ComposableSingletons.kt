/*
 * Holds ready-made composable lambdas that draw the magic-link views with fixed inputs: an empty,
 * not-loading email form, the generate success and error views, and a pending-text alert. Every
 * callback is an empty lambda, so taps and typing change nothing.
 */
package se.torlenor.android.account.magiclink.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import se.torlenor.android.account.R
import se.torlenor.android.ui.components.alert.SuccessAlert
import se.torlenor.android.ui.nest.theme.NestTheme

object ComposableSingletons {
    val pendingAlert: @Composable () -> Unit = {
        SuccessAlert {
            Text(
                text = stringResource(R.string.magic_link_pending_text),
                color = NestTheme.colors.alert.onSuccess,
            )
        }
    }

    /**
     * isValidInput is passed as true even though email is empty, so the form's valid-state look is
     * what appears.
     */
    val magicLinkSection: @Composable () -> Unit = {
        MagicLinkSection(email = "", onEmailChange = {

        }, isValidInput = true, onGenerateMagicLink = {

        }, isLoading = false)
    }

    val generateSuccess: @Composable () -> Unit = {
        MagicLinkGenerateSuccess(onBackClick = {

        }, onResendClick = {

        })
    }

    /**
     * Always shows GetTorlenorUserError, and back does nothing.
     */
    val generateError: @Composable () -> Unit = {
        MagicLinkGenerateError(error = MagicLinkError.GetTorlenorUserError, onBackClick = {

        })
    }
}
