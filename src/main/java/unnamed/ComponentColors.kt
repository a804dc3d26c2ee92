/*
 * Supplies a component's container, content and border colors as Compose state chosen by toggle
 * state, with enabled also affecting container and border; composer and changed follow the Compose
 * calling convention.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State as ColorState

interface ComponentColors {
    fun containerColor(enabled: Boolean, state: ToggleState, composer: Composer, changed: Int): ColorState<Color>

    fun contentColor(state: ToggleState, composer: Composer, changed: Int): ColorState<Color>

    fun borderColor(enabled: Boolean, state: ToggleState, composer: Composer, changed: Int): ColorState<Color>
}
