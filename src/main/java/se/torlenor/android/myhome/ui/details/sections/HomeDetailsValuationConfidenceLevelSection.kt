/*
 * Shows a valuation's confidence level as a colored dot followed by the level's formatted label in
 * one row. The dot color comes from mapping the level's enum value to a theme icon color. The
 * label text is shown exactly as the ConfidenceLevel supplies it. The preview passes a HIGH level
 * with a sample label.
 */
package se.torlenor.android.myhome.ui.details.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import se.torlenor.android.domain.dtos.ConfidenceLevel
import se.torlenor.android.domain.dtos.ValuationConfidenceLevelValue
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

@Composable
fun HomeDetailsValuationConfidenceLevelSection(level: ConfidenceLevel) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The color lookup is itself composable because it reads theme colors, so it is called
        // here inside the composition rather than outside it.
        val color = getTheValuationConfidenceColor(level.value)

        Box(
            modifier = Modifier
                .size(NestTheme.size.dotSize)
                .background(
                    color = color,
                    shape = CircleShape
                )
        )

        // Fixed gap between dot and label. The label always uses the tertiary text color whatever
        // the level, so only the dot carries the level's meaning.
        Spacer(modifier = Modifier.width(NestTheme.size.dotSpacing))

        Text(
            text = level.formatted,
            color = NestTheme.colors.text.tertiary,
            style = NestTheme.typography.label
        )
    }
}

@ThemesPreview
@Composable
fun HomeDetailsValuationConfidenceLevelSectionPreview() {
    NestApp {
        HomeDetailsValuationConfidenceLevelSection(
            level = ConfidenceLevel(
                value = ValuationConfidenceLevelValue.HIGH,
                formatted = "Hög säkerhet i värderingen"
            )
        )
    }
}

@Composable
private fun getTheValuationConfidenceColor(
    value: ValuationConfidenceLevelValue
): Color {
    // The when is used as an expression with no else branch, so it must cover every enum entry;
    // adding a new confidence value will not compile until it is mapped here. For example, LOW
    // draws the dot in the danger icon color.
    return when (value) {
        ValuationConfidenceLevelValue.HIGH -> {
            NestTheme.colors.icon.success
        }

        ValuationConfidenceLevelValue.MEDIUM -> {
            NestTheme.colors.icon.warning
        }

        ValuationConfidenceLevelValue.LOW -> {
            NestTheme.colors.icon.colorIconDanger
        }
    }
}
