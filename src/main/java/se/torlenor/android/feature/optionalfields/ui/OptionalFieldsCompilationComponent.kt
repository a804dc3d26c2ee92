/*
 * Renders a bordered card with a title, a step progress bar with a "tasks left" label, and a
 * button that hands control back through `onAddTasksClick`. Progress is derived from how many
 * fields are still missing, measured against all HomeOptionalField entries.
 */
package se.torlenor.android.feature.optionalfields.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import se.torlenor.android.corehome.domain.model.HomeOptionalField
import se.torlenor.android.ui.nest.components.button.ButtonIcon
import se.torlenor.android.ui.nest.components.button.ButtonSize
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.components.progressbar.StepProgressBar
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.NestApp
import unnamed.StringResources3

/**
 * `list` holds the fields still missing, and `total` counts every enum entry, not only the fields
 * that apply to this home.
 */
@Composable
fun OptionalFieldsCompilationComponent(modifier: Modifier = Modifier, list: List<HomeOptionalField>, onAddTasksClick: () -> Unit) {
    val total = HomeOptionalField.entries.size
    // Floored at 1 so the bar always shows at least one step: with 8 entries and 2 missing this
    // gives 6, and with all 8 missing, 0 is raised to 1.
    val completed = (total - list.size).coerceAtLeast(1)
    // Modifier order matters: the border is drawn first, then padding, so the background fills
    // only the padded inner area.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(1.dp, NestTheme.colors.border.primary, NestTheme.shape.rounded.medium)
            .padding(NestTheme.size.spacing)
            .background(NestTheme.colors.background.surface),
        verticalArrangement = Arrangement.Top,
    ) {
        Text(
            stringResource(StringResources3.my_home_optional_fields_compilation_title),
            color = NestTheme.colors.text.primary,
            style = NestTheme.typography.title,
        )

        Row(
            modifier = Modifier.padding(vertical = NestTheme.size.spacing),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The weight lets the bar take the width left over after the spacer and the label.
            StepProgressBar(
                modifier = Modifier.weight(1f),
                total = total,
                current = completed,
            )
            Spacer(modifier = Modifier.width(NestTheme.size.spacing))
            // `list.size` is passed as the format argument for the count of tasks left.
            Text(
                stringResource(StringResources3.my_home_optional_fields_compilation_tasks_left, list.size),
                color = NestTheme.colors.text.secondary,
                style = NestTheme.typography.label,
            )
        }

        NestButton(
            label = stringResource(StringResources3.my_home_optional_fields_compilation_add_tasks),
            icon = ButtonIcon.LeadingIcon(IconType.CirclePlus),
            size = ButtonSize.Small,
            onClick = { onAddTasksClick() },
        )
    }
}

/**
 * Preview with two missing fields.
 */
@ThemesPreview
@Composable
fun OptionalFieldsCompilationComponentPreview() {
    NestApp {
        OptionalFieldsCompilationComponent(
            list = listOf(HomeOptionalField.ROOMS, HomeOptionalField.CONSTRUCTION_YEAR),
            onAddTasksClick = {},
        )
    }
}
