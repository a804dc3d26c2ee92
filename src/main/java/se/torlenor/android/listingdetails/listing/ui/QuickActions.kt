/*
 * Renders QuickActionsState.items as a horizontally scrolling row of quick-action tiles, one per
 * item in list order. Each tile is drawn by HighlightedQuickAction or NestQuickAction, chosen by
 * the item's highlightAsNew flag. Both get the same width, icon, title and click handler. An
 * optional badge tag is layered over each tile.
 */
package se.torlenor.android.listingdetails.listing.ui

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import se.torlenor.android.listingdetails.listing.ui.reimagineimages.HighlightedQuickAction
import se.torlenor.android.ui.nest.components.quickactions.NestQuickAction
import se.torlenor.android.ui.nest.components.tag.NestDisplayTag
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.NestApp
import unnamed.shuffleBits

@Composable
fun QuickActions(modifier: Modifier = Modifier, state: QuickActionsState) {
  // Density is read here so the width below tracks the current font scale; for example, a scale of
  // 1.5 gives tiles 72 × 1.5 = 108.dp wide.
  val density = LocalDensity.current
  // Item width follows the user's font scale
  val itemWidth = 72.dp * density.fontScale

  // Items that do not fit scroll sideways instead of wrapping, with 8.dp gaps between tiles.
  Row(
    modifier = modifier.horizontalScroll(rememberScrollState()),
    horizontalArrangement = Arrangement.spacedBy(8.dp)
  ) {
    // Each item gets its own Box so the badge can be aligned against that tile's bounds.
    state.items.forEach { item ->
      Box {
        // Only the tile composable differs between the branches; their arguments are identical.
        if (item.highlightAsNew) {
          HighlightedQuickAction(
            Modifier.width(itemWidth),
            item.icon,
            item.title,
            item.onClick
          )
        } else {
          NestQuickAction(
            Modifier.width(itemWidth),
            item.icon,
            item.title,
            item.onClick
          )
        }

        item.badge?.let {
          // Aligned to the box's top end and moved up by NestTheme.size.small. A null badge draws
          // no tag.
          NestDisplayTag(
            it,
            Modifier.align(Alignment.TopEnd).offset(y = -NestTheme.size.small)
          )
        }
      }
    }
  }
}

// region PREVIEW

@ThemesPreview
@Composable
private fun QuickActionsPreview() {
  // The preview wraps the row in NestApp and feeds it QuickActionsState.previewState.
  NestApp {
    QuickActions(
      state = QuickActionsState.previewState
    )
  }
}

// endregion
