/*
 * Holds fixed composable lambdas as vals inside nested objects, so each lambda is built once, when
 * its object is first used, and the same instance is reused on every later call. Seven of the
 * lambdas in TextLabelsKt each pass TextLabels a list holding one Label, each with a different
 * category and identifier, at a fixed 100.dp text size. Another one stacks those seven, each
 * wrapped in LabelBox, into one padded column. IconLabelsKt holds a single lambda that places
 * MediaLabels above TopListingLabel.
 */
package se.torlenor.android.common_compose.components.labels

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import resources.R.string as Strings
import se.torlenor.android.common.extensions.dtos.PrioritizedLabelsMax
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.core.network.dtos.Label
import se.torlenor.android.core.network.dtos.LabelCategory
import se.torlenor.android.core.network.dtos.LabelIdentifier

/**
 * Singleton composable lambdas used by the label composables.
 */
object ComposableSingletons {
  /**
   * lambda-9 reads the other vals only when it runs, not while the object is being set up, so the
   * order of declarations here does not affect it.
   */
  object TextLabelsKt {
    // Card content: a single "removed before open house" label in a row
    val `lambda-1`: @Composable ColumnScope.() -> Unit = {
      Row(
        modifier = Modifier.padding(TorlenorSize.space_small),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        // The text comes from a string resource, so it is resolved at composition time in the
        // current locale.
        LabelText(stringResource(Strings.common_removed_before_openhouse))
      }
    }

    /**
     * This is the only sample drawn with LARGE_CARD; the others use MEDIUM_CARD.
     */
    val `lambda-2`: @Composable () -> Unit = {
      TextLabels(
        labels =
          listOf(
            Label(
              category = LabelCategory.FEATURE,
              identifier = LabelIdentifier.TOPLISTING,
              value = null,
            ),
          ),
        displayType = PrioritizedLabelsMax.LARGE_CARD,
        showListingType = false,
        textSize = 100.dp,
      )
    }

    /**
     * lambda-3 and lambda-4 differ only in the identifier, so they show the plain and verified
     * bidding labels under identical settings.
     */
    val `lambda-3`: @Composable () -> Unit = {
      TextLabels(
        labels =
          listOf(
            Label(
              category = LabelCategory.PRODUCT,
              identifier = LabelIdentifier.ONGOING_BIDDING,
              value = null,
            ),
          ),
        displayType = PrioritizedLabelsMax.MEDIUM_CARD,
        showListingType = false,
        textSize = 100.dp,
      )
    }

    val `lambda-4`: @Composable () -> Unit = {
      TextLabels(
        labels =
          listOf(
            Label(
              category = LabelCategory.PRODUCT,
              identifier = LabelIdentifier.ONGOING_VERIFIED_BIDDING,
              value = null,
            ),
          ),
        displayType = PrioritizedLabelsMax.MEDIUM_CARD,
        showListingType = false,
        textSize = 100.dp,
      )
    }

    /**
     * This is the only sample with showListingType set to true, and it pairs that flag with a TYPE
     * category label.
     */
    val `lambda-5`: @Composable () -> Unit = {
      TextLabels(
        labels =
          listOf(
            Label(
              category = LabelCategory.TYPE,
              identifier = LabelIdentifier.HIGHLIGHTED_SHOWING,
              value = "HIGHLIGHTED_SHOWING",
            ),
          ),
        displayType = PrioritizedLabelsMax.MEDIUM_CARD,
        showListingType = true,
        textSize = 100.dp,
      )
    }

    /**
     * From here on, each label's value repeats its identifier's name as a string, while lambdas
     * 2–4 leave value null.
     */
    val `lambda-6`: @Composable () -> Unit = {
      TextLabels(
        labels =
          listOf(
            Label(
              category = LabelCategory.PRODUCT,
              identifier = LabelIdentifier.CURRENT_LIVE_STREAM_SHOWING,
              value = "CURRENT_LIVE_STREAM_SHOWING",
            ),
          ),
        displayType = PrioritizedLabelsMax.MEDIUM_CARD,
        showListingType = false,
        textSize = 100.dp,
      )
    }

    val `lambda-7`: @Composable () -> Unit = {
      TextLabels(
        labels =
          listOf(
            Label(
              category = LabelCategory.PRODUCT,
              identifier = LabelIdentifier.UPCOMING_LIVE_STREAM_SHOWING,
              value = "UPCOMING_LIVE_STREAM_SHOWING",
            ),
          ),
        displayType = PrioritizedLabelsMax.MEDIUM_CARD,
        showListingType = false,
        textSize = 100.dp,
      )
    }

    /**
     * The value set here is the same as the identifier name, following the pattern of lambdas 5–7.
     */
    val `lambda-8`: @Composable () -> Unit = {
      TextLabels(
        labels =
          listOf(
            Label(
              category = LabelCategory.TYPE,
              identifier = LabelIdentifier.UPCOMING,
              value = "UPCOMING",
            ),
          ),
        displayType = PrioritizedLabelsMax.MEDIUM_CARD,
        showListingType = false,
        textSize = 100.dp,
      )
    }

    // All sample labels stacked in a column, separated by dividers
    val `lambda-9`: @Composable () -> Unit = {
      Column(modifier = Modifier.padding(10.dp)) {
        // The call order fixes the top-to-bottom order of the samples. Dividers go only between
        // entries, so seven labels get six 5.dp dividers.
        LabelBox(label = `lambda-2`)
        HorizontalDivider(thickness = 5.dp)
        LabelBox(label = `lambda-3`)
        HorizontalDivider(thickness = 5.dp)
        LabelBox(label = `lambda-4`)
        HorizontalDivider(thickness = 5.dp)
        LabelBox(label = `lambda-5`)
        HorizontalDivider(thickness = 5.dp)
        LabelBox(label = `lambda-6`)
        HorizontalDivider(thickness = 5.dp)
        LabelBox(label = `lambda-7`)
        HorizontalDivider(thickness = 5.dp)
        LabelBox(label = `lambda-8`)
      }
    }
  }

  /**
   * This object is kept apart from TextLabelsKt, so its lambda-1 does not clash with the one
   * above.
   */
  object IconLabelsKt {
    val `lambda-1`: @Composable () -> Unit = {
      Column {
        // Both flags are set to true, so this sample exercises the removed-before-open-house and
        // toplisting paths together.
        MediaLabels(
          iconSize = 100.dp,
          removedBeforeOpenHouse = true,
          toplisting = true,
        )
        // Because it sits inside the Column, this is drawn directly below the MediaLabels output.
        TopListingLabel()
      }
    }
  }
}
