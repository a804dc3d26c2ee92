package se.torlenor.android.ui.components.map

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.google.maps.android.compose.MapType

import unnamed.R.drawable as NestDrawables
import unnamed.R.string as NestStrings

/**
 * Declaration order sets the order of rows in TorlenorMapOptions, and each entry's ordinal is the
 * selectedIndex it accepts there.
 */
enum class MapTypeOption(val value: MapType, @StringRes val stringResource: Int, @DrawableRes val drawableResource: Int,) {
    Standard(value = MapType.NORMAL, stringResource = NestStrings.map_default_name, drawableResource = NestDrawables.map_type_standard),
    Hybrid(value = MapType.HYBRID, stringResource = NestStrings.map_hybrid, drawableResource = NestDrawables.map_type_hybrid),
    Satellite(value = MapType.SATELLITE, stringResource = NestStrings.map_satellite, drawableResource = NestDrawables.map_type_satellit)
}
