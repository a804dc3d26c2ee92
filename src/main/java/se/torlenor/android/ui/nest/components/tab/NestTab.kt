/*
 * Draws a row of up to three tabs, each with a label and an optional supporting line, coloured and
 * sized from NestTheme. The caller owns the selection. NestTabs draws the row and its indicator
 * from selectedIndex and reports taps through onTabSelected, so the highlight only moves once the
 * caller stores the new index and recomposes. The private NestTab lays out each single tab. A
 * showcase composable shows three set-ups, each keeping its own remembered index, and the preview
 * at the end renders that showcase.
 */
package se.torlenor.android.ui.nest.components.tab

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.AccessibilityPreview
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.NestApp
import unnamed.NestTabData
import unnamed.ErrorReporter.reportError

@Composable
fun NestTabs(
    modifier: Modifier = Modifier,
    tabs: List<NestTabData>,
    selectedIndex: Int,
    onTabSelected: (Int) -> Unit,
) {
    // A list of four or more tabs reports an error and returns before anything is drawn, so no tab
    // row appears at all. Lists of zero to three tabs go on to the TabRow.
    if (tabs.count() > 3) {
        reportError("Tabs can have a maximum of 3 items")
        return
    }

    // The indicator reads tabPositions[selectedIndex], so selectedIndex must lie in 0 until
    // tabs.size for every call.
    TabRow(
        selectedTabIndex = selectedIndex,
        modifier = modifier,
        containerColor = Color.Unspecified,
        indicator = { tabPositions ->
            TabRowDefaults.SecondaryIndicator(
                modifier = Modifier.tabIndicatorOffset(tabPositions[selectedIndex]),
                color = NestTheme.colors.text.colorTextSelected
            )
        },
        tabs = {
            tabs.forEachIndexed { index, tabItem ->
                NestTab(
                    label = tabItem.label,
                    supportingLabel = tabItem.supportingLabel,
                    onClick = { onTabSelected(index) },
                    labelColor = if (selectedIndex == index) {
                        // Only the tab whose index equals selectedIndex gets the selected colour.
                        // Every supporting line keeps the secondary colour whatever the selection.
                        NestTheme.colors.text.colorTextSelected
                    } else {
                        NestTheme.colors.text.colorTextBodySecondary
                    },
                    supportingColor = NestTheme.colors.text.colorTextBodySecondary,
                    testTag = tabItem.testTag,
                )
            }
        }
    )
}

@Composable
private fun NestTab(
    modifier: Modifier = Modifier,
    label: String,
    supportingLabel: String?,
    onClick: () -> Unit,
    labelColor: Color,
    supportingColor: Color,
    testTag: String?,
) {
    // The column is at least 48dp tall. Role.Tab tells accessibility services that it acts as a
    // tab. The test tag is added only when one is given; otherwise the bare Modifier leaves the
    // chain as it was.
    Column(
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .heightIn(min = 48.dp)
            .clickable(
                role = Role.Tab,
                onClick = onClick
            )
            .then(
                if (testTag != null) {
                    Modifier.testTag(testTag)
                } else {
                    Modifier
                }
            )
    ) {
        // The top padding is spaceMedium when a supporting line follows and spaceSmall when the
        // label stands alone. weight(1f) gives the label all free height, which pushes the
        // supporting text and spacer to the bottom.
        Text(
            modifier = Modifier
                .padding(top = if (supportingLabel == null) NestTheme.size.spaceSmall else NestTheme.size.spaceMedium)
                .weight(1f),
            text = label,
            color = labelColor,
            textAlign = TextAlign.Center,
            style = NestTheme.typography.labelMedium,
        )

        // With a null supportingLabel this block is skipped, so the tab holds just the label and
        // the trailing spacer.
        if (supportingLabel != null) {
            Text(
                modifier = Modifier.padding(
                    top = NestTheme.size.spaceSmaller,
                    bottom = NestTheme.size.spacerSmall,
                ),
                text = supportingLabel,
                color = supportingColor,
                textAlign = TextAlign.Center,
                style = NestTheme.typography.labelSmall,
            )
        }

        // This keeps at least spacerSmall of space under the last text, in both the one-line and
        // two-line layouts.
        Spacer(modifier = Modifier.heightIn(min = NestTheme.size.spacerSmall))
    }
}

@Composable
fun NestTabsShowCase() {
    // Each row has its own remembered index, so a tap in one row leaves the other rows' selection
    // unchanged. The tab lists are rebuilt on every recomposition, but only the indices need to
    // survive.
    var selectedIndex1 by remember { mutableIntStateOf(0) }
    val tabs1 = List(3) { NestTabData("Label ${it + 1}", "Supporting text") }
    var selectedIndex2 by remember { mutableIntStateOf(0) }
    // Dropping the last item keeps the first two, "Label 1" and "Label 2", both with the same
    // supporting text.
    val tabs2 = tabs1.dropLast(1)
    var selectedIndex3 by remember { mutableIntStateOf(0) }
    // These items are built from the label alone, so they exercise the variant shown under the
    // "without Subtitle" heading.
    val tabs3 = List(3) { NestTabData("Label ${it + 1}") }

    Column(
        verticalArrangement = Arrangement.spacedBy(10.dp),
        modifier = Modifier.padding(vertical = 16.dp)) {
        Text(
            modifier = Modifier.padding(8.dp),
            text = "Tabs with 3 items",
            style = NestTheme.typography.labelLarge,
        )

        NestTabs(
            tabs = tabs1,
            selectedIndex = selectedIndex1,
            onTabSelected = { selectedIndex1 = it }
        )

        Spacer(modifier = Modifier.height(40.dp))

        Text(
            modifier = Modifier.padding(8.dp),
            text = "Tabs with 2 items",
            style = NestTheme.typography.labelLarge,
        )

        NestTabs(
            tabs = tabs2,
            selectedIndex = selectedIndex2,
            onTabSelected = { selectedIndex2 = it }
        )

        Spacer(modifier = Modifier.height(40.dp))

        Text(
            modifier = Modifier.padding(8.dp),
            text = "Tabs with 3 items without Subtitle",
            style = NestTheme.typography.labelLarge,
        )

        NestTabs(
            tabs = tabs3,
            selectedIndex = selectedIndex3,
            onTabSelected = { selectedIndex3 = it }
        )
    }
}

@AccessibilityPreview
@ThemesPreview
@Composable
private fun Preview() {
    // The preview wraps the showcase in NestApp, so the theme values that NestTheme reads are in
    // place while it renders.
    NestApp {
        NestTabsShowCase()
    }
}
