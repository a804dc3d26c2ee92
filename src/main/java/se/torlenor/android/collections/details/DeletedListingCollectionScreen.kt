/*
 * Shows the screen for a listing collection that no longer exists: an error screen with up
 * navigation and a danger banner whose button leaves the screen and then starts creating a new
 * collection. The preview renders it inside the app wrapper.
 */
package se.torlenor.android.collections.details

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import se.torlenor.android.ui.nest.components.banner.BannerConfig
import se.torlenor.android.ui.nest.components.banner.NestBanner
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.internals.accessory.AccessoryLayout
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.NestApp
import unnamed.StringResourceIds

/**
 * The caller supplies both callbacks, and onBack also serves as the error screen's up navigation.
 */
@Composable
fun DeletedListingCollectionScreen(
    onBack: () -> Unit,
    onCreate: () -> Unit
) {
    // The banner button calls onBack before onCreate, so the deleted collection's screen is left
    // before the create flow opens.
    ErrorListingCollectionScreen(
        onNavigateUp = onBack,
        content = {
            NestBanner(
                config = BannerConfig(
                    variant = BannerConfig.Variant.Danger,
                    bottomAccessory = AccessoryLayout.Button(
                        label = stringResource(StringResourceIds.action_text_create_new_collection),
                        onClick = {
                            onBack()
                            onCreate()
                        },
                        buttonVariant = ButtonVariant.Secondary
                    ),
                    title = stringResource(StringResourceIds.error_message_collection_gone_title),
                    subtitle = stringResource(StringResourceIds.error_message_collection_gone_body),
                    icon = IconType.DangerSign
                ),
                modifier = Modifier.padding(NestTheme.size.contentPadding)
            )
        }
    )
}


/**
 * Both callbacks are no-ops here, so tapping the banner button or navigating up does nothing in
 * the preview.
 */
@ThemesPreview
@Composable
fun DeletedListingCollectionScreenPreview() {
    NestApp {
        DeletedListingCollectionScreen(
            onBack = {},
            onCreate = {}
        )
    }
}
