/*
 * Renders a headed, horizontally scrolling row of article cards from an ArticlesState. Articles
 * lays out the heading and the LazyRow and turns each card's position into a call to
 * onArticleClick. ArticleItem draws one card: an image with an optional tag over it, then optional
 * category and title lines. The preview feeds three sample items that cover each optional field.
 */
package se.torlenor.android.listingdetails.listing.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import se.torlenor.android.ui.nest.components.sectionheading.NestSectionHeading
import se.torlenor.android.ui.nest.components.sectionheading.NestSectionHeadingProminence
import se.torlenor.android.ui.nest.components.tag.NestDisplayTag
import se.torlenor.android.ui.nest.components.tag.NestDisplayTagParams
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.fallbackImagePainter
import se.torlenor.android.ui.utils.fillMaxTorlenorContentWidth
import se.torlenor.android.ui.utils.preview.ThemesPreview

import kotlinx.collections.immutable.toImmutableList
import unnamed.NestApp
import unnamed.StringResources

/**
 * Clicks report the item's position in state.articles, not the item, so onArticleClick must index
 * the same list the row was built from.
 */
@Composable
internal fun Articles(modifier: Modifier = Modifier, state: ArticlesState) {

    Column(modifier = modifier) {
        // The heading's horizontal padding uses the same size.medium as the row's content padding,
        // so the heading lines up with the first card.
        NestSectionHeading(
            modifier = Modifier.fillMaxTorlenorContentWidth().padding(horizontal = NestTheme.size.medium),
            text = stringResource(StringResources.articles_title),
            prominence = NestSectionHeadingProminence.Medium,
        )
        // size.medium sets both the gap between cards and the inset at each end. As content
        // padding, the inset still lets cards scroll through it to the screen edge.
        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(NestTheme.size.medium),
            contentPadding = PaddingValues(horizontal = NestTheme.size.medium),
        ) {
            // One item() call per article, so the index captured here is the one passed on click.
            // No keys are given, so items are identified by position.
            state.articles.forEachIndexed { index, articleItem ->
                item {
                    ArticleItem(
                        articleItem = articleItem,
                        onClick = { state.onArticleClick(index) },
                    )
                }
            }
        }
    }
}

@Composable
private fun ArticleItem(
    articleItem: ArticlesState.ArticleItemState,
    onClick: () -> Unit,
) {
    // The whole fixed 280dp column is the tap target. Test tags on the card and its text lines let
    // UI tests find them.
    Column(
        modifier = Modifier.clickable {
            onClick()
        }.width(280.dp).testTag("articles_list_article"),
        verticalArrangement = Arrangement.Top,
    ) {
        // Clipping the Box to the xl rounded shape makes the image and the tag overlay share the
        // same rounded corners.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(NestTheme.shape.rounded.xl)
        ) {
            // The height is fixed at 150dp and FillWidth scales the image to the card width, so
            // any part beyond that height is cut off by the clip. The fallback painter shows both
            // while loading and on error. A null contentDescription leaves the image out of
            // accessibility.
            AsyncImage(
                modifier = Modifier
                    .clip(NestTheme.shape.rounded.xl)
                    .height(150.dp),
                model = articleItem.imageUrl,
                error = fallbackImagePainter(),
                placeholder = fallbackImagePainter(),
                contentDescription = null,
                contentScale = ContentScale.FillWidth,
            )

            // The tag is drawn only when present, at the image's top-start corner with small
            // padding. The null check lets tag pass as a non-null label.
            if (articleItem.tag != null) {
                NestDisplayTag(
                    params = NestDisplayTagParams(
                        label = articleItem.tag,
                        style = NestDisplayTagParams.TagStyle.IMAGE,
                    ),
                    modifier = Modifier
                        .padding(NestTheme.size.small)
                        .align(Alignment.TopStart)
                )
            }
        }

        // The category line is drawn only when non-null, in the primary text colour with label
        // style.
        if (articleItem.categoryName != null) {
            Text(
                text = articleItem.categoryName,
                color = NestTheme.colors.text.primary,
                style = NestTheme.typography.label,
                modifier = Modifier.padding(
                    start = NestTheme.size.large,
                    top = NestTheme.size.extraSmall,
                    end = NestTheme.size.large,
                ).testTag("articles_list_article_title"),
            )
        }

        // The title is capped at two lines and ends with an ellipsis when it is longer. It has
        // large padding on all sides.
        if (articleItem.title != null) {
            Text(
                text = articleItem.title,
                color = NestTheme.colors.text.secondary,
                style = NestTheme.typography.body,
                modifier = Modifier
                    .padding(NestTheme.size.large)
                    .testTag("articles_list_article_subtitle"),
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }
    }
}

/**
 * Index 0 has a category and title, index 1 only a tag, and index 2 only an image, so each null
 * branch in ArticleItem is shown.
 */
@ThemesPreview
@Composable
private fun ArticlesPreview() {
    NestApp {
        Articles(
            state = ArticlesState(
                onArticleClick = {},
                articles = List(3) { index ->
                    ArticlesState.ArticleItemState(
                        imageUrl = "https://picsum.photos/id/$index/1000",
                        categoryName = if (index == 0) "Livet i" else null,
                        title = if (index == 0) "Nackas befolkning ökar snabbast – här kommer förändringen" else null,
                        tag = if (index == 1) "Pressmeddelande" else null
                    )
                }.toImmutableList()
            )
        )
    }
}
