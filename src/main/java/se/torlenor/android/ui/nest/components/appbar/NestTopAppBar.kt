/*
 * Wraps the Material 3 top app bar in the Nest theme. The variant picks the resting container
 * color. A back-arrow button appears only when a navigation callback is given, and the title
 * appears only when it is non-null. Callers fill the actions slot with buttons, such as those
 * built by the icon-button helper below. The preview functions stack both variants inside the app
 * theme.
 */
package se.torlenor.android.ui.nest.components.appbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import se.torlenor.android.ui.R
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

/**
 * Opt-in is required because TopAppBar and TopAppBarScrollBehavior are experimental Material 3
 * APIs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NestTopAppBar(
    modifier: Modifier = Modifier,
    scrollBehavior: TopAppBarScrollBehavior? = null,
    title: String? = null,
    variant: NestTopAppBarVariant = NestTopAppBarVariant.Default,
    onNavigationClick: (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
) {
    // Default uses the theme's app-bar background, while the else branch, which with the two enum
    // values means Transparent, lets content behind the bar show through.
    val containerColor =
        when (variant) {
            NestTopAppBarVariant.Default -> NestTheme.colors.background.appBar
            else -> Color.Transparent
        }

    // Both variants get the same scrolled color, so a transparent bar can turn opaque once a
    // scroll behavior reports content under it. Navigation and action icons share one color.
    val colors =
        TopAppBarDefaults.topAppBarColors(
            containerColor = containerColor,
            scrolledContainerColor = NestTheme.colors.background.appBarScrolled,
            navigationIconContentColor = NestTheme.colors.icon.navigation,
            titleContentColor = NestTheme.colors.text.heading,
            actionIconContentColor = NestTheme.colors.icon.navigation,
        )

    TopAppBar(
        title = {
            title?.let {
                Text(
                    text = title,
                    style = NestTheme.typography.title,
                )
            }
        },
        modifier = modifier,
        navigationIcon = {
            onNavigationClick?.let { navigationClick ->
                IconButton(
                    onClick = navigationClick,
                    content = {
                        Icon(
                            painter = painterResource(R.drawable.ic_arrow_back),
                            contentDescription = null,
                        )
                    },
                )
            }
        },
        actions = actions,
        colors = colors,
        scrollBehavior = scrollBehavior,
    )
}

@Composable
fun NestTopAppBarAction(
    painter: Painter,
    contentDescription: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Icon inherits the action icon color that TopAppBar supplies to its actions slot, since no
    // tint is passed here.
    IconButton(
        onClick = onClick,
        modifier = modifier,
    ) {
        Icon(
            painter = painter,
            contentDescription = contentDescription,
        )
    }
}

@ThemesPreview
@Composable
fun NestTopAppBarPreview() {
    // Transparent is drawn above Default so both variants appear together in each themed preview.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        PreviewTransparent()
        PreviewDefault()
    }
}

@Composable
fun PreviewDefault() {
    NestApp {
        NestTopAppBar(
            title = "Default",
            variant = NestTopAppBarVariant.Default,
            onNavigationClick = {},
        )
    }
}

@Composable
fun PreviewTransparent() {
    NestApp {
        NestTopAppBar(
            title = "Transparent",
            variant = NestTopAppBarVariant.Transparent,
            onNavigationClick = {},
        )
    }
}
