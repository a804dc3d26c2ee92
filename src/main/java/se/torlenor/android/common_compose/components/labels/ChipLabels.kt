/*
 * Renders listing labels as small rounded chips in Jetpack Compose. LabelChipGroup keeps only the
 * label categories its flags switch on and caps the count at limit.value. It then sends each label
 * to one of four chip composables, chosen by category and then by identifier. Every chip wraps its
 * content in a Surface with top padding of space_medium, so wrapped rows in the FlowRow sit
 * further apart than crossAxisSpacing alone. The composables hold no state and read only the label
 * and theme values, so the order of calls does not matter.
 */
package se.torlenor.android.common_compose.components.labels

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.google.accompanist.flowlayout.FlowRow

import resources.R

import se.torlenor.android.common.extensions.dtos.ChipLabelsMax
import se.torlenor.android.common.kotlin.extensions.hasText
import se.torlenor.android.common_compose.theme.ColorPalette
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.theme.TorlenorTheme
import se.torlenor.android.core.network.dtos.Label
import se.torlenor.android.core.network.dtos.LabelCategory
import se.torlenor.android.core.network.dtos.LabelIdentifier

/**
 * Outlined chip with a 1dp surfaceVariant border and no fill. It is the only chip that checks its
 * text, and it emits nothing when label.text fails hasText().
 */
@Composable
fun LabelChip(
    label: Label,
) {
    // This guard runs after LabelChipGroup has already applied its limit. A FEATURE label whose
    // text fails the check still uses up one slot of the limit but draws no chip.
    if (label.text.hasText()) {
        Surface(
            modifier = Modifier.padding(top = TorlenorSize.space_medium),
        ) {
            Row {
                Box(
                    modifier = Modifier
                        .border(
                            width = 1.dp,
                            color = MaterialTheme.colorScheme.surfaceVariant,
                            shape = RoundedCornerShape(TorlenorSize.default_corner_radius),
                        ),
                ) {
                    // The elvis fallback gives Text a non-null String, because label.text is
                    // nullable.
                    Text(
                        text = label.text ?: "",
                        modifier = Modifier.padding(TorlenorSize.space_medium),
                        style = MaterialTheme.typography.labelSmall,
                        fontSize = 13.sp,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
            }
        }
    }
}

/**
 * Filled chip with a surfaceVariant background and no border. It has no text guard, so a null text
 * still draws an empty filled box.
 */
@Composable
fun LabelTypeChip(
    label: Label,
) {
    Surface(
        modifier = Modifier.padding(top = TorlenorSize.space_medium),
    ) {
        Row {
            Box(
                modifier = Modifier
                    .background(
                        color = MaterialTheme.colorScheme.surfaceVariant,
                        shape = RoundedCornerShape(TorlenorSize.default_corner_radius),
                    ),
            ) {
                Text(
                    text = label.text ?: "",
                    modifier = Modifier.padding(TorlenorSize.space_medium),
                    style = MaterialTheme.typography.labelSmall,
                    fontSize = 13.sp,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
        }
    }
}

/**
 * Chip with an orange outline, a tinted icon and then the label text. The border is on the Row, so
 * a single outline encloses both the icon and the text.
 */
@Composable
fun NewConstructionLabelChip(
    label: Label,
) {
    Surface(
        modifier = Modifier.padding(top = TorlenorSize.space_medium),
    ) {
        Row(
            modifier = Modifier
                .border(
                    border = BorderStroke(1.dp, TorlenorTheme.colors.orange),
                    shape = RoundedCornerShape(TorlenorSize.default_corner_radius),
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon has only start, top and bottom padding, and the text adds space_small on
            // its start side. Together these set the gap between icon and text. The icon is drawn
            // 16dp and tinted orange to match the border.
            Image(
                painter = painterResource(id = R.drawable.ic_new_construction_project),
                contentDescription = "new construction icon",
                modifier = Modifier
                    .padding(
                        start = TorlenorSize.space_medium,
                        top = TorlenorSize.space_small,
                        bottom = TorlenorSize.space_small,
                    )
                    .size(16.dp),
                colorFilter = ColorFilter.tint(TorlenorTheme.colors.orange),
            )
            // No color is passed here, so the text takes the content color from the enclosing
            // Surface. Size and weight are set explicitly on top of labelSmall, so they override
            // the matching parts of that style.
            Text(
                text = label.text ?: "",
                modifier = Modifier.padding(
                    start = TorlenorSize.space_small,
                    top = TorlenorSize.space_medium,
                    end = TorlenorSize.space_medium,
                    bottom = TorlenorSize.space_medium,
                ),
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily.SansSerif,
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }
}

/**
 * Lays out chips for the chosen label categories. Each include flag is false by default, so a
 * caller that passes none of them gets an empty FlowRow.
 */
@Composable
fun LabelChipGroup(
    items: List<Label>,
    limit: ChipLabelsMax,
    includeFeatureLabels: Boolean = false,
    includeTypeLabels: Boolean = false,
    includeProductLabels: Boolean = false,
) {
    // Accompanist FlowRow wraps chips onto new lines when a row is full. It puts space_medium
    // between chips in a row and space_small between rows.
    FlowRow(
        mainAxisSpacing = TorlenorSize.space_medium,
        crossAxisSpacing = TorlenorSize.space_small,
    ) {
        // Filtering runs before take, so the limit counts only labels in the enabled categories.
        // Example: limit.value 3, all flags true, categories [FEATURE, UNKNOWN, FEATURE, PRODUCT,
        // TYPE]. UNKNOWN is dropped and the chips are FEATURE, FEATURE, PRODUCT. The sequence is
        // lazy, so it stops after three matches. Kotlin's take throws IllegalArgumentException for
        // a negative count.
        items.asSequence()
            .filter {
                ((it.category == LabelCategory.PRODUCT && includeProductLabels) ||
                        (it.category == LabelCategory.TYPE && includeTypeLabels) ||
                        (it.category == LabelCategory.FEATURE && includeFeatureLabels))
            }
            .take(limit.value)
            .forEach {
                // Picks the chip style first by category, and for TYPE and PRODUCT also by
                // identifier.
                when (it.category) {
                    LabelCategory.FEATURE -> {
                        LabelChip(label = it)
                    }
                    LabelCategory.TYPE -> {
                        // Among TYPE labels, only NEW_CONSTRUCTION_PROJECT gets the orange icon
                        // chip. Every other type identifier gets the filled LabelTypeChip.
                        when (it.identifier) {
                            LabelIdentifier.NEW_CONSTRUCTION_PROJECT -> {
                                NewConstructionLabelChip(label = it)
                            }
                            else -> {
                                LabelTypeChip(label = it)
                            }
                        }
                    }
                    LabelCategory.PRODUCT -> {
                        // PREMIUM and PLUS get the product-coloured chip. Any other PRODUCT
                        // identifier falls back to the outlined LabelChip, which also hides labels
                        // with blank text.
                        when (it.identifier) {
                            LabelIdentifier.PREMIUM,
                            LabelIdentifier.PLUS,
                            -> {
                                LabelProductChip(label = it)
                            }
                            else -> LabelChip(label = it)
                        }
                    }
                    LabelCategory.STATE,
                    LabelCategory.MEDIA_ATTACHMENT,
                    LabelCategory.UNKNOWN,
                    -> {
                        // Noop
                    }
                    else -> {
                        // Noop
                    }
                }
            }
    }
}

/**
 * Filled chip in the product background and text colours from ColorPalette, with semi-bold text.
 * Its vertical padding is space_small instead of space_medium, so it is shorter than the other
 * chips. It sets no typography style and has no text guard.
 */
@Composable
fun LabelProductChip(
    label: Label,
) {
    Surface(
        modifier = Modifier.padding(top = TorlenorSize.space_medium),
    ) {
        Row {
            Box(
                modifier = Modifier
                    .background(
                        color = ColorPalette.productLabelBackground,
                        shape = RoundedCornerShape(TorlenorSize.default_corner_radius),
                    ),
            ) {
                Text(
                    text = label.text ?: "",
                    modifier = Modifier.padding(
                        start = TorlenorSize.space_medium_plus,
                        top = TorlenorSize.space_small,
                        end = TorlenorSize.space_medium_plus,
                        bottom = TorlenorSize.space_small,
                    ),
                    fontSize = 13.sp,
                    color = ColorPalette.productLabelText,
                    fontWeight = FontWeight.SemiBold,
                )
            }
        }
    }
}

/**
 * Shows one new-construction chip on its own and then the full group with all three categories
 * enabled. The group uses the LARGE_CARD limit.
 */
@Preview
@Composable
fun PreviewTextLabels() {
    TorlenorTheme {
        // Base label used by the chip on its own. The list entries are copies of it with text,
        // identifier and category replaced.
        val label = Label(
            category = LabelCategory.TYPE,
            identifier = LabelIdentifier.NEW_CONSTRUCTION_PROJECT,
            text = "Nyproducerat",
        )
        // Of the 24 entries, 10 pass the filter, and the rest are UNKNOWN-category entries that
        // are dropped. Within the LARGE_CARD limit they show each path. FEATURE labels use the
        // outlined chip. The PRODUCT label with identifier UNKNOWN falls back to the outlined
        // chip. NEW_CONSTRUCTION_PROJECT uses the orange chip and PLUS uses the product chip.
        val labelList = listOf(
            label.copy(text = "Balkong", identifier = LabelIdentifier.BALCONY,
                category = LabelCategory.FEATURE),
            label.copy(text = "Med växthus", identifier = LabelIdentifier.UNKNOWN,
                category = LabelCategory.FEATURE),
            label.copy(text = "Big 5", identifier = LabelIdentifier.UNKNOWN, category = LabelCategory.FEATURE),
            label.copy(text = "På landet", identifier = LabelIdentifier.UNKNOWN, category = LabelCategory.UNKNOWN),
            label.copy(text = "Ny etikett", identifier = LabelIdentifier.UNKNOWN, category = LabelCategory.PRODUCT),
            label.copy(text = "Jordbrukslägenhet", identifier = LabelIdentifier.UNKNOWN, category = LabelCategory.UNKNOWN),
            label.copy(text = "Handikappanpassad", identifier = LabelIdentifier.UNKNOWN,
                category = LabelCategory.UNKNOWN),
            label.copy(text = "Nybyggnation", identifier = LabelIdentifier.NEW_CONSTRUCTION,
                category = LabelCategory.UNKNOWN),
            label.copy(text = "Älskar katter", identifier = LabelIdentifier.UNKNOWN,
                category = LabelCategory.UNKNOWN),
            label.copy(text = "Älskar hundar", identifier = LabelIdentifier.UNKNOWN,
                category = LabelCategory.UNKNOWN),
            label.copy(text = "Älskar hundar och katter", identifier = LabelIdentifier.UNKNOWN,
                category = LabelCategory.UNKNOWN),
            label.copy(text = "Nyproducerat", identifier = LabelIdentifier.NEW_CONSTRUCTION_PROJECT,
                category = LabelCategory.TYPE),
            label.copy(text = "Plus", identifier = LabelIdentifier.PLUS,
                category = LabelCategory.PRODUCT),
            label.copy(text = "Balkong", identifier = LabelIdentifier.BALCONY,
                category = LabelCategory.FEATURE),
            label.copy(text = "Med växthus", identifier = LabelIdentifier.UNKNOWN,
                category = LabelCategory.FEATURE),
            label.copy(text = "Big 5", identifier = LabelIdentifier.UNKNOWN, category = LabelCategory.FEATURE),
            label.copy(text = "På landet", identifier = LabelIdentifier.UNKNOWN, category = LabelCategory.UNKNOWN),
            label.copy(text = "Ny etikett", identifier = LabelIdentifier.UNKNOWN, category = LabelCategory.PRODUCT),
            label.copy(text = "Jordbrukslägenhet", identifier = LabelIdentifier.UNKNOWN, category = LabelCategory.UNKNOWN),
            label.copy(text = "Handikappanpassad", identifier = LabelIdentifier.UNKNOWN,
                category = LabelCategory.UNKNOWN),
            label.copy(text = "Nybyggnation", identifier = LabelIdentifier.NEW_CONSTRUCTION,
                category = LabelCategory.UNKNOWN),
            label.copy(text = "Älskar katter", identifier = LabelIdentifier.UNKNOWN,
                category = LabelCategory.UNKNOWN),
            label.copy(text = "Älskar hundar", identifier = LabelIdentifier.UNKNOWN,
                category = LabelCategory.UNKNOWN),
            label.copy(text = "Älskar hundar och katter", identifier = LabelIdentifier.UNKNOWN,
                category = LabelCategory.UNKNOWN),
        )

        Column {
            // Drawn directly, outside the group, so the orange chip is visible no matter how the
            // limit trims the list below it.
            NewConstructionLabelChip(label = label)
            LabelChipGroup(
                items = labelList,
                limit = ChipLabelsMax.LARGE_CARD,
                includeFeatureLabels = true,
                includeTypeLabels = true,
                includeProductLabels = true,
            )
        }
    }
}
