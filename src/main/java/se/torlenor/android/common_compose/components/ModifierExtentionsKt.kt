/*
 * Picks layout modifiers from the current screen width in dp, read from LocalConfiguration and
 * compared with TorlenorSize breakpoints. Each extension chooses one of two modifiers and appends
 * it to the caller's chain; all but the first defer the check to composition through composed.
 */
package se.torlenor.android.common_compose.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import se.torlenor.android.common_compose.theme.TorlenorSize

/**
 * Must run in composition; from device_size_small up the width is fixed, not capped, otherwise it
 * fills the parent.
 */
@Composable()
fun Modifier.GetMultiScreenModifierForNarrowContent(): Modifier {
    return when {
        LocalConfiguration.current.screenWidthDp >= TorlenorSize.device_size_small -> {
            width(TorlenorSize.tablet_content_max_width)
        }
        else -> {
            fillMaxWidth()
        }
    }
}

/**
 * Inside composed the receiver is the empty Modifier, so then() yields only the chosen padding,
 * which is chained onto the caller's modifier.
 */
fun Modifier.multiScreenPadding(): Modifier = composed {
    val isPaddedModifier = when {
        LocalConfiguration.current.screenWidthDp >= TorlenorSize.device_size_medium -> {
            padding(horizontal = TorlenorSize.space_largest)
        }
        else -> {
            padding(horizontal = TorlenorSize.space_normal)

        }
    }
    then(isPaddedModifier)
}

fun Modifier.multiScreenWidth(): Modifier = composed {
    val isPaddedModifier = when {
        LocalConfiguration.current.screenWidthDp >= TorlenorSize.device_size_medium -> {
            Modifier.widthIn(min = 0.dp, max = TorlenorSize.tablet_common_property_item_large_max_width)
        }
        else -> {
            Modifier.fillMaxWidth()
        }
    }
    then(isPaddedModifier)
}

fun Modifier.multiScreenWidthContent(): Modifier = composed {
    val modifier = when {
        LocalConfiguration.current.screenWidthDp >= TorlenorSize.device_size_small -> {
            // Takes 80% of the available width, e.g. a 400dp parent gives 320dp.
            fillMaxWidth(0.8f)
        }
        else -> {
            fillMaxWidth()
        }
    }
    then(modifier)
}

fun Modifier.sectionWidth(): Modifier = composed {
    then(
            when {
                // Wide screens get side padding only, without filling the width.
                LocalConfiguration.current.screenWidthDp >= TorlenorSize.device_size_medium -> {
                    padding(horizontal = TorlenorSize.space_largest)
                }
                else -> {
                    fillMaxWidth()
                }
            }
    )
}
