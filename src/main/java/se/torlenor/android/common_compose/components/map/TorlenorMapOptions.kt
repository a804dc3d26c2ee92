/*
 * Renders the map settings sheet as two radio groups, one for the map type and one for the pin
 * symbol, each matched by label text. Selections come in as indices. A tapped label is turned back
 * into an index with indexOf over the label list and reported through onValueChanged as an option
 * paired with an int.
 */
package se.torlenor.android.common_compose.components.map

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.google.maps.android.compose.MapType
import resources.R.string as ResourceStrings
import se.torlenor.android.common_compose.theme.TorlenorSize
import unnamed.RadioGroup
import unnamed.RadioGroupColumn
import unnamed.RadioGroupItem

/**
 * selectedMapType is a MapTypeOption ordinal (0 Standard, 1 Satellite), not a MapType value, and
 * selectedSymbol is a MapSymbolOption declaration-order index.
 */
@Composable
fun TorlenorMapOptions(
    selectedMapType: Int?,
    selectedSymbol: Int?,
    onValueChanged: (Pair<MapOption, Int>) -> Unit,
) {
    val mapTypes = MapTypeOption.values()
    val mapTypeStrings = mapTypes.map { stringResource(it.strRes) }
    // For example, 1 selects the Satellite label, and null gives an empty selection string.
    val selectedString = selectedMapType?.let { mapTypeStrings[it] } ?: ""

    Column(
        modifier = Modifier
            .wrapContentHeight()
            .padding(bottom = TorlenorSize.space_largest)
            .background(MaterialTheme.colorScheme.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        RadioGroupColumn(
            radioGroup = RadioGroup(
                stringResource(ResourceStrings.map_options_title),
                items = mapTypes.map { RadioGroupItem(stringResource(it.strRes), stringResource(it.strRes)) },
            ),
            selected = selectedString,
            onValueChanged = {
                val index = mapTypeStrings.indexOf(it)
                when (index) {
                    // If indexOf returns -1, neither branch matches and nothing is reported; a
                    // match reports the MapType value rather than the ordinal.
                    MapTypeOption.Standard.ordinal -> onValueChanged(MapTypeOption.Standard to MapType.NORMAL.value)
                    MapTypeOption.Satellite.ordinal -> onValueChanged(MapTypeOption.Satellite to MapType.SATELLITE.value)
                }
            },
        )

        // The selected symbol index refers to declaration order, while the list is shown in UI order.
        val symbols = MapSymbolOption.sharedPrefsSorted()
        // The labels are kept in declaration order so that indexOf returns a stored index. For
        // example, tapping the fee label, shown fifth by sortOrder 4, yields index 2.
        val symbolStrings = symbols.map { stringResource(it.stringRes) }
        // A null selection falls back to index 0, which is PRICE.
        val selectedSymbolString = stringResource(symbols[selectedSymbol ?: 0].stringRes)
        // Reports the tapped symbol paired with its declaration-order index.
        RadioGroupColumn(
            radioGroup = RadioGroup(
                stringResource(ResourceStrings.map_markers_title),
                items = MapSymbolOption.uiSorted().map { RadioGroupItem(stringResource(it.stringRes), stringResource(it.stringRes)) },
            ),
            selected = selectedSymbolString,
            onValueChanged = {
                val index = symbolStrings.indexOf(it)
                onValueChanged(symbols[index] to index)
            },
        )
    }
}
