/*
 * Builds the app's modal bottom sheet. Two NestBottomSheet entry points wrap ModalBottomSheet with
 * theme colours, an optional drag handle and a floating actions slot, and both pass their body to
 * NestBottomSheetContent. The header-based NestBottomSheetContent stacks an optional drag handle,
 * a header, lazily scrolled content and an optional footer that stays below the content. The
 * title-based overload fills that header with NestBottomSheetHeading and lays a dismiss button
 * over it. NestBottomSheetBranding draws a brand-coloured logo strip that removes itself when the
 * logo fails to load. Content and footer lambdas receive the safe-drawing insets as PaddingValues,
 * because the sheet itself applies none.
 */
package se.torlenor.android.ui.nest.components.bottomsheet

import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter

import se.torlenor.android.ui.nest.components.internals.artwork.Artwork
import se.torlenor.android.ui.nest.components.overlaybutton.NestOverlayButton
import se.torlenor.android.ui.nest.components.overlaybutton.OverlayButtonSize
import se.torlenor.android.ui.nest.components.tag.NestDisplayTag
import se.torlenor.android.ui.nest.components.tag.NestDisplayTagParams
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.SharedRadiusRegistry
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.LocalBackgroundTone
import unnamed.LocalSharedRadiusRegistry
import unnamed.LocalSharedTransitionScope
import unnamed.LocalTransitionScopeProvider
import unnamed.Logger2
import unnamed.darkBackgroundTone
import unnamed.lightBackgroundTone

/**
 * Sheet built from a plain title, subtitle and artwork. It also sets up a SharedTransitionLayout,
 * so content inside can take part in shared-element transitions through LocalSharedTransitionScope
 * and share radii through LocalSharedRadiusRegistry.
 */
@Composable
@Suppress("LongParameterList")
@OptIn(ExperimentalMaterial3Api::class, ExperimentalSharedTransitionApi::class)
fun NestBottomSheet(
    showDragHandle: Boolean,
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    title: String,
    subtitle: String? = null,
    artwork: Artwork? = null,
    footer: (@Composable PaddingValues.() -> Unit)? = null,
    nestDisplayTagParams: NestDisplayTagParams? = null,
    fillMaxSize: Boolean = false,
    dismissAction: () -> Unit,
    onDismissRequest: (() -> Unit)? = null,
    actions: @Composable () -> Unit = {},
    content: @Composable PaddingValues.() -> Unit = {},
) {
    // Swipe-down and scrim taps call onDismissRequest when one is given, and dismissAction
    // otherwise, so a gesture can be handled differently from the close button.
    // contentWindowInsets is zero, so inset handling falls to the content, footer and actions
    // below.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest ?: dismissAction,
        sheetState = sheetState,
        containerColor = NestTheme.colors.background.secondary,
        contentColor = NestTheme.colors.content.primary,
        dragHandle = {
            if (showDragHandle) {
                // The drag-handle slot is always passed but emits nothing when showDragHandle is
                // false.
                BottomSheetDefaults.DragHandle(
                    color = NestTheme.colors.background.primary,
                )
            }
        },
        contentWindowInsets = { WindowInsets(0) },
    ) {
        Box {
            // Read outside SharedTransitionLayout, so the provider comes from the caller's
            // composition. What it returns for this layout's scope becomes
            // LocalSharedTransitionScope for the body.
            val transitionScopeProvider = LocalTransitionScopeProvider.current
            SharedTransitionLayout {
                // Remembered inside the layout, so one registry survives recomposition and is
                // shared by every descendant of this sheet body.
                val sharedRadiusRegistry = remember { SharedRadiusRegistry() }
                CompositionLocalProvider(
                    LocalSharedTransitionScope provides transitionScopeProvider.provide(this),
                    LocalSharedRadiusRegistry provides sharedRadiusRegistry,
                ) {
                    NestBottomSheetContent(
                        fillMaxSize = fillMaxSize,
                        title = title,
                        subtitle = subtitle,
                        artwork = artwork,
                        content = content,
                        footer = footer,
                        nestDisplayTagParams = nestDisplayTagParams,
                        dismissAction = dismissAction,
                    )
                }
            }
            // Drawn after the content in the same Box, so the actions float above the body at its
            // bottom edge. They are padded by the safe-drawing insets because the sheet adds none.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(WindowInsets.safeDrawing.asPaddingValues()),
            ) {
                actions()
            }
        }
    }
}

/**
 * Sheet whose header is chosen from a BottomSheetContent variant: Regular, ArtworkContent or
 * Branded. The content, footer, actions and dismissal wiring are the same as in the title-based
 * overload, but no shared-transition scope or radius registry is provided here.
 */
@Composable
@Suppress("LongParameterList", "LongMethod")
@OptIn(ExperimentalMaterial3Api::class)
fun NestBottomSheet(
    bottomSheetContent: BottomSheetContent,
    showDragHandle: Boolean,
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    footer: (@Composable PaddingValues.() -> Unit)? = null,
    nestDisplayTagParams: NestDisplayTagParams? = null,
    fillMaxSize: Boolean = false,
    dismissAction: () -> Unit,
    onDismissRequest: (() -> Unit)? = null,
    actions: @Composable () -> Unit = {},
    content: @Composable PaddingValues.() -> Unit = {},
) {
    ModalBottomSheet(
        onDismissRequest = onDismissRequest ?: dismissAction,
        sheetState = sheetState,
        containerColor = NestTheme.colors.background.secondary,
        contentColor = NestTheme.colors.content.primary,
        dragHandle = {
            if (showDragHandle) {
                BottomSheetDefaults.DragHandle(
                    color = NestTheme.colors.background.primary,
                )
            }
        },
        contentWindowInsets = { WindowInsets(0) },
    ) {
        Box {
            NestBottomSheetContent(
                fillMaxSize = fillMaxSize,
                header = {
                    when (bottomSheetContent) {
                        is BottomSheetContent.Regular -> {
                            Box(
                                modifier = Modifier.fillMaxWidth(),
                            ) {
                                // Regular heading with no artwork. The overlay button below is
                                // declared later in the same Box, so it draws on top of the
                                // heading's top end corner.
                                NestBottomSheetHeading(
                                    title = bottomSheetContent.title,
                                    subtitle = bottomSheetContent.subtitle,
                                    dismissAction = dismissAction,
                                    nestDisplayTagParams = nestDisplayTagParams,
                                    testTag = "nest_bottom_sheet_header_close_action",
                                )
                                NestOverlayButton(
                                    modifier = Modifier
                                        .align(Alignment.TopEnd)
                                        .padding(
                                            end = NestTheme.size.large,
                                            top = NestTheme.size.medium,
                                        )
                                        .testTag("nest_dismiss_button"),
                                    size = OverlayButtonSize.Small,
                                    iconType = IconType.Xmark,
                                    onClick = dismissAction,
                                )
                            }
                        }

                        is BottomSheetContent.ArtworkContent -> {
                            // Same layout as Regular, except the heading also draws the variant's
                            // artwork above the text.
                            Box(
                                modifier = Modifier.fillMaxWidth(),
                            ) {
                                NestBottomSheetHeading(
                                    title = bottomSheetContent.title,
                                    subtitle = bottomSheetContent.subtitle,
                                    dismissAction = dismissAction,
                                    artwork = bottomSheetContent.artwork,
                                    nestDisplayTagParams = nestDisplayTagParams,
                                    testTag = "nest_bottom_sheet_header_close_action",
                                )
                                NestOverlayButton(
                                    modifier = Modifier
                                        .align(Alignment.TopEnd)
                                        .padding(
                                            end = NestTheme.size.large,
                                            top = NestTheme.size.medium,
                                        )
                                        .testTag("nest_dismiss_button"),
                                    size = OverlayButtonSize.Small,
                                    iconType = IconType.Xmark,
                                    onClick = dismissAction,
                                )
                            }
                        }

                        is BottomSheetContent.Branded -> {
                            // Branded sheets put the dismiss button on the brand strip instead of
                            // over the heading, and the heading follows in the column below.
                            Column {
                                Box(
                                    modifier = Modifier.fillMaxWidth(),
                                ) {
                                    NestBottomSheetBranding(
                                        color = bottomSheetContent.brandColor,
                                        logoUrl = bottomSheetContent.brandLogoUrl,
                                    )
                                    // Lets the dismiss button adapt to a dark or light brand color
                                    CompositionLocalProvider(
                                        LocalBackgroundTone provides if (bottomSheetContent.brandColor.luminance() < 0.5) {
                                            // Luminance below 0.5 counts as dark. For example,
                                            // black (0.0) gives darkBackgroundTone and white (1.0)
                                            // gives lightBackgroundTone.
                                            darkBackgroundTone
                                        } else {
                                            lightBackgroundTone
                                        },
                                    ) {
                                        NestOverlayButton(
                                            modifier = Modifier
                                                .align(Alignment.CenterEnd)
                                                .padding(end = NestTheme.size.medium)
                                                .testTag("nest_dismiss_button"),
                                            size = OverlayButtonSize.Small,
                                            iconType = IconType.Xmark,
                                            onClick = dismissAction,
                                            adaptToBackground = true,
                                        )
                                    }
                                }
                                // Heading without artwork under the strip. Its text starts below
                                // the strip's full height.
                                NestBottomSheetHeading(
                                    title = bottomSheetContent.title,
                                    subtitle = bottomSheetContent.subtitle,
                                    dismissAction = dismissAction,
                                    nestDisplayTagParams = nestDisplayTagParams,
                                    testTag = "nest_bottom_sheet_header_close_action",
                                )
                            }
                        }
                    }
                },
                content = content,
                footer = footer,
            )
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(WindowInsets.safeDrawing.asPaddingValues()),
            ) {
                actions()
            }
        }
    }
}

/**
 * Full-width strip filled with the brand colour that shows the logo loaded from logoUrl. Once
 * loading fails, the strip is dropped entirely, colour included.
 */
@Composable
private fun NestBottomSheetBranding(
    color: Color,
    logoUrl: String,
) {
    // Remembered, so a failed load keeps the strip hidden across recompositions. It resets only
    // when this composable leaves the composition.
    var logoFailed by remember { mutableStateOf(false) }

    // Without a logo there is nothing to brand the sheet with
    if (logoFailed) {
        return
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color)
            .padding(
                vertical = NestTheme.size.medium,
                horizontal = NestTheme.size.medium,
            ),
    ) {
        // Capped at 144 by 24 dp and scaled with Fit, so a wide logo keeps its aspect ratio and
        // sits at the start of the strip.
        AsyncImage(
            model = logoUrl,
            contentDescription = null,
            modifier = Modifier.sizeIn(
                maxWidth = 144.dp,
                maxHeight = 24.dp,
            ),
            onState = {
                if (it is AsyncImagePainter.State.Error) {
                    // Only the Error state flips the flag. Loading and success states leave the
                    // strip in place.
                    logoFailed = true
                }
            },
            alignment = Alignment.CenterStart,
            contentScale = ContentScale.Fit,
        )
    }
}

/**
 * Title-based body for use with or without a sheet container. It builds the header from
 * NestBottomSheetHeading, then draws a dismiss button over the top end corner of the whole Box.
 */
@Composable
@Suppress("LongParameterList")
fun NestBottomSheetContent(
    showDragHandle: Boolean = false,
    fillMaxSize: Boolean = false,
    title: String,
    subtitle: String? = null,
    artwork: Artwork? = null,
    content: @Composable PaddingValues.() -> Unit = {},
    footer: (@Composable PaddingValues.() -> Unit)? = null,
    nestDisplayTagParams: NestDisplayTagParams? = null,
    dismissAction: () -> Unit,
) = Box {
    // All layout work is delegated to the header-based overload. This wrapper only adds the
    // overlaid dismiss button.
    NestBottomSheetContent(
        showDragHandle = showDragHandle,
        fillMaxSize = fillMaxSize,
        header = {
            NestBottomSheetHeading(
                modifier = Modifier,
                title = title,
                subtitle = subtitle,
                dismissAction = dismissAction,
                artwork = artwork,
                nestDisplayTagParams = nestDisplayTagParams,
                testTag = "nest_bottom_sheet_header_close_action",
            )
        },
        content = content,
        footer = footer,
    )

    // Only Artwork.Image can supply a backdrop colour. An Illustration, any other variant, a null
    // colour or no artwork all yield null and lead to the plain button.
    val artworkBackgroundColor = (artwork as? Artwork.Image)?.backgroundColor

    // Shared by both branches, so the button sits in the same top end spot whichever tone is
    // applied.
    val dismissModifier = Modifier
        .align(Alignment.TopEnd)
        .padding(
            end = NestTheme.size.large,
            top = NestTheme.size.medium,
        )
        .testTag("nest_dismiss_button")

    if (artworkBackgroundColor != null) {
        // Lets the dismiss button adapt to a dark or light artwork background
        CompositionLocalProvider(
            LocalBackgroundTone provides if (artworkBackgroundColor.luminance() < 0.5) {
                darkBackgroundTone
            } else {
                lightBackgroundTone
            },
        ) {
            NestOverlayButton(
                modifier = dismissModifier,
                size = OverlayButtonSize.Small,
                iconType = IconType.Xmark,
                onClick = dismissAction,
                adaptToBackground = true,
            )
        }
    } else {
        // With no known backdrop colour, the button keeps its default look and adaptToBackground
        // is not set.
        NestOverlayButton(
            modifier = dismissModifier,
            size = OverlayButtonSize.Small,
            iconType = IconType.Xmark,
            onClick = dismissAction,
        )
    }
}

/**
 * Stacks an optional handle, the header, scrollable content and an optional footer in a column on
 * the surface colour. The header and footer do not scroll; only the content does.
 */
@Composable
fun NestBottomSheetContent(
    showDragHandle: Boolean = false,
    fillMaxSize: Boolean = false,
    header: @Composable () -> Unit = {},
    content: @Composable PaddingValues.() -> Unit = {},
    footer: (@Composable PaddingValues.() -> Unit)? = null,
) {
    // Puts the whole content into a single LazyColumn item, so it scrolls vertically as one block
    // once it is taller than the height it is given.
    val lazyContent: @Composable () -> Unit = {
        LazyColumn {
            item {
                // Content receives the safe-drawing insets as padding values, and it is up to the
                // content lambda to apply them.
                content(WindowInsets.safeDrawing.asPaddingValues())
            }
        }
    }

    // fillMaxSize makes the body take the whole sheet height. Otherwise it only fills the width
    // and wraps its height.
    val sizeModifier = if (fillMaxSize) {
        Modifier.fillMaxSize()
    } else {
        Modifier.fillMaxWidth()
    }

    Column(
        modifier = Modifier
            .background(NestTheme.colors.background.surface)
            .then(sizeModifier),
    ) {
        if (showDragHandle) {
            Box(
                modifier = Modifier.align(Alignment.CenterHorizontally),
            ) {
                BottomSheetDefaults.DragHandle(
                    color = NestTheme.colors.background.primary,
                )
            }
        }

        // The header sits outside the LazyColumn, so it stays fixed while the content scrolls.
        header()

        if (footer != null) {
            // The footer is measured first so the scrolling content gets the remaining height
            SubcomposeLayout { constraints ->
                val footerPlaceable = subcompose(1) {
                    // Footer is subcomposed under slot id 1 and measured with the incoming
                    // constraints unchanged. This gives it first claim on the height.
                    footer(WindowInsets.safeDrawing.asPaddingValues())
                }.first().measure(constraints)

                // Content gets the height left after the footer. For example, with maxHeight 800
                // px and a 120 px footer, the LazyColumn can be at most 680 px tall and scrolls
                // beyond that.
                val contentPlaceable = subcompose(2) {
                    lazyContent()
                }.first().measure(
                    constraints.copy(
                        maxHeight = constraints.maxHeight - footerPlaceable.height,
                    ),
                )

                // Width follows the content, and height is content plus footer. With short
                // content, the footer sits right below it rather than at the bottom of the sheet.
                layout(
                    contentPlaceable.width,
                    contentPlaceable.height + footerPlaceable.height,
                ) {
                    contentPlaceable.placeRelative(0, 0)
                    // The footer starts exactly where the content's measured height ends.
                    footerPlaceable.placeRelative(0, contentPlaceable.height)
                }
            }
        } else {
            // Without a footer, the content takes whatever height the Column leaves it.
            lazyContent()
        }
    }
}

/**
 * Heading with title and subtitle only, so no artwork block is drawn.
 */
@ThemesPreview
@Composable
fun NestBottomSheetHeaderPreview() = NestApp {
    NestBottomSheetHeading(
        title = "Rubriken",
        subtitle = "Beskrivning",
        dismissAction = { /* no-op */ },
        testTag = "nest_bottom_sheet_header_close_action",
    )
}

/**
 * Heading with an Image artwork whose backgroundColor is null, so the tertiary fallback colour
 * shows.
 */
@ThemesPreview
@Composable
fun NestBottomSheetHeaderWithImagePreview() = NestApp {
    NestBottomSheetHeading(
        title = "Rubriken",
        subtitle = "Beskrivning",
        dismissAction = { /* no-op */ },
        artwork = Artwork.Image(
            backgroundColor = null,
            painter = ColorPainter(Color.LightGray),
        ),
        testTag = "nest_bottom_sheet_header_close_action",
    )
}

/**
 * Short text with no footer, so the content goes through the plain lazyContent branch.
 */
@ThemesPreview
@Composable
fun NestBottomSheetNonScrollablePreview() = NestApp {
    NestBottomSheetContent(
        title = "Rubriken",
        dismissAction = { /* no-op */ },
        content = {
            Text(
                text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, " +
                    "sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. " +
                    "Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris nisi",
                modifier = Modifier.padding(NestTheme.size.small),
            )
        },
    )
}

/**
 * Short text with a footer, so the footer appears right under the text instead of at the sheet
 * bottom.
 */
@ThemesPreview
@Composable
fun NestBottomSheetNonScrollableWithFooterPreview() = NestApp {
    NestBottomSheetContent(
        title = "Rubriken",
        dismissAction = { /* no-op */ },
        footer = {
            Text(
                text = "Stäng",
            )
        },
        content = {
            Text(
                text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, " +
                    "sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. " +
                    "Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris nisi",
                modifier = Modifier.padding(NestTheme.size.small),
            )
        },
    )
}

/**
 * fillMaxSize with long text, so the content area scrolls while the footer stays pinned below it.
 */
@ThemesPreview
@Composable
fun NestBottomSheetScrollableWithFooterPreview() = NestApp {
    NestBottomSheetContent(
        fillMaxSize = true,
        title = "Rubriken",
        dismissAction = { /* no-op */ },
        footer = {
            Text(
                text = "Stäng",
            )
        },
        content = {
            Text(
                text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, " +
                    "sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. " +
                    "Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris nisi " +
                    "Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris nisi " +
                    "Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris nisi " +
                    "Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris nisi " +
                    "Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris nisi " +
                    "Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris nisi " +
                    "Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris nisi ",
                modifier = Modifier.padding(NestTheme.size.small),
            )
        },
    )
}

/**
 * Column of optional parts in a fixed order: artwork, spacer, display tag, title and subtitle. Any
 * null part is skipped and takes no space.
 */
@Composable
@Suppress("LongParameterList", "UnusedParameter")
internal fun NestBottomSheetHeading(
    modifier: Modifier = Modifier,
    title: String? = null,
    subtitle: String? = null,
    dismissAction: () -> Unit,
    artwork: Artwork? = null,
    nestDisplayTagParams: NestDisplayTagParams? = null,
    testTag: String,
) {
    Column(
        modifier = modifier,
    ) {
        artwork?.let {
            when (it) {
                is Artwork.Image -> {
                    // Clipped to the sheet's expanded shape so the image follows the sheet's
                    // corners. It falls back to the tertiary colour when the artwork has no
                    // backgroundColor of its own.
                    Image(
                        painter = it.painter,
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.CenterHorizontally)
                            .clip(BottomSheetDefaults.ExpandedShape)
                            .background(it.backgroundColor ?: NestTheme.colors.background.tertiary),
                        contentScale = ContentScale.FillWidth,
                    )
                }

                is Artwork.Illustration -> {
                    // Illustrations keep their intrinsic size on a tertiary band padded by the
                    // large spacing above and below, rather than stretching to the width.
                    Image(
                        painter = it.painter,
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.CenterHorizontally)
                            .background(NestTheme.colors.background.tertiary)
                            .padding(vertical = NestTheme.size.large),
                    )
                }

                else -> {
                    // Any other Artwork variant draws nothing and is only logged through Logger2.
                    Logger2.warn("Unsupported artwork variant in bottom sheet: " + it.javaClass.simpleName)
                }
            }
        }

        // The small spacer appears only when some text or tag follows. Artwork-only or empty
        // headings get no gap.
        if (title != null || nestDisplayTagParams != null || subtitle != null) {
            Spacer(
                modifier = Modifier.size(NestTheme.size.xSmall),
            )
        }

        // The tag sits above the title, indented like the text, with a small gap beneath it.
        nestDisplayTagParams?.let {
            NestDisplayTag(
                it,
                Modifier.padding(
                    bottom = NestTheme.size.small,
                    start = NestTheme.size.medium,
                ),
            )
        }

        title?.let {
            // The testTag parameter is attached to the title text, so tests find the heading only
            // when a title is present.
            Text(
                text = it,
                modifier = Modifier
                    .padding(
                        start = NestTheme.size.medium,
                        end = NestTheme.size.xxSmall,
                    )
                    .testTag(testTag),
                style = NestTheme.typography.titleM,
                color = NestTheme.colors.content.accent,
            )
        }

        subtitle?.let {
            Text(
                text = it,
                modifier = Modifier.padding(
                    start = NestTheme.size.medium,
                    top = NestTheme.size.small,
                    bottom = NestTheme.size.xxxSmall,
                    end = NestTheme.size.xSmall,
                ),
                style = NestTheme.typography.labelL,
                color = NestTheme.colors.content.secondary,
            )
        }
    }
}
