/*
 * Wraps the Material 3 top app bar in theme colors, with an optional one-line title, an optional
 * back arrow and caller-supplied actions. The variant picks the container colors: Default uses the
 * theme's surface colors for resting and scrolled states, and Transparent makes both see-through.
 * NestTopAppBarAction is a themed icon button for the actions slot. The previews show both
 * variants stacked in a column.
 */
package se.torlenor.android.ui.nest.components.topnavigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.NestApp
import unnamed.NestAppBarAction
import unnamed.NestIcon
import unnamed.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NestTopAppBar(
    modifier: Modifier = Modifier,
    collapsingTopAppBar: TopAppBarScrollBehavior? = null,
    title: String? = null,
    variant: NestTopAppBarVariant = NestTopAppBarVariant.Default,
    onNavigationClick: (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {
        // noop
    }
) {
    // Only the two container colors depend on the variant; icon and title colors are the same for
    // both variants.
    val colors = TopAppBarDefaults.topAppBarColors(
        containerColor = if (variant == NestTopAppBarVariant.Default) {
            NestTheme.colors.surface.topAppBar
        } else {
            Color.Transparent
        },
        scrolledContainerColor = if (variant == NestTopAppBarVariant.Default) {
            NestTheme.colors.surface.topAppBarScrolled
        } else {
            Color.Transparent
        },
        navigationIconContentColor = NestTheme.colors.icon.primary,
        titleContentColor = NestTheme.colors.text.title,
        actionIconContentColor = NestTheme.colors.icon.primary
    )
    // A null scroll behavior leaves the bar fixed, while a non-null one lets it react to scrolling
    // and switch to the scrolled container color.
    TopAppBar(
        title = {
            if (title != null) {
                // The title is limited to one line, and a null title leaves the slot empty.
                Text(
                    text = title,
                    maxLines = 1,
                    style = NestTheme.typography.title
                )
            }
        },
        modifier = modifier,
        navigationIcon = {
            if (onNavigationClick != null) {
                // The back arrow appears only when a click handler is given, so omitting
                // onNavigationClick hides navigation entirely.
                NestAppBarAction(
                    type = IconType.ArrowLeft,
                    onClick = onNavigationClick,
                    contentDescription = stringResource(R.string.common_go_back),
                )
            }
        },
        actions = actions,
        colors = colors,
        scrollBehavior = collapsingTopAppBar
    )
}

/**
 * The icon is tinted explicitly with the primary icon color, so it does not depend on the bar's
 * actionIconContentColor.
 */
@Composable
fun NestTopAppBarAction(
    type: IconType,
    contentDescription: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    IconButton(
        onClick = onClick,
        modifier = modifier,
    ) {
        NestIcon(
            type = type,
            contentDescription = contentDescription,
            color = NestTheme.colors.icon.primary
        )
    }
}

/**
 * Stacks the default and transparent variants so they can be compared in one preview.
 */
@ThemesPreview
@Composable
fun NestTopAppBarPreview() {
    NestApp {
        Column {
            PreviewDefault()
            PreviewTransparent()
        }
    }
}

@Composable
fun PreviewDefault() {
    NestTopAppBar(
        title = "My Title",
        onNavigationClick = {},
        actions = {
            NestTopAppBarAction(
                IconType.CirclePlus,
                contentDescription = "add a",
                onClick = {}
            )
        },
    )
}

@Composable
fun PreviewTransparent() {
    // The gray background set through the modifier makes the transparent container visible in the
    // preview.
    NestTopAppBar(
        title = "My Title",
        variant = NestTopAppBarVariant.Transparent,
        onNavigationClick = {},
        actions = {
            NestTopAppBarAction(
                IconType.CirclePlus,
                contentDescription = "add a",
                onClick = {}
            )
            NestTopAppBarAction(
                IconType.Bin,
                contentDescription = "remove a",
                onClick = {}
            )
        },
        modifier = Modifier.background(Color.Gray)
    )
}
