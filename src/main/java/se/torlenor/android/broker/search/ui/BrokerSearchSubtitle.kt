package se.torlenor.android.broker.search.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import se.torlenor.android.ui.nest.components.listitem.NestListItem
import se.torlenor.android.ui.nest.components.button.ButtonIcon
import se.torlenor.android.ui.nest.components.listitem.ListItemModel
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.FullPreview

/**
 * Joins the non-null parts with single spaces, so each part carries no edge spacing of its own;
 * the preview gives "Försäljningar i området de senaste 6 månaderna på Torlenor".
 */
@Composable
fun BrokerSearchSubtitle(part1: String, part2: String, part3: String? = null, onClick: () -> Unit) {
    NestApp {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            NestListItem(
                // part3 is optional and left out of the title when absent
                title = listOfNotNull(part1, part2, part3).joinToString(" "),
                accessory = ListItemModel.createButton(
                    label = "",
                    onButtonClicked = onClick,
                    icon = ButtonIcon.LeadingIcon(IconType.CircleInfo)
                ),
                testTag = "broker_search_subtitle"
            )
        }
    }
}

@FullPreview
@Composable
private fun BrokerSearchSubtitlePreview() {
    BrokerSearchSubtitle(
        part1 = "Försäljningar i området de",
        part2 = "senaste 6 månaderna",
        part3 = "på Torlenor",
        onClick = {}
    )
}
