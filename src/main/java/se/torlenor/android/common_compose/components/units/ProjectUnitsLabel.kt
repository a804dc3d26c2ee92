/*
 * Draws a rounded pill showing how many project units are for sale: a small circular icon followed
 * by a pluralised count text. The preview renders counts 1 and 2 so both singular and plural
 * wording appear.
 */
package se.torlenor.android.common_compose.components.units

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp
import res.R.drawable as DrawableIds
import res.R.plurals as StringIds
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.theme.TorlenorTheme
import se.torlenor.android.common_compose.utils.preview.ThemesPreview

@ThemesPreview
@Composable
fun PreviewProjectUnitsLabel() {
  TorlenorApp3 {
    Column {
      ProjectUnitsLabel(1)
      ProjectUnitsLabel(2)
    }
  }
}


@Composable
fun ProjectUnitsLabel(
  numberOfUnitsForSale: Int
) {
  // Clip comes before background so the fill follows the rounded corners rather than a rectangle.
  Row(
    modifier = Modifier
      .clip(RoundedCornerShape(TorlenorSize.default_corner_radius))
      .background(TorlenorTheme.colors.labelBackground),
    verticalAlignment = Alignment.CenterVertically
  ) {
    // Padding comes before size, so the medium gap sits outside the 20dp circle and the clipped
    // background stays round.
    Box(
      modifier = Modifier
        .padding(start = TorlenorSize.space_medium)
        .size(20.dp)
        .clip(CircleShape)
        .background(TorlenorTheme.colors.iconBackground),
      contentAlignment = Alignment.Center,
    ) {
      // The icon is decorative with no content description, since the text carries the meaning.
      Image(
        painter = painterResource(DrawableIds.ic_project_units),
        contentDescription = null,
        modifier = Modifier.size(11.dp)
      )
    }

    // The count is passed twice: first to pick the plural form (1 picks the singular), then as the
    // format argument inserted into the text.
    Text(
      text = pluralStringResource(
        id = StringIds.project_units_for_sale,
        numberOfUnitsForSale,
        numberOfUnitsForSale
      ),
      color = TorlenorTheme.colors.labelText,
      modifier = Modifier
        .padding(vertical = TorlenorSize.space_small)
        .padding(start = TorlenorSize.space_small, end = TorlenorSize.space_medium)
    )
  }
}
