/*
 * Renders a titled, horizontally scrolling row of article cards, where each card reports taps back
 * to the caller. Articles lays out a section heading above a LazyRow and emits one ArticleView per
 * list entry, in list order. ArticleView draws a fixed-width card: a cropped image, a sponsored
 * tag laid over the image's top-left corner when the article is sponsored, then optional category
 * and title text. No state is kept here; the click callback passes unchanged from Articles to
 * every card, which calls it with its own article.
 */
package se.torlenor.android.ui.components.articles

import androidx.compose.foundation.background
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
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import se.torlenor.android.ui.nest.components.sectionheading.NestSectionHeading
import se.torlenor.android.ui.nest.components.sectionheading.NestSectionHeadingProminence
import se.torlenor.android.ui.nest.components.tag.NestDisplayTag
import se.torlenor.android.ui.nest.components.tag.NestDisplayTagParams
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.fillMaxTorlenorContentWidth
import se.torlenor.android.ui.utils.TranslationProvider
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.Article
import unnamed.NestApp
import unnamed.R.string as Strings
import unnamed.TranslationTextStyle

@Composable
fun Articles(
    modifier: Modifier = Modifier,
    articles: List<Article>,
    onClick: (Article) -> Unit,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
        modifier = modifier
    ) {
        NestSectionHeading(
            text = stringResource(Strings.articles_title),
            prominence = NestSectionHeadingProminence.Medium,
            modifier = Modifier.fillMaxTorlenorContentWidth().padding(horizontal = NestTheme.size.horizontalSpacing),
        )
        // The row's horizontal content padding equals the heading's horizontal padding, so the
        // first card lines up with the heading text, while spacedBy adds the same gap between
        // neighbouring cards only.
        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(NestTheme.size.horizontalSpacing),
            contentPadding = PaddingValues(
                horizontal = NestTheme.size.horizontalSpacing,
                vertical = 0.dp
            ),
        ) {
            // Each article becomes its own lazy item with no key, so items are tracked by
            // position; an empty list leaves the heading above an empty row.
            articles.forEach { article ->
                item {
                    ArticleView(article, onClick)
                }
            }
        }
    }
}

@Composable
fun ArticleView(article: Article, onClick: (Article) -> Unit) {
    // clickable is applied before width, so the whole 280dp card, image and text alike, responds
    // to taps; the test tag lets UI tests find every card.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .clickable { onClick(article) }
            .width(280.dp)
            .testTag("articles_list_article")
    ) {
        // The clip rounds the image corners with the medium shape, and because Box stacks its
        // children, the tag drawn next sits on top of the image.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(NestTheme.shape.shapes.medium)
        ) {
            // Crop fills the 150dp-high frame and cuts off any overflow; a null content
            // description marks the image as decorative.
            AsyncImage(
                model = article.articleImageUrl,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(150.dp),
            )
            // Only a true value draws the tag, placed at the Box's top-left inside tagPadding;
            // false adds nothing.
            when (article.sponsored) {
                true -> NestDisplayTag(
                    NestDisplayTagParams(
                        label = stringResource(Strings.articles_label_sponsored),
                        style = NestDisplayTagParams.TagStyle.IMAGE
                    ),
                    modifier = Modifier
                        .padding(NestTheme.size.tagPadding)
                        .align(Alignment.TopStart)
                )

                false -> {}

            }

        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = NestTheme.colors.cardBackground),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            // A null category skips this text entirely. It has no bottom padding, so it sits
            // directly on the title, whose padding on all sides supplies the gap.
            article.categoryName?.let {
                TranslationProvider(
                    it,
                    Modifier.Companion.padding(
                        start = NestTheme.size.textPadding,
                        top = NestTheme.size.medium,
                        end = NestTheme.size.textPadding
                    ),
                    TranslationTextStyle.Label
                )
            }

            // A null title is likewise skipped, so a card with neither field shows only its image.
            article.title?.let {
                TranslationProvider(
                    it,
                    Modifier.Companion.padding(NestTheme.size.textPadding),
                    TranslationTextStyle.Title
                )
            }
        }
    }
}

@ThemesPreview
@Composable
fun ArticlesPreview() {
    // The sample is sponsored and has both a category and a title, so the preview shows the tag
    // and both text lines; the image URL and path are empty.
    val article = Article(
        title = "K\u00f6p\u00e4rbararometern april: Bopris f\u00f6rv\u00e4ntiningarna stiger",
        articleImageUrl = "",
        path = "",
        sponsored = true,
        categoryName = "Bostadsmarknaden"
    )
    NestApp {
        val articles = listOf(article)
        Articles(articles = articles, onClick = { })
    }
}
