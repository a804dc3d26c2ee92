/*
 * Shows a titled, horizontally scrolling row of article cards, each with an image, an optional
 * sponsored badge, an optional title and an optional category line. Articles feeds each list entry
 * to ArticleView together with its zero-based index, and ArticleView hands that same article and
 * index back through the shared click callback when the card is tapped. The caller owns the list
 * and decides what a click does. Image loading is delegated to Coil, which shows a placeholder
 * until the image arrives.
 */
package se.torlenor.android.articles.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation

import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.theme.TorlenorTheme
import se.torlenor.android.common_compose.utils.preview.ThemesPreview
import se.torlenor.android.domain.dtos.Article

/**
 * Renders the heading and the card row; an empty list still shows the heading above an empty row.
 */
@Composable
fun Articles(
    articles: List<Article>,
    onArticleClick: (Article, Int) -> Unit
) {
    Column(
        modifier = Modifier.padding(start = TorlenorSize.space_small)
    ) {
        Text(
            text = stringResource(id = R.string.articles_title),
            modifier = Modifier.padding(
                start = TorlenorSize.space_medium,
                top = TorlenorSize.space_medium,
                end = TorlenorSize.space_small,
                bottom = TorlenorSize.space_medium
            ),
            color = MaterialTheme.colorScheme.secondary,
            fontSize = 18.sp,
            style = MaterialTheme.typography.headlineSmall,
            textAlign = TextAlign.Start,
        )
        // Each card adds its own space_small padding on both sides, so the visible gap between two
        // neighbouring cards is that padding twice plus the spacedBy value: three times
        // space_small.
        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(TorlenorSize.space_small),
            contentPadding = PaddingValues(
                start = TorlenorSize.space_small,
                top = TorlenorSize.space_small,
                end = TorlenorSize.space_small,
                bottom = TorlenorSize.space_medium
            ),
        ) {
            // Each article becomes a separate lazy item, and its list index is captured here so a
            // click reports the position within the articles list.
            articles.forEachIndexed { index, article ->
                item {
                    // The callback is passed through unchanged, so the caller receives exactly the
                    // article and index that produced this card.
                    ArticleView(
                        article = article,
                        position = index,
                        onClickedEvent = onArticleClick
                    )
                }
            }
        }
    }
}

/**
 * Builds one card; position is only forwarded to onClickedEvent and has no effect on layout.
 */
@Composable
fun ArticleView(
    article: Article,
    position: Int,
    onClickedEvent: (Article, Int) -> Unit
) {
    // Padding comes before clickable, so the outer space_small margin is not part of the touch
    // target; width then fixes the card's content width inside that margin. The test tag lets UI
    // tests locate each card.
    Column(
        modifier = Modifier
            .padding(TorlenorSize.space_small)
            .clickable { onClickedEvent.invoke(article, position) }
            .width(TorlenorSize.property_item_sold_width)
            .testTag("articles_list_article")
    ) {
        Box(modifier = Modifier.fillMaxWidth()) {
            Image(
                painter = rememberAsyncImagePainter(
                    ImageRequest.Builder(LocalContext.current)
                        .data(article.articleImageUrl)
                        .apply(block = fun ImageRequest.Builder.() {
                            // The rounded corners are applied by Coil to the loaded image itself,
                            // not by a clipping modifier, so the placeholder drawable is not
                            // rounded by this transformation.
                            transformations(RoundedCornersTransformation(TorlenorSize.image_corner_radius_float))
                            placeholder(R.drawable.loading_property_image)
                        }).build()
                ),
                contentDescription = null,
                modifier = Modifier.height(TorlenorSize.property_item_common_image_height),
                contentScale = ContentScale.FillHeight
            )

            // The badge is drawn only for sponsored articles. Because Box stacks its children in
            // order, the Card is painted over the image and pinned to its bottom-left corner.
            if (article.sponsored) {
                Card(
                    colors = CardDefaults.cardColors(
                        containerColor = MaterialTheme.colorScheme.primary
                    ),
                    modifier = Modifier.padding(
                        start = TorlenorSize.space_small,
                        bottom = TorlenorSize.space_small
                    ).align(
                        Alignment.BottomStart
                    ),
                    content = {
                        Text(
                            text = stringResource(R.string.property_card_labels_sponsored),
                            modifier = Modifier.padding(
                                horizontal = TorlenorSize.space_small,
                                vertical = TorlenorSize.space_small / 2
                            ),
                            color = MaterialTheme.colorScheme.onPrimary
                        )
                    }
                )
            }
        }

        // The surface background covers only the text area below the image, not the image box
        // above.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(TorlenorTheme.colors.surface)
        ) {
            // A null title removes the title Text entirely, so no space is reserved for it.
            article.title?.let { title ->
                Text(
                    text = title,
                    modifier = Modifier.padding(
                        top = TorlenorSize.space_small,
                        start = TorlenorSize.space_small,
                        end = TorlenorSize.space_small
                    ).testTag("articles_list_article_title"),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.titleLarge,
                    textAlign = TextAlign.Start,
                )
            }

            // minLines = 2 reserves two lines of height even for a short category name, so cards
            // that have a category keep the same text-block height. A null category removes this
            // block and its padding.
            article.categoryName?.let { subtitle ->
                Text(
                    text = subtitle,
                    modifier = Modifier.padding(TorlenorSize.space_small)
                        .testTag("articles_list_article_subtitle"),
                    color = MaterialTheme.colorScheme.secondary,
                    fontWeight = FontWeight.ExtraBold,
                    style = MaterialTheme.typography.bodyMedium,
                    textAlign = TextAlign.Start,
                    lineHeight = 18.sp,
                    minLines = 2
                )
            }
        }

    }
}

/**
 * Preview of a single sponsored card, rendered once for each theme that ThemesPreview covers.
 */
@ThemesPreview
@Composable
fun ArticlesPreview() {
    // sponsored is true so the badge appears in the preview.
    val article = Article(
        title = "K\u00f6p\u00e4rbararometern april: Bopris f\u00f6rv\u00e4ntiningarna stiger",
        path = "",
        articleImageUrl = "",
        sponsored = true,
        categoryName = "Bostadsmarknaden",
    )
    // Provides the app theme so the MaterialTheme and TorlenorTheme colours used by the card
    // resolve.
    TorlenorApp3 {
        ArticleView(
            article = article,
            position = 1,
            onClickedEvent = { _: Article, _: Int -> }
        )
    }
}
