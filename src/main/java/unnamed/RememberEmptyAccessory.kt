package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import se.torlenor.android.ui.nest.components.listitem.ListItemModel

/** A list item's accessory that shows nothing, kept across recompositions. */
@Composable
fun rememberEmptyAccessory(): ListItemModel = remember { ListItemModel.createEmpty() }
