/*
 * Holds two composable lambdas that render an article's title and subtitle in the articles list,
 * with colours and type styles taken from NestTheme. Because they live in an object, the same
 * lambda instances are reused on every composition. Each lambda sets a testTag so UI tests can
 * find the text.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import se.torlenor.android.ui.nest.theme.NestTheme

internal object ArticlesListComposableSingletons {
    val titleLambda: @Composable ArticleItemScope.(String) -> Unit = { title ->
        Text(
            text = title,
            modifier = Modifier.testTag("articles_list_article_title"),
            color = NestTheme.colors.text.primary,
            style = NestTheme.typography.title,
        )
    }

    /**
     * The subtitle is capped at two lines and ends with an ellipsis when cut. The title has no
     * line limit.
     */
    val subtitleLambda: @Composable ArticleItemScope.(String) -> Unit = { subtitle ->
        Text(
            text = subtitle,
            color = NestTheme.colors.text.secondary,
            modifier = Modifier.testTag("articles_list_article_subtitle"),
            textAlign = TextAlign.Start,
            style = NestTheme.typography.body,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
    }
}
