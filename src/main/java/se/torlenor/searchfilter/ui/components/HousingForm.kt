/*
 * Lays out housing-form choices as a grid of bordered, selectable tiles, and offers a preview
 * where tiles can be toggled. HousingFormGrid picks a row count from the relative screen size and
 * splits the list into consecutive chunks. It renders each item through the private HousingForm
 * tile and passes that item's position in the full list to onItemClick. Selection is not held
 * here: the caller supplies selectedForms and decides what a click does, as the preview does by
 * toggling items in its own state.
 */
package se.torlenor.searchfilter.ui.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.SizeClass
import se.torlenor.android.ui.utils.preview.AccessibilityPreview
import se.torlenor.android.ui.utils.preview.ThemesPreview
import se.torlenor.android.ui.utils.relativeScreenSize
import se.torlenor.searchfilter.ui.housingFormGroups
import unnamed.HousingFormItem
import unnamed.NestApp
import unnamed.NestIcon
import unnamed.R

@Composable
fun HousingFormGrid(
    selectedForms: List<HousingFormItem>,
    housingForms: List<HousingFormItem>,
    onItemClick: (Int) -> Unit,
) {
    // Local helper that gives each tile the same padding, an equal width share within its row and
    // a click that reports the absolute index. fillMaxHeight relies on the row's IntrinsicSize.Max
    // height, so all tiles in a row match the tallest one.
    @Composable
    fun RowScope.form(housingForm: HousingFormItem, index: Int) {
        // Selection is checked with contains, so it depends on HousingFormItem equality, and equal
        // items in the list would all show as selected together.
        HousingForm(
            isSelected = selectedForms.contains(housingForm),
            housingForm = housingForm,
            modifier = Modifier
                .padding(NestTheme.size.three)
                .fillMaxHeight()
                .weight(1f)
                .clickable { onItemClick(index) },
        )
    }

    // Number of rows the forms are split into
    val columns = when (relativeScreenSize()) {
        // Smaller size classes get more rows and so fewer tiles per row, while Massive puts every
        // form on a single row.
        SizeClass.ExtraSmall -> 4
        SizeClass.Small -> 4
        SizeClass.Medium -> 2
        SizeClass.Large -> 2
        SizeClass.ExtraLarge -> 2
        SizeClass.Massive -> 1
    }

    // Rounded-up division: with 9 forms and 4 rows each row holds up to 3, so every form
    // (indices 0 to 8) is laid out and the last rows may be shorter or empty.
    val chunkSize = (housingForms.size + columns - 1) / columns

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        (0 until columns).forEach { column ->
            Row(
                modifier = Modifier.height(IntrinsicSize.Max),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                // Both bounds are clamped to the list size, so rows past the end get an empty
                // sublist instead of throwing. With an empty list chunkSize is 0 and every row is
                // empty. The reported index is the position in the full list, e.g. chunkSize 3,
                // row 2, position 1 gives 7.
                housingForms
                    .subList(
                        fromIndex = minOf(chunkSize * column, housingForms.size),
                        toIndex = minOf(chunkSize * (column + 1), housingForms.size),
                    )
                    .forEachIndexed { index, housingForm ->
                        form(housingForm, chunkSize * column + index)
                    }
            }
        }
    }
}

@Composable
private fun HousingForm(
    isSelected: Boolean,
    housingForm: HousingFormItem,
    modifier: Modifier = Modifier,
) {
    val formShape = NestTheme.shape.rounded.small
    // An accent outline marks the selected tile and a neutral outline the others, and the text
    // colour below follows the same flag.
    val formColor = if (isSelected) {
        NestTheme.colors.visual.accent
    } else {
        NestTheme.colors.visual.outline
    }
    val formWidth = 1.dp

    // The border is applied before the padding, so the 8 dp top padding sits inside the outline
    // and pushes the content down from the top edge.
    val formModifier = modifier
        .border(
            width = formWidth,
            color = formColor,
            shape = formShape,
        )
        .padding(top = 8.dp)

    val typographyColor = if (isSelected) {
        NestTheme.colors.text.primary
    } else {
        NestTheme.colors.text.secondary
    }

    Box(modifier = formModifier) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            NestIcon(
                type = housingForm.icon,
                color = housingForm.iconColour,
                contentDescription = stringResource(R.string.housing_form)
            )

            Text(
                text = stringResource(housingForm.label),
                modifier = Modifier.padding(NestTheme.size.two),
                color = typographyColor,
                textAlign = TextAlign.Center,
                style = NestTheme.typography.body,
            )
        }

        // Drawn after the Column inside the Box, so the checkmark overlays the tile's top-end
        // corner, and only when the tile is selected.
        if (isSelected) {
            NestIcon(
                type = IconType.Checkmark,
                modifier = Modifier.align(Alignment.TopEnd),
                color = NestTheme.colors.visual.accent,
            )
        }
    }
}

@ThemesPreview
@AccessibilityPreview
@Composable
fun HousingFormPreview() {
    NestApp {
        // Holds the selection as a list that is replaced on every change rather than mutated in
        // place.
        var selection by remember { mutableStateOf(emptyList<HousingFormItem>()) }
        val entries = housingFormGroups

        HousingFormGrid(
            selectedForms = selection,
            housingForms = entries,
            onItemClick = {
                selection = selection.toMutableList().also { selections ->
                    val item = entries[it]
                    // The click copies the list, toggles the item at the reported index and
                    // assigns the copy back, so the state gets a new value and the grid
                    // recomposes. For example, clicking index 7 twice first adds and then removes
                    // entries[7].
                    if (selections.contains(item)) {
                        selections -= item
                    } else {
                        selections += item
                    }
                }
            },
        )
    }
}
