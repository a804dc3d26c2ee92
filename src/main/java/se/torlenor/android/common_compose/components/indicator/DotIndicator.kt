/*
 * Draws a centered row of circle icons, one for each index from 0 to count minus 1. The dot at
 * selectedIndex uses the filled circle tinted with selectedColor. Every other dot uses the
 * outlined or the filled circle, chosen by showOutlined, tinted with unselectedColor. An outer Row
 * fills the width and centers the inner LazyRow that holds the dots and spaces them evenly.
 */
package se.torlenor.android.common_compose.components.indicator

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import resources.R.drawable as DrawableIds
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorSize

@Composable
fun DotIndicator(
    count: Int,
    selectedIndex: Int,
    modifier: Modifier = Modifier,
    selectedColor: Color = Color.White,
    unselectedColor: Color = Color.White,
    showOutlined: Boolean = true,
) {
    // The caller's modifier is applied after fillMaxWidth and before the side padding, so that
    // padding sits inside whatever size or background the caller adds.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier)
            .padding(
                start = TorlenorSize.space_medium,
                end = TorlenorSize.space_medium,
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        LazyRow(
            modifier = Modifier.padding(
                top = TorlenorSize.space_small,
                bottom = TorlenorSize.space_small,
            ),
            contentPadding = PaddingValues(
                start = TorlenorSize.space_medium,
                end = TorlenorSize.space_small,
            ),
            horizontalArrangement = Arrangement.spacedBy(TorlenorSize.space_medium),
        ) {
            // Each index becomes its own lazy item. A count of 0 draws nothing, and a
            // selectedIndex outside 0 until count leaves every dot unselected, for example count 5
            // with selectedIndex 5.
            repeat(count) { index ->
                item {
                    val isSelected = index == selectedIndex
                    Icon(
                        painter = painterResource(
                            when {
                                // When showOutlined is false, selected and unselected dots share
                                // the filled icon and differ only by tint, so with both colors
                                // left at their white default no dot stands out.
                                isSelected -> DrawableIds.ic_circle_white
                                showOutlined -> DrawableIds.ic_circle_outlined
                                else -> DrawableIds.ic_circle_white
                            },
                        ),
                        contentDescription = null,
                        tint = if (isSelected) selectedColor else unselectedColor,
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun DotIndicatorPreview() {
    // Previews five dots with the first one selected, inside the app theme.
    TorlenorApp3 {
        DotIndicator(
            count = 5,
            selectedIndex = 0,
        )
    }
}
