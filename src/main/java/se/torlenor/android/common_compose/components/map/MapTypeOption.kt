package se.torlenor.android.common_compose.components.map

import android.content.Context
import androidx.annotation.StringRes
import com.google.maps.android.compose.MapType
import resources.R.string as ResourceStrings

/** A choice of the map settings sheet: a map type or a pin symbol. */
interface MapOption

/**
 * value holds the MapType value, not the ordinal that TorlenorMapOptions uses for selection.
 */
enum class MapTypeOption(val value: Int, @StringRes val strRes: Int) : MapOption {
    Standard(MapType.NORMAL.value, ResourceStrings.map_default_name),
    Satellite(MapType.SATELLITE.value, ResourceStrings.map_satellite),
    ;
    companion object {
        /**
         * Returns null for an int that matches no option.
         */
        fun fromMapTypeInt(mapTypeInt: Int): MapTypeOption? {
            return values().find { it.value == mapTypeInt }
        }

        /**
         * Labels come in declaration order, matching ordinals.
         */
        fun strings(context: Context): List<String> {
            return values().map { context.getString(it.strRes) }
        }
    }
}
