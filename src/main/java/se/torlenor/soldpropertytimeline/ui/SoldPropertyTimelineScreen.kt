/*
 * Renders the sold-property timeline screen from a ScreenState and builds that state from a
 * PropertyDetailState. rememberScreenState resolves string resources and maps timeline events,
 * building history and similar sales into display models. SoldPropertyTimelineScreen then
 * crossfades between a skeleton loading layout and the loaded content. In the loaded content each
 * timeline row writes its dot's layout coordinates into a shared map keyed by row index, and the
 * timelineStroke modifier on the enclosing column reads that map while drawing to join the dots
 * with a solid, then dashed, line. Each sale section is a list of accordions whose open state
 * lives in a position-keyed map, and whose contact row routes clicks to the broker or agency
 * callback.
 */
package se.torlenor.soldpropertytimeline.ui

import unnamed.SaleEvent
import unnamed.SoldPropertyTimelineListing
import unnamed.getIconAndTint
import unnamed.NestSpaceLarge
import unnamed.NestSpaceMedium
import unnamed.PreviewTheme
import unnamed.RemoteImage
import unnamed.rememberIllustrationPainter
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLocale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.common.kotlin.extensions.joinNotNull
import se.torlenor.android.common.kotlin.utils.formats.DatetimeFormats
import se.torlenor.android.corelisting.model.ListingInfoState
import se.torlenor.android.domain.dtos.HousingFormGroup
import se.torlenor.android.ui.components.image.ScalingImage
import se.torlenor.android.ui.components.scaffold.ScaffoldWithTheming
import se.torlenor.android.ui.nest.components.accordion.NestAccordion
import se.torlenor.android.ui.nest.components.accordion.Variant
import se.torlenor.android.ui.nest.components.internals.artwork.Artwork
import se.torlenor.android.ui.nest.components.internals.loading.NestLoadingText
import se.torlenor.android.ui.nest.components.internals.loading.TextLineStyle
import se.torlenor.android.ui.nest.components.listitem.ListItemModel
import se.torlenor.android.ui.nest.components.listitem.NestListItem
import se.torlenor.android.ui.nest.components.subheading.NestSectionSubheadingProminence
import se.torlenor.android.ui.nest.components.subheading.NestSubheading
import se.torlenor.android.ui.nest.components.tag.NestDisplayTag
import se.torlenor.android.ui.nest.components.tag.NestDisplayTagParams
import se.torlenor.android.ui.nest.components.topnavigation.NestTopAppBar
import se.torlenor.android.ui.nest.components.topnavigation.NestTopAppBarVariant
import se.torlenor.android.ui.nest.icons.IconType
import unnamed.NestIcon
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.fallbackAvatarImagePainter
import se.torlenor.android.ui.utils.preview.ThemesPreview
import se.torlenor.soldpropertytimeline.R
import se.torlenor.soldpropertytimeline.ui.ScreenState.BrokerContact
import se.torlenor.soldpropertytimeline.ui.ScreenState.InfoTag
import se.torlenor.soldpropertytimeline.ui.ScreenState.SimilarSaleItem
import se.torlenor.soldpropertytimeline.ui.ScreenState.TimelineItem
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList

/**
 * Top-level entry point: a themed scaffold with a transparent top bar whose navigation action
 * calls onBackClick, and a body chosen by the state type. The broker, agency and accordion
 * callbacks are passed only to the loaded content, so the loading skeleton receives none of them.
 */
@Composable
fun SoldPropertyTimelineScreen(
    state: ScreenState,
    onBackClick: () -> Unit,
    onBrokerClick: (id: String) -> Unit,
    onAgencyClick: (id: String) -> Unit,
    onAccordionExpanded: () -> Unit
) {
    // The body switches through a Crossfade on the whole state, so each new state value fades the
    // old content out and the new one in. The scaffold padding is applied to whichever branch is
    // shown.
    ScaffoldWithTheming(
        topBar = {
            NestTopAppBar(
                title = stringResource(R.string.sold_property_timeline_title),
                variant = NestTopAppBarVariant.Transparent,
                onNavigationClick = onBackClick
            )
        }
    ) { padding ->
        Crossfade(targetState = state) { screenState ->
            when (screenState) {
                is ScreenState.Loading -> SoldPropertyTimelineLoadingContent(modifier = Modifier.padding(padding))
                is ScreenState.Loaded -> SoldPropertyTimelineLoadedContent(screenState, onBrokerClick, onAgencyClick, onAccordionExpanded, modifier = Modifier.padding(padding))
            }
        }
    }
}

/**
 * Skeleton shaped like the loaded screen: heading and short-line text placeholders, a row of three
 * tag-sized boxes, then four timeline rows, each with a DotSize circle and three bars of
 * increasing width (60, 100 and 120 dp). It takes no state and draws everything in the theme's
 * placeholder colour.
 */
@Composable
private fun SoldPropertyTimelineLoadingContent(modifier: Modifier = Modifier) {
    val theme = NestTheme
    val artifactColor = theme.colors.surface.placeholder
    val shape = theme.shape.rounded.small

    Column(
        modifier = modifier.padding(horizontal = theme.size.screenPadding),
        verticalArrangement = Arrangement.spacedBy(space = theme.size.sectionSpacing)
    ) {
        Column(verticalArrangement = Arrangement.Top) {
            NestLoadingText(style = TextLineStyle.Heading)
            NestSpaceLarge()
            NestLoadingText(style = TextLineStyle.ShortLine)
            NestSpaceLarge()

            Row(horizontalArrangement = Arrangement.spacedBy(theme.size.itemSpacing)) {
                // Three boxes stand in for the info tags that appear under the subtitle once
                // loaded.
                repeat(3) {
                    Box(
                        modifier = Modifier
                            .size(width = 80.dp, height = 28.dp)
                            .background(artifactColor, shape)
                    )
                }
            }
        }

        Column(verticalArrangement = Arrangement.spacedBy(theme.size.sectionSpacing)) {
            // Four rows mimic timeline entries; the circle uses DotSize so it matches the size of
            // the real dots drawn by TimelineRowLayout.
            repeat(4) {
                Row(horizontalArrangement = Arrangement.Start) {
                    Box(
                        modifier = Modifier
                            .size(DotSize)
                            .background(artifactColor, CircleShape)
                    )
                    Column(
                        modifier = Modifier.padding(start = theme.size.screenPadding)
                    ) {
                        // The bars imitate the tag, title and subtitle of TimelineEventItem and
                        // use the same textSpacing and itemSpacing top paddings.
                        Box(modifier = Modifier.size(width = 60.dp, height = 22.dp).background(artifactColor, shape))
                        Box(modifier = Modifier.padding(top = theme.size.textSpacing).size(width = 100.dp, height = 18.dp).background(artifactColor, shape))
                        Box(modifier = Modifier.padding(top = theme.size.itemSpacing).size(width = 120.dp, height = 20.dp).background(artifactColor, shape))
                    }
                }
            }
        }
    }
}

/**
 * Loaded layout in one vertical scroll: a header block, the timeline with its disclaimer, then up
 * to two accordion sections. A section whose list is empty is left out, and both sections share
 * the same onExpand callback.
 */
@Composable
private fun SoldPropertyTimelineLoadedContent(
    screen: ScreenState.Loaded,
    onBrokerClick: (id: String) -> Unit,
    onAgencyClick: (id: String) -> Unit,
    onExpand: () -> Unit,
    modifier: Modifier = Modifier
) {
    val theme = NestTheme
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(bottom = theme.size.sectionSpacing),
        verticalArrangement = Arrangement.spacedBy(space = theme.size.sectionSpacing)
    ) {
        Column(
            modifier = Modifier.padding(horizontal = theme.size.screenPadding),
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = screen.title,
                color = theme.colors.text.primary,
                style = theme.typography.titleLarge
            )

            NestSpaceLarge()

            // Subtitle with housing form icon
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The housing form group supplies both the icon and its tint as a pair,
                // destructured here.
                val (icon, iconColor) = screen.housingFormGroup.getIconAndTint()


                NestIcon(
                    type = icon,
                    color = iconColor
                )
                Text(
                    modifier = Modifier.padding(start = theme.size.textSpacing),
                    text = screen.subtitle,
                    color = theme.colors.text.secondary,
                    style = theme.typography.bodyLarge
                )
            }
            // The tags and the spacer above them are skipped together when there are no tags, so
            // no empty gap is left under the subtitle.
            if (screen.infoTags.isNotEmpty()) {
                NestSpaceLarge()
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(theme.size.itemSpacing),
                    verticalArrangement = Arrangement.spacedBy(theme.size.itemSpacing)
                ) {
                    screen.infoTags.forEach { tag ->
                        NestDisplayTag(
                            NestDisplayTagParams(
                                label = tag.label,
                                leadingIcon = tag.icon
                            )
                        )
                    }
                }
            }
        }

        // Positions of the timeline column and of each dot, used to draw the connecting line
        val timelineAnchor = remember { mutableStateOf<LayoutCoordinates?>(null) }
        // Map from timeline index to the coordinates of that row's dot. Each row's onPositioned
        // callback fills it and timelineStroke reads it during drawing, so new positions cause the
        // line to be redrawn.
        val dotPositions = remember { mutableStateMapOf<Int, LayoutCoordinates>() }
        // Order matters: onGloballyPositioned and timelineStroke come after the horizontal
        // padding, so the anchor and the drawing share the padded content's coordinate space,
        // where every dot starts at x = 0.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = theme.size.screenPadding)
                .onGloballyPositioned { timelineAnchor.value = it }
                .timelineStroke(timelineAnchor, dotPositions),
            verticalArrangement = Arrangement.spacedBy(theme.size.sectionSpacing)
        ) {
            // Only the final item gets the highlighted dot colour. An Empty item is always treated
            // as last and has no content, which gives a lone dot. Each row records its dot under
            // its own index.
            screen.timeline.forEachIndexed { index, timelineItem ->
                when (timelineItem) {
                    is TimelineItem.Event ->
                        TimelineRowLayout(isLast = index == screen.timeline.lastIndex, onPositioned = { dotPositions[index] = it }) {
                            TimelineEventItem(timelineItem)
                        }

                    TimelineItem.Empty ->
                        TimelineRowLayout(isLast = true, onPositioned = { dotPositions[index] = it }) {
                        }
                }
            }

            // The disclaimer sits inside the stroked column but has no dot, so it does not extend
            // the line.
            Text(
                text = stringResource(R.string.sold_property_timeline_disclaimer),
                color = theme.colors.text.secondary,
                style = theme.typography.caption
            )
        }

        // Building history and similar sales use the same accordion section, and each is shown
        // only when its list has entries.
        if (screen.buildingHistoryItems.isNotEmpty()) {
            PropertySalesAccordionSection(
                list = screen.buildingHistoryItems,
                title = stringResource(R.string.sold_property_timeline_building_history_title),
                onBrokerClick = onBrokerClick,
                onAgencyClick = onAgencyClick,
                onExpand = onExpand
            )
        }

        if (screen.similarSoldItems.isNotEmpty()) {
            PropertySalesAccordionSection(
                list = screen.similarSoldItems,
                title = stringResource(R.string.sold_property_timeline_similar_sold_title),
                onBrokerClick = onBrokerClick,
                onAgencyClick = onAgencyClick,
                onExpand = onExpand
            )
        }
    }
}

/**
 * Titled list of sales shown as weak accordions, one per item. Each accordion body lists the
 * item's info rows, an image pager when there are images, and an optional broker or agency row.
 * onExpand fires only when an accordion opens, never when it closes.
 */
@Composable
private fun PropertySalesAccordionSection(
    list: List<SimilarSaleItem>,
    title: String,
    onBrokerClick: (id: String) -> Unit,
    onAgencyClick: (id: String) -> Unit,
    onExpand: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top) {
        // Open/closed state is rebuilt, all closed, whenever the list changes. State is keyed by
        // position, so every item shows as its own accordion in list order.
        val expanded = remember(list) {
            // Every index starts at false. A missing key would also read as closed, because the
            // lookup below compares with true.
            mutableStateMapOf<Int, Boolean>().apply {
                list.indices.forEach { put(it, false) }
            }
        }
        Text(
            modifier = Modifier.padding(horizontal = NestTheme.size.screenPadding),
            text = title,
            color = NestTheme.colors.text.primary,
            style = NestTheme.typography.bodySmall
        )
        NestSpaceMedium()
        list.forEachIndexed { index, model ->
            val isExpanded = expanded[index] == true
            // Toggling writes the new value into the state map, so this accordion recomposes open
            // or closed; the external callback runs only on the change to open.
            NestAccordion(
                variant = Variant.Weak,
                title = model.title,
                subtitle = model.subtitle,
                eyebrow = model.label,
                expanded = isExpanded,
                summary = model.trailingText,
                onExpandedChanged = { newExpanded ->
                    expanded[index] = newExpanded
                    if (newExpanded) {
                        onExpand()
                    }
                }
            ) {
                Column(verticalArrangement = Arrangement.Top) {
                    // Info rows keep the order built by asSimilarSaleItem, and each has an icon, a
                    // label and a trailing text value, with no dividers.
                    model.infoItems.forEach { infoItem ->
                        NestListItem(
                            artwork = Artwork.Icon(infoItem.iconType),
                            title = infoItem.leadingLabel,
                            accessory = ListItemModel.createText(label = infoItem.trailingLabel),
                            showDivider = false
                        )
                    }

                    // A null or empty image list skips both the subheading and the pager, so the
                    // pager is never created with zero pages.
                    model.images?.takeIf { it.isNotEmpty() }?.let { images ->
                        NestSubheading(
                            modifier = Modifier.padding(horizontal = NestTheme.size.screenPadding),
                            title = stringResource(R.string.sold_property_timeline_item_images_label),
                            prominence = NestSectionSubheadingProminence.Small
                        )

                        // The page count is supplied as a lambda over the image list size.
                        val pagerState = rememberPagerState { images.size }

                        Box(modifier = Modifier) {
                            HorizontalPager(
                                state = pagerState
                            ) { currentPage ->
                                ScalingImage(
                                    image = images[currentPage],
                                    modifier = Modifier
                                        .padding(NestTheme.size.screenPadding)
                                        .fillMaxWidth()
                                        .clip(NestTheme.shape.rounded.large)
                                )
                            }

                            // Counter overlaid at the bottom end of the pager shows the 1-based
                            // page: currentPage 0 with 3 images gives 1/3. It reads
                            // pagerState.currentPage, so it updates as pages change.
                            NestDisplayTag(
                                NestDisplayTagParams(
                                    label = "${pagerState.currentPage + 1}/${images.size}",
                                    style = NestDisplayTagParams.TagStyle.IMAGE
                                ),
                                modifier = Modifier
                                    .align(Alignment.BottomEnd)
                                    .padding(NestTheme.size.tagPadding)
                            )
                        }
                    }

                    // Destructuring follows BrokerContact's component order as built in
                    // toBrokerContact: name, secondary line, broker id, agency id, photo URL.
                    model.brokerContact?.let { (title, subtitle, brokerId, agencyId, imageUrl) ->
                        val onClick: (() -> Unit)? = when {
                            // A broker id takes precedence over an agency id, and with neither the
                            // row gets no click handler. The agency-only contact built by
                            // toBrokerContact carries no ids, so it is never clickable.
                            brokerId != null -> { { onBrokerClick(brokerId) } }
                            agencyId != null -> { { onAgencyClick(agencyId) } }
                            else -> null
                        }
                        // A missing photo URL is passed as an empty URI together with the fallback
                        // avatar painter. The chevron accessory appears only when a click handler
                        // was chosen; otherwise the accessory is empty.
                        NestListItem(
                            artwork = Artwork.Avatar(
                                rememberIllustrationPainter(
                                    RemoteImage(uri = imageUrl ?: "", painterFallback = fallbackAvatarImagePainter())
                                )
                            ),
                            title = title,
                            subtitle = subtitle,
                            accessory = onClick?.let { ListItemModel.createChevron(it) }
                                ?: ListItemModel.createEmpty(),
                            showDivider = false
                        )
                    }
                }
            }
        }
    }
}

/**
 * Content of one timeline event: the tag, then the title in emphasis colour, then the subtitle in
 * muted colour only when it is not null. It is called inside TimelineRowLayout's column, so the
 * parts stack vertically.
 */
@Composable
private fun TimelineEventItem(item: TimelineItem.Event) {
    val theme = NestTheme
    NestDisplayTag(item.tag)
    Text(
        modifier = Modifier.padding(top = theme.size.textSpacing),
        text = item.title,
        color = theme.colors.text.emphasis,
        style = theme.typography.bodyLarge,
    )
    item.subtitle?.let { subtitle ->
        Text(
            modifier = Modifier.padding(top = theme.size.itemSpacing),
            text = subtitle,
            color = theme.colors.text.muted,
            style = theme.typography.bodySmall,
        )
    }
}

/**
 * One timeline row: a DotSize dot at the start, and the content in a column indented by the screen
 * padding. The dot reports its coordinates through onPositioned, which the loaded content stores
 * for timelineStroke.
 */
@Composable
private fun TimelineRowLayout(
    modifier: Modifier = Modifier,
    isLast: Boolean = false,
    onPositioned: (LayoutCoordinates) -> Unit = {},
    content: @Composable ColumnScope.() -> Unit,
) {
    val theme = NestTheme
    // The last row's dot uses the selected accent colour, and every other dot uses the subtle
    // primary accent.
    val dotColor = if (isLast) theme.colors.accent.selected else theme.colors.accent.primarySubtle
    Row(modifier = modifier) {
        // onGloballyPositioned comes before shadow and padding, so it reports the full DotSize box
        // whose centre timelineStroke computes. The base-coloured circle with StrokeWidth padding
        // leaves a ring around an inner dot of 12 - 2 × 3 = 6 dp in dotColor.
        Box(
            modifier = Modifier
                .size(size = DotSize)
                .onGloballyPositioned(onPositioned)
                .shadow(elevation = StrokeWidth, shape = CircleShape)
                .background(theme.colors.surface.base, CircleShape)
                .padding(StrokeWidth)
                .background(dotColor, CircleShape)
        )
        Column(
            modifier = Modifier.padding(start = theme.size.screenPadding),
            verticalArrangement = Arrangement.Top,
        ) {
            content()
        }
    }
}

/**
 * Draw modifier for the vertical line joining the timeline dots. Pixel sizes are resolved from
 * LocalDensity during composition, while the anchor and dot map are read inside drawBehind, so
 * changes in position redraw the line without recomposing.
 */
@Composable
private fun Modifier.timelineStroke(
    anchor: MutableState<LayoutCoordinates?>,
    dotPositions: SnapshotStateMap<Int, LayoutCoordinates>,
): Modifier {
    val theme = NestTheme
    val strokeColor = theme.colors.stroke.primary
    val dotSizePx = with(LocalDensity.current) { DotSize.toPx() }
    val strokeWidthPx = with(LocalDensity.current) { StrokeWidth.toPx() }
    val dashLengthPx = with(LocalDensity.current) { LineDashLength.toPx() }
    val gapLengthPx = with(LocalDensity.current) { LineGapLength.toPx() }
    return drawBehind {
        // Before the column has been positioned there is nothing to measure against, so drawing is
        // skipped.
        val anchorCoordinates = anchor.value ?: return@drawBehind
        // Entries are sorted by timeline index so that first, second-last and last follow list
        // order, whatever order the rows reported in.
        val sortedDots = dotPositions.entries.sortedBy { it.key }
        // A line needs at least two dots; a timeline with a single row, such as one Empty item,
        // draws only its dot.
        if (sortedDots.size < 2) return@drawBehind
        // Each dot's top edge is converted into the anchor's coordinates, and half a dot is added
        // to get its centre y. At density 2, DotSize is 24 px, so a dot whose top is at 176 px has
        // its centre at 188 px.
        val dotCenters = sortedDots.map {
            anchorCoordinates.localPositionOf(it.value, Offset.Zero).y + dotSizePx / 2f
        }
        // Dots sit at the left edge of the padded content, so half a dot gives their centre x for
        // both segments.
        val x = dotSizePx / 2f
        val secondLastY = dotCenters[dotCenters.lastIndex - 1]
        val lastY = dotCenters.last()
        val firstY = dotCenters.first()
        // Solid line up to the second last dot, dashed line between the last two dots
        drawLine(
            color = strokeColor,
            start = Offset(x, firstY),
            end = Offset(x, secondLastY),
            strokeWidth = strokeWidthPx
        )
        // The dashed segment stops one full dot size short of each centre, leaving a gap around
        // both dots. At density 2 (dot 24 px), centres at 188 and 420 give dashes from 212 to 396
        // in 16 px dash and 16 px gap steps. With exactly two dots the solid line above has zero
        // length, so only this dashed part shows.
        drawLine(
            color = strokeColor,
            start = Offset(x, secondLastY + dotSizePx),
            end = Offset(x, lastY - dotSizePx),
            strokeWidth = strokeWidthPx,
            cap = StrokeCap.Round,
            pathEffect = PathEffect.dashPathEffect(floatArrayOf(dashLengthPx, gapLengthPx))
        )
    }
}

/**
 * StrokeWidth serves both as the line width and as the ring around each dot, and DotSize is shared
 * by the skeleton, the real dots and the line geometry.
 */
private val StrokeWidth = 3.dp
private val DotSize = 12.dp
private val LineDashLength = 8.dp
private val LineGapLength = 8.dp

/**
 * Preview of the loaded screen built from the sample listing, passed through the same asUiState
 * and rememberScreenState path as live data.
 */
@Composable
@ThemesPreview
fun SoldPropertyTimelineScreenPreview() {
    val uiState = asUiState(SoldPropertyTimelineListing.SAMPLE)
    PreviewTheme {
        SoldPropertyTimelineScreen(
            state = rememberScreenState(uiState),
            {}, {}, {},{}
        )
    }
}

/**
 * The same preview with the sample's sale history emptied, to show the state produced for a
 * listing with no sale history.
 */
@Composable
@ThemesPreview
fun SoldPropertyTimelineScreenEmptyStatePreview() {
    val uiState = asUiState(SoldPropertyTimelineListing.SAMPLE.copy(saleHistory = persistentListOf()))
    PreviewTheme {
        SoldPropertyTimelineScreen(
            state = rememberScreenState(uiState),
            {}, {}, {},{}
        )
    }
}

/**
 * Preview of the skeleton alone, without the scaffold or top bar.
 */
@Composable
@ThemesPreview
private fun SoldPropertyTimelineScreenLoadingPreview() {
    PreviewTheme {
        SoldPropertyTimelineLoadingContent()
    }
}

/**
 * Converts a PropertyDetailState into the screen's ScreenState. String resources and the sale-item
 * mappings are resolved first because they need composition, and remember's calculation cannot
 * call composable functions; the remembered block captures them. The result is rebuilt only when
 * the input state changes, and Loading maps straight to ScreenState.Loading.
 */
@Composable
fun rememberScreenState(state: PropertyDetailState): ScreenState = with(state) {
    // The platform locale is used to format the month and year of sale dates.
    val locale = LocalLocale.current.platformLocale
    val forSaleTagLabel = stringResource(R.string.sold_property_timeline_event_for_sale_tag)
    val soldTagLabel = stringResource(R.string.sold_property_timeline_event_sold_tag)
    val askingPriceLabel = stringResource(R.string.sold_property_timeline_event_asking_price_label)
    val yearOfConstructionLabel = stringResource(R.string.sold_property_timeline_event_construction_year_tag)
    val noPriceAvailableLabel = stringResource(R.string.sold_property_timeline_event_price_missing_label)
    val priceOnRequest = stringResource(R.string.common_price_on_request)

    // These three lists are null for any state other than Loaded, and they become empty lists when
    // the Loaded screen state is built.
    val buildingHistoryItems = (this as? PropertyDetailState.Loaded)?.buildingHistory?.map { it.asSimilarSaleItem() }
    val similarSoldItems = (this as? PropertyDetailState.Loaded)?.similarSoldListings?.map { it.asSimilarSaleItem() }
    // Each listing info item becomes a tag with its formatted value and an icon; types with no
    // icon mapping give a null icon.
    val infoTags = (this as? PropertyDetailState.Loaded)?.infoItems?.map { item ->
        InfoTag(item.formatValue(), item.type.toIcon(this.housingFormGroup))
    }

    remember(this) {
        when (this) {
            is PropertyDetailState.Loaded -> {
                // A for-sale event shows the asking price, or the price-on-request text. A sale
                // shows its month and year with the first character upper-cased, plus the final
                // price or a missing-price text. A construction year has no second line. Each kind
                // has its own tag style: tinted, promoted or default.
                val timeline = timeline.map { event ->
                    when (event) {
                        is PriorSale.ForSale -> TimelineItem.Event(
                            askingPriceLabel,
                            event.askingPrice ?: priceOnRequest,
                            NestDisplayTagParams(label = forSaleTagLabel, style = NestDisplayTagParams.TagStyle.TINTED)
                        )

                        is PriorSale.Sale -> TimelineItem.Event(
                            DatetimeFormats.formatMonthYear(event.sale.date, locale)
                                .replaceFirstChar { it.uppercaseChar() },
                            event.sale.finalPrice ?: noPriceAvailableLabel,
                            NestDisplayTagParams(label = soldTagLabel, style = NestDisplayTagParams.TagStyle.PROMOTED)
                        )

                        is PriorSale.ConstructionYear -> TimelineItem.Event(
                            event.year,
                            null,
                            NestDisplayTagParams(label = yearOfConstructionLabel, style = NestDisplayTagParams.TagStyle.DEFAULT)
                        )

                        // No prior sales yields an Empty item, which the loaded content draws as a
                        // single last dot with no text.
                        PriorSale.NoPriorSales -> TimelineItem.Empty
                    }
                }
                // Nullable lists fall back to empty lists and all lists are converted to
                // persistent lists. A missing address gives an empty title.
                ScreenState.Loaded(
                    title = address ?: "",
                    subtitle = area,
                    housingFormGroup = housingFormGroup,
                    infoTags = (infoTags ?: emptyList()).toPersistentList(),
                    timeline = timeline.toPersistentList(),
                    buildingHistoryItems = (buildingHistoryItems ?: emptyList()).toPersistentList(),
                    similarSoldItems = (similarSoldItems ?: emptyList()).toPersistentList()
                )
            }

            PropertyDetailState.Loading -> ScreenState.Loading
        }
    }
}

/**
 * Builds the accordion model for one sale. Info rows follow a fixed order (sold price, asking
 * price, price per m², floor, fee), and any row whose value is null is dropped. The trailing price
 * is the final price or a missing-price text. The function is composable because every label comes
 * from stringResource.
 */
@Composable
fun SaleEvent.asSimilarSaleItem(): SimilarSaleItem {
    val missingPriceLabel = stringResource(R.string.missing_price)
    val soldPriceItem = finalPrice?.let {
        SimilarSaleItem.InfoItem(IconType.HammerGavel, stringResource(R.string.sold_price), it)
    }
    val askingPriceItem = askingPrice?.let {
        SimilarSaleItem.InfoItem(IconType.HouseSign, stringResource(R.string.asking_price), it)
    }
    val pricePerSquareMeterItem = squareMeterPrice?.let {
        SimilarSaleItem.InfoItem(IconType.SquareCoins, stringResource(R.string.price_per_m2), it)
    }
    val floorItem = formattedFloor?.let {
        SimilarSaleItem.InfoItem(IconType.Staircase, stringResource(R.string.floor), it)
    }
    val feeItem = fee?.let {
        SimilarSaleItem.InfoItem(IconType.Receipt, stringResource(R.string.fee_short), it)
    }
    val infoItems = listOfNotNull(soldPriceItem, askingPriceItem, pricePerSquareMeterItem, floorItem, feeItem)
    val date = date.toString()
    // A null address is replaced by the address-missing text.
    val title = adress ?: stringResource(R.string.address_missing)
    val imagesLabel = if (photos.isNotNullNorEmpty()) {
        stringResource(R.string.sold_property_timeline_item_images_available_label)
    } else {
        null
    }
    // Living area, number of rooms and the images label are joined with a middle dot, and missing
    // parts are omitted. With all three present the result reads area · rooms · images label; with
    // no photos only the first two are joined.
    val subtitle = listOfNotNull(formattedLivingArea, formattedNumberOfRooms, imagesLabel).joinNotNull(" \u00b7 ")
    return SimilarSaleItem(
        date,
        title,
        subtitle,
        finalPrice ?: missingPriceLabel,
        infoItems.toImmutableList(),
        photos,
        toBrokerContact()
    )
}

/**
 * Maps each housing form group to a property icon. As a when expression over the enum with no else
 * branch, it stops compiling if a new group is added without being mapped here.
 */
private fun HousingFormGroup.toPropertyIcon() =
    when (this) {
        HousingFormGroup.APARTMENTS -> IconType.PropertyApartment
        HousingFormGroup.ROW_HOUSES -> IconType.PropertyRowHouse
        HousingFormGroup.HOUSES -> IconType.PropertyHouse
        HousingFormGroup.VACATION_HOMES -> IconType.PropertyVacationHome
        HousingFormGroup.PLOTS -> IconType.PropertyPlot
        HousingFormGroup.HOMESTEADS -> IconType.PropertyFarm
        HousingFormGroup.OTHERS -> IconType.PropertyOther
    }

/**
 * Icon for each listing info type. HousingForm reuses the group's property icon, and the types
 * listed last return null, which reaches the info tag as a null leading icon.
 */
private fun ListingInfoState.ItemType.toIcon(group: HousingFormGroup): IconType? =
    when (this) {
        ListingInfoState.ItemType.HousingForm -> group.toPropertyIcon()
        ListingInfoState.ItemType.Tenure -> IconType.HandHouse
        ListingInfoState.ItemType.NumberOfRooms -> IconType.Door
        ListingInfoState.ItemType.Floor -> IconType.Staircase
        ListingInfoState.ItemType.Fee -> IconType.Receipt
        ListingInfoState.ItemType.RunningCost -> IconType.Coins
        ListingInfoState.ItemType.PricePerSquareMeter -> IconType.SquareCoins
        ListingInfoState.ItemType.EnergyClass -> IconType.HouseBolt
        ListingInfoState.ItemType.TimesViewed -> IconType.Eye
        ListingInfoState.ItemType.LivingArea -> IconType.SquareArrow
        ListingInfoState.ItemType.LandArea -> IconType.SquareDottedArrow
        ListingInfoState.ItemType.PriceChange,
        ListingInfoState.ItemType.AskingPrice,
        ListingInfoState.ItemType.ConstructionYear,
        ListingInfoState.ItemType.SupplementalArea,
        ListingInfoState.ItemType.Balcony,
        ListingInfoState.ItemType.Patio,
        ListingInfoState.ItemType.HousingCooperative,
        ListingInfoState.ItemType.ArendeeFee,
        ListingInfoState.ItemType.LeaseFee -> null
    }

/**
 * Appends the per-month text to fees and the per-year text to running costs, directly after the
 * value with no separator added here. All other types are shown unchanged.
 */
@Composable
private fun ListingInfoState.Item.formatValue(): String =
    when (type) {
        ListingInfoState.ItemType.Fee -> value + stringResource(R.string.per_month)
        ListingInfoState.ItemType.RunningCost -> value + stringResource(R.string.per_year)
        else -> value
    }

/**
 * Picks the contact shown in a sale's accordion. A broker name gives a full contact with the
 * agency name as the secondary line, both ids and the photo URL. With only an agency name, the
 * contact carries just that name. With neither name, there is no contact row.
 */
fun SaleEvent.toBrokerContact(): BrokerContact? {
    // Local copies let the null checks below smart-cast the names.
    val brokerName = brokerName
    val agencyName = brokerCompanyName
    return when {
        // A broker contact carries the broker's profile photo; without one, its avatar comes from
        // the fallback painter.
        brokerName != null -> BrokerContact(brokerName, agencyName, brokerId, brokerCompanyId, brokerProfilePhotoUrl)
        agencyName != null -> BrokerContact(agencyName, null, null, null, null)
        else -> null
    }
}
