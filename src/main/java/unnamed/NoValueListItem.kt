package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import se.torlenor.android.ui.nest.components.listitem.ListItemModel

/** The accessory of a list row whose value is unknown: the "missing data" label. */
@Composable
fun noValueListItem(): ListItemModel = ListItemModel.createText(label = stringResource(R.string.common_missing_data))
