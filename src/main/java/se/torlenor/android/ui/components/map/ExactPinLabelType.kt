/*
 * Pairs each MapExactPinLabel value with the string resource that names that label choice, so one
 * enum entry carries both the value and its text.
 */
package se.torlenor.android.ui.components.map

import androidx.annotation.StringRes

import se.torlenor.android.apollo.type.MapExactPinLabel

import unnamed.R.string as NestStrings

enum class ExactPinLabelType(val value: MapExactPinLabel, @StringRes val stringResource: Int) {
    Price(value = MapExactPinLabel.PRICE, stringResource = NestStrings.label_price),
    Rooms(value = MapExactPinLabel.NUMBER_OF_ROOMS, stringResource = NestStrings.label_rooms),
    Area(value = MapExactPinLabel.LIVING_AREA, stringResource = NestStrings.label_area),
    Showing(value = MapExactPinLabel.NEXT_SHOWING, stringResource = NestStrings.label_showing),
    /**
     * The entry for MapExactPinLabel.NONE is named with a hide-text string rather than a label
     * name.
     */
    None(value = MapExactPinLabel.NONE, stringResource = NestStrings.label_hide_text),
}
