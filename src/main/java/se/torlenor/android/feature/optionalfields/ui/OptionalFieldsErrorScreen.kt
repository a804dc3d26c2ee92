/*
 * Shows a full-screen danger banner with a retry button for when the optional-fields data fails to
 * load. The only action is the retry button, which calls onRetry; this composable keeps no state
 * of its own.
 */
package se.torlenor.android.feature.optionalfields.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import se.torlenor.android.feature.optionalfields.R
import se.torlenor.android.ui.nest.components.banner.BannerConfig
import se.torlenor.android.ui.nest.components.banner.NestBanner
import se.torlenor.android.ui.nest.components.button.ButtonIcon
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.internals.accessory.AccessoryLayout
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.NestApp

/**
 * Previews the banner inside the app theme with an empty retry callback.
 */
@ThemesPreview
@Composable
fun OptionalFieldsCompilationErrorScreenPreview() {
    NestApp {
        OptionalFieldsErrorScreen(
            onRetry = { }
        )
    }
}

@Composable
internal fun OptionalFieldsErrorScreen(
    modifier: Modifier = Modifier,
    onRetry: () -> Unit,
) {
    // The caller's modifier comes first, and the fill and scroll are added after it. Vertical
    // scrolling keeps the banner and its button reachable when the text is taller than the screen.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
    ) {
        // The retry action is built into the banner's bottom accessory as a secondary button with
        // a leading icon, so it shows inside the banner and not as a separate button below it.
        NestBanner(
            config = BannerConfig(
                variant = BannerConfig.Variant.Danger,
                icon = IconType.DangerSign,
                title = stringResource(R.string.my_home_optional_fields_compilation_error_title),
                subtitle = stringResource(R.string.my_home_optional_fields_compilation_error_body),
                bottomAccessory = AccessoryLayout.Button(
                    label = stringResource(R.string.common_retry),
                    buttonVariant = ButtonVariant.Secondary,
                    onClick = onRetry,
                    icon = ButtonIcon.LeadingIcon(IconType.ClockArrow)
                ),
            )
        )
    }
}
