package se.torlenor.android.ui.nest.components.icontoggle

import androidx.compose.animation.core.animateIntOffsetAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntOffset
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.NestApp
import unnamed.NestIcon

/**
 * A row of icon buttons where one is selected at a time. Used together with [IconType] values.
 *
 * A circular indicator animates between positions behind the selected option.
 * Each item's [IconType] determines the icon rendered inside its [IconButton].
 *
 * @param options List of pairs: the [IconType] is rendered as the icon, the string is its content description.
 * @param selectedIndex Zero-based index of the currently selected option.
 * @param onSelect Called with the zero-based index of the user-selected option.
 * @param modifier Layout modifier applied to the toggle container.
 * @param tint Tint color for the selected icon. Falls back to the theme's icon color when [Color.Unspecified];
 * unselected icons always use the theme's secondary icon color.
 * */
// NestIconToggle — icon-only row of segmented options with sliding indicator.
@Composable
public fun NestIconToggle(
    options: List<Pair<IconType, String>>,
    selectedIndex: Int,
    onSelect: (Int) -> Unit,
    modifier: Modifier = Modifier,
    tint: Color = Color.Unspecified,
) {
    val size = NestTheme.size
    val separatorSize = size.iconButton
    val iconBtnSize = size.spacing
    // One option's stride: separatorSize holds the button size, iconBtnSize the gap between
    // buttons. With a 40dp button and 8dp gap the stride is 48dp, so index 2 puts the indicator at
    // 96dp.
    val totalItems = separatorSize + iconBtnSize
    val radius = NestTheme.shape.container

    // Clip comes before background so the fill takes the container shape. Padding comes after, so
    // the fill extends under it.
    Box(
        modifier = modifier
            .clip(radius)
            .background(NestTheme.colors.surface.container)
            .padding(size.padding),
        contentAlignment = Alignment.CenterStart,
    ) {
        // Sliding indicator capsule.
        // Animates toward selectedIndex * (item size + spacing).
        val offsetTarget = with(LocalDensity.current) { totalItems.roundToPx() } * selectedIndex
        // Animates only when selectedIndex or the stride changes, sliding over 300 ms.
        val animatedOffset by animateIntOffsetAsState(
            targetValue = IntOffset(offsetTarget, 0),
            animationSpec = tween(durationMillis = 300),
        )
        // Declared before the Row so it draws behind the icons. It is sized like a button so it
        // covers exactly one option.
        Box(
            modifier = Modifier
                .offset { animatedOffset }
                .size(separatorSize)
                .clip(CircleShape)
                .background(NestTheme.colors.surface.indicator),
        )

        // Row of icon buttons
        Row(
            horizontalArrangement = Arrangement.spacedBy(iconBtnSize),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            options.forEachIndexed { index, pair ->
                val isSelected = index == selectedIndex
                // A custom tint applies only to the selected icon.
                val baseTint = if (tint != Color.Unspecified) tint else NestTheme.colors.icon.primary
                val iconTint = if (isSelected) baseTint else NestTheme.colors.icon.secondary

                IconButton(
                    onClick = { onSelect(index) },
                    modifier = Modifier
                        .semantics { selected = isSelected }
                        .size(separatorSize),
                ) {
                    NestIcon(
                        type = pair.first,
                        contentDescription = pair.second,
                        color = iconTint,
                    )
                }
            }
        }
    }
}

@ThemesPreview
@Composable
private fun Preview() {
    NestApp {
        // The toggle holds no selection itself; it shows a change only after onSelect writes the
        // new index back here.
        val selectedState = remember { mutableIntStateOf(0) }
        val listOf = listOf( // icon toggle options
            IconType.Image to "",
            IconType.PaintRoller to "",
            IconType.LightBulbSparkle to "",
        )
        NestIconToggle(
            options = listOf,
            selectedIndex = selectedState.intValue,
            onSelect = { idx -> selectedState.intValue = idx },
        )
    }
}
