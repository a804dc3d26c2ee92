/*
 * Composable banner for an error on the sellers page. It picks a heading and a single button from
 * whether errorMessage holds text, then shows them in a danger-style NestBanner with a fixed
 * subtitle. The text of errorMessage itself is never displayed; it only chooses the branch. The
 * caller decides what onClose and onTryAgain do.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.ui.nest.components.banner.BannerConfig
import se.torlenor.android.ui.nest.components.banner.NestBanner
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.internals.accessory.AccessoryLayout
import se.torlenor.android.ui.nest.icons.IconType

@Composable
public fun SellersPageErrorState(
    errorMessage: String?,
    onClose: () -> Unit,
    onTryAgain: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Both vals are assigned in every branch of the when, which lets them stay read-only.
    val heading: String
    val accessory: AccessoryLayout.Button
    when {
        // When there is a message, the banner shows the invalid-token text and a Close button;
        // when the message is null or empty, it shows the generic title and a Retry button.
        errorMessage.isNotNullNorEmpty() -> {
            heading = stringResource(StringResources3.sellers_page_invalid_token_error_body)
            accessory = AccessoryLayout.Button(
                label = stringResource(StringResources3.common_close),
                onClick = onClose,
                buttonVariant = ButtonVariant.Secondary,
            )
        }
        else -> {
            heading = stringResource(StringResources3.sellers_page_error_title)
            accessory = AccessoryLayout.Button(
                label = stringResource(StringResources3.common_retry),
                onClick = onTryAgain,
                buttonVariant = ButtonVariant.Secondary,
            )
        }
    }

    NestBanner(
        config = BannerConfig(
            icon = IconType.DangerSign,
            title = heading,
            subtitle = stringResource(StringResources3.sellers_page_error_body),
            variant = BannerConfig.Variant.Danger,
            bottomAccessory = accessory,
        ),
        modifier = modifier.testTag("error_retry_view_error_message"),
    )
}
