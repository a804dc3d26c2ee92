/*
 * Builds the top app bar for a listing collection detail screen, plus two sets of trailing actions
 * for its actions slot. One set has a share button and a two-entry overflow menu; the other has a
 * single-entry overflow menu. Each action set keeps its own remembered expanded flag. The ellipsis
 * button toggles that flag, and it is cleared on dismissal or before any menu entry forwards to
 * its callback. The bar itself holds no state and passes title, navigation handler and actions
 * straight to NestTopAppBar.
 */
package se.torlenor.android.collections.details

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import se.torlenor.android.ui.nest.components.topnavigation.NestTopAppBar
import se.torlenor.android.ui.nest.components.topnavigation.NestTopAppBarAction
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.NestApp

@Composable
internal fun ListingCollectionDetailTopBar(
  title: String,
  onNavigationClick: () -> Unit,
  actions: @Composable RowScope.() -> Unit
) {
  NestTopAppBar(
    title = title,
    onNavigationClick = onNavigationClick,
    actions = actions
  )
}

@Composable
internal fun ListingCollectionOwnerTopBarActions(
  onFirstItemClick: () -> Unit,
  onShareClick: () -> Unit,
  onSecondItemClick: () -> Unit
) {
  // Actions are emitted in call order into the bar's RowScope, so the share icon appears before
  // the ellipsis.
  NestTopAppBarAction(
    type = IconType.ShareAndroid,
    contentDescription = stringResource(R.string.common_share),
    onClick = onShareClick,
    modifier = Modifier.testTag("LISTING_COLLECTION_SHARE")
  )
  // remember keeps the flag across recompositions of this call site, and it resets to false if
  // these actions leave composition.
  var menuExpanded by remember { mutableStateOf(false) }
  // A second tap while the menu is open closes it, because the click flips the flag rather than
  // setting it to true.
  NestTopAppBarAction(
    type = IconType.EllipsisVertical,
    contentDescription = stringResource(R.string.listing_collection_menu),
    onClick = { menuExpanded = !menuExpanded },
    modifier = Modifier.testTag("LISTING_COLLECTION_EDIT")
  )
  // onDismissRequest runs on outside taps and back presses, so the flag cannot stay true after the
  // menu is dismissed that way.
  DropdownMenu(
    expanded = menuExpanded,
    onDismissRequest = { menuExpanded = false },
    containerColor = NestTheme.colors.surface.value
  ) {
    // Setting the flag to false before calling onFirstItemClick starts collapsing the menu even if
    // the callback navigates away or opens a dialog; the second entry follows the same order.
    DropdownMenuItem(
      text = { Text(text = stringResource(id = R.string.common_manage_collaborators)) },
      onClick = {
        menuExpanded = false
        onFirstItemClick()
      }
    )
    DropdownMenuItem(
      text = { Text(text = stringResource(id = R.string.common_delete_collection)) },
      onClick = {
        menuExpanded = false
        onSecondItemClick()
      }
    )
  }
}

@Composable
internal fun ListingCollectionCollaboratorTopBarActions(onRemoveClick: () -> Unit) {
  // This uses the same toggle pattern as the owner actions, but with one entry and no share
  // button, and its button's test tag differs from the owner's.
  var menuExpanded by remember { mutableStateOf(false) }
  NestTopAppBarAction(
    type = IconType.EllipsisVertical,
    contentDescription = stringResource(R.string.listing_collection_menu),
    onClick = { menuExpanded = !menuExpanded },
    modifier = Modifier.testTag("LISTING_COLLECTION_MENU")
  )
  DropdownMenu(
    expanded = menuExpanded,
    onDismissRequest = { menuExpanded = false },
    containerColor = NestTheme.colors.surface.value
  ) {
    DropdownMenuItem(
      text = { Text(text = stringResource(id = R.string.common_remove_own_collaborator)) },
      onClick = {
        menuExpanded = false
        onRemoveClick()
      }
    )
  }
}

@ThemesPreview
@Composable
private fun DefaultListingCollectionDetailTopBarPreview() {
  // NestApp wraps the bar here, and the menus read their container color from NestTheme.colors.
  NestApp {
    ListingCollectionDetailTopBar(
      title = "Starta order",
      onNavigationClick = {},
      actions = {}
    )
  }
}

@ThemesPreview
@Composable
private fun ListingCollectionDetailOwnerTopBarPreview() {
  NestApp {
    ListingCollectionDetailTopBar(
      title = "Starta order",
      onNavigationClick = {},
      actions = {
        ListingCollectionOwnerTopBarActions(
          onFirstItemClick = {},
          onShareClick = {},
          onSecondItemClick = {}
        )
      }
    )
  }
}

@ThemesPreview
@Composable
private fun ListingCollectionDetailCollaboratorTopBarPreview() {
  NestApp {
    ListingCollectionDetailTopBar(
      title = "Starta order",
      onNavigationClick = {},
      actions = { ListingCollectionCollaboratorTopBarActions(onRemoveClick = {}) }
    )
  }
}
