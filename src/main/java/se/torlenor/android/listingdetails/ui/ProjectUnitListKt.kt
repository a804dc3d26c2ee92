/*
 * Shows a listing's project units as clickable cards in a centred column. ProjectUnitList writes a
 * plural heading from totalCount, then cards for up to five units from regularProjectUnits, then
 * either a show-all button or cards for the projectUnits list. Each card hands its unit and
 * position to onProjectUnitClick. Pressing the button hides it through remembered state and passes
 * listingId and totalCount to onRequestAllProjectUnitsClick. After that, any cards in projectUnits
 * are shown with positions that continue from the first group.
 */
package se.torlenor.android.listingdetails.ui

import androidx.compose.foundation.ExperimentalLayoutApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowColumn
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import aq.ProjectUnitGroup
import aq.ProjectUnitModel

import se.torlenor.android.R.plurals as PluralResourceIds
import se.torlenor.android.R.string as ResourceIds
import se.torlenor.android.apollo.type.HousingFormEnum
import se.torlenor.android.common_compose.components.details.fillMaxTorlenorContentWidth
import se.torlenor.android.common_compose.material3.components.common.TorlenorPrimaryButton
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.theme.TorlenorTheme
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.utils.preview.ThemesPreview

import ao.LabelCountMapper

/**
 * Draws one unit as a full-width card holding a single row: an icon chosen by LabelCountMapper
 * from the housing form, then title, subtitle and price. A null title, subtitle or price is shown
 * as an empty Text, so the row keeps its layout.
 */
@Composable
fun ProjectUnit(
  unit: ProjectUnitModel,
  index: Int,
  onProjectUnitClick: (unit: ProjectUnitModel, index: Int) -> Unit,
) {
  Box(
    modifier = Modifier.fillMaxWidth(),
    contentAlignment = Alignment.Center
  ) {
    Card(
      modifier = Modifier
        .fillMaxTorlenorContentWidth()
        .clickable {
          // The index is whatever the caller supplied. ProjectUnitList passes 0–4 for the first
          // group and 5 upward for the later list, so it gives the unit's place across both
          // groups.
          onProjectUnitClick(unit, index)
        },
      elevation = CardDefaults.cardElevation(defaultElevation = TorlenorSize.card_default_elevation)
    ) {
      Column(
        modifier = Modifier
          .fillMaxSize()
          .background(TorlenorTheme.colors.background),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
      ) {
        Row(
          modifier = Modifier
            .fillMaxWidth()
            .padding(TorlenorSize.space_normal),
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.Top
        ) {
          // Despite its name, this modifier only adds padding. The icon's size comes from the
          // painter resource itself.
          val iconSize = Modifier.padding(
            start = TorlenorSize.space_medium,
            end = TorlenorSize.space_small
          )
          Icon(
            modifier = iconSize,
            painter = painterResource(LabelCountMapper.icon(unit.housingForm)),
            tint = Color.Unspecified,
            contentDescription = "",
          )
          Text(
            modifier = Modifier.padding(start = TorlenorSize.space_medium),
            text = unit.title ?: "",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.titleMedium,
            fontWeight = FontWeight.Bold
          )

          Text(
            modifier = Modifier.padding(start = TorlenorSize.space_medium),
            text = unit.subtitle ?: "",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.titleMedium,
            fontWeight = FontWeight.Bold
          )

          // A weighted spacer takes all the width left over in the row, which pushes the price to
          // the far end.
          Spacer(Modifier.weight(1f))

          Text(
            modifier = Modifier.padding(
              start = TorlenorSize.space_medium,
              end = TorlenorSize.space_large
            ),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            text = unit.price ?: "",
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.titleMedium,
            fontWeight = FontWeight.Bold
          )
        }
      }
    }
  }
}

/**
 * Needs regularProjectUnits.units to hold at least min(totalCount, 5) entries, because the first
 * loop indexes it directly.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ProjectUnitList(
  listingId: String,
  regularProjectUnits: ProjectUnitGroup,
  totalCount: Int,
  onProjectUnitClick: (unit: ProjectUnitModel, index: Int) -> Unit,
  onRequestAllProjectUnitsClick: (listingId: String, totalCount: Int) -> Unit,
  projectUnits: List<ProjectUnitModel>,
) {
  // At most five regular units are listed before the rest is requested
  val showNumber = if (totalCount > 5) {
    // Example: a totalCount of 12 gives 5 cards here, and the rest wait for the show-all button.
    5
  } else {
    // Example: a totalCount of 3 gives 3 cards. A totalCount of 0 or less makes the loop range
    // empty, so no cards are drawn.
    totalCount
  }

  Box(
    modifier = Modifier.fillMaxWidth(),
    contentAlignment = Alignment.Center
  ) {
    Column(
      modifier = Modifier.fillMaxTorlenorContentWidth(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // totalCount is used twice here: once to pick the plural form and once as the number written
      // into the text.
      Text(
        modifier = Modifier
          .padding(
            start = TorlenorSize.space_normal,
            top = TorlenorSize.space_medium,
            end = TorlenorSize.space_small,
            bottom = TorlenorSize.space_medium
          ),
        text = pluralStringResource(
          PluralResourceIds.available_apartments_count,
          totalCount,
          totalCount
        ),
        color = MaterialTheme.colorScheme.onSurface,
        textAlign = TextAlign.Start,
        style = MaterialTheme.typography.titleSmall,

        )
      FlowColumn(
        modifier = Modifier.padding(
          start = TorlenorSize.space_medium, end = TorlenorSize.space_medium
        ),
        verticalArrangement = Arrangement.spacedBy(TorlenorSize.space_small),
        horizontalArrangement = Arrangement.Start
      ) {
        // The range excludes its end, so showNumber 5 visits indices 0 through 4.
        for (index in 0..<showNumber) {
          ProjectUnit(
            regularProjectUnits.units[index],
            index,
            onProjectUnitClick,
          )
        }
      }
      // remember computes the start value only on the first composition. A later change in
      // totalCount does not bring the button back or hide it, and once it is hidden it stays
      // hidden for as long as this composable stays in the composition.
      var isShowAllButtonVisible by remember { mutableStateOf(totalCount > 5) }
      if (isShowAllButtonVisible) {
        TorlenorPrimaryButton(
          modifier = Modifier.padding(
            start = TorlenorSize.space_medium,
            end = TorlenorSize.space_medium
          ),
          text = stringResource(ResourceIds.project_units_regular_show_all),
          onClick = {
            isShowAllButtonVisible = false
            onRequestAllProjectUnitsClick(listingId, totalCount)
          },
          textStyle = MaterialTheme.typography.bodyMedium,
          fontWeight = FontWeight.Bold,
        )
      } else {
        // This branch runs both when the button never appeared (totalCount of 5 or less) and after
        // it was pressed. In either case, cards appear only if the caller passes a non-empty list.
        if (projectUnits.isNotEmpty()) {
          FlowColumn(
            modifier = Modifier.padding(
              start = TorlenorSize.space_medium,
              top = TorlenorSize.space_small,
              end = TorlenorSize.space_medium,
              bottom = TorlenorSize.space_medium
            ),
            verticalArrangement = Arrangement.spacedBy(TorlenorSize.space_small),
            horizontalArrangement = Arrangement.Start
          ) {
            for (index in projectUnits.indices) {
              ProjectUnit(
                projectUnits[index],
                index + 5,
                onProjectUnitClick,
              )
            }
          }
        }
      }
    }
  }
}

/**
 * Previews the list with totalCount 10 and five regular units, so the heading shows 10 and the
 * button is visible. The ten-item projectUnits list stays hidden until the button is pressed.
 */
@ThemesPreview
@Composable
fun ProjectUnitListPreview() {
  // One model instance is reused for every entry, so every preview card looks the same.
  val projectUnit = ProjectUnitModel(
    "",
    "5 rum",
    null,
    "70 m2",
    "7 000 000 kr",
    HousingFormEnum.APARTMENT,
    null
  )
  TorlenorApp3 {
    ProjectUnitList(
      listingId = "12323223",
      ProjectUnitGroup(5, listOf(projectUnit, projectUnit, projectUnit, projectUnit, projectUnit)),
      10,
      { _, _ -> },
      { _, _ -> },
      listOf(
        projectUnit,
        projectUnit,
        projectUnit,
        projectUnit,
        projectUnit,
        projectUnit,
        projectUnit,
        projectUnit,
        projectUnit,
        projectUnit
      ),
    )
  }
}

/**
 * Previews one card on its own at index 0, with a no-op click handler.
 */
@ThemesPreview
@Composable
fun ProjectUnitPreview() {
  TorlenorApp3 {
    ProjectUnit(
      ProjectUnitModel(
        "",
        "5 rum",
        null,
        "70 m2",
        "7 000 000 kr",
        HousingFormEnum.APARTMENT,
        null
      ),
      0,
      { _, _ -> },
    )
  }
}
