/*
 * Holds one composable lambda that draws a "sponsored" label for a card's column content. The
 * lambda is built once in a private val and handed out through a getter. It draws a padded Row
 * holding a single 14 sp text line.
 */
package se.torlenor.android.articles.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import se.torlenor.android.R.string as ResourceStrings
import se.torlenor.android.common_compose.theme.TorlenorSize

object ComposableSingletons {
    object ArticlesListKt {
        // Card content showing the "sponsored" label.
        private val sponsoredLabelLambda: @Composable ColumnScope.() -> Unit = {
            val modifier = Modifier.padding(TorlenorSize.space_small)

            Row(
                modifier = modifier,
                verticalAlignment = Alignment.Companion.i()
            ) {
                // The text adds start and end padding of its own on top of the Row's padding. The
                // label is therefore inset horizontally by two space_small steps on each side.
                Text(
                    text = stringResource(ResourceStrings.articles_label_sponsored),
                    modifier = Modifier.padding(
                        start = TorlenorSize.space_small,
                        end = TorlenorSize.space_small
                    ),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Companion.d(),
                    fontFamily = FontFamily.Companion.d()
                )
            }
        }

        /**
         * Every call returns the same lambda instance, so callers share one object and no new
         * lambda is created per call.
         */
        fun getSponsoredLabelLambda(): @Composable ColumnScope.() -> Unit {
            return sponsoredLabelLambda
        }
    }
}
