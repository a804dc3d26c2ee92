/*
 * Turns labels into tag parameters and passes them to a scrollable NestDisplayTagGroup. The
 * deprecated overload filters raw Label objects by category flags and picks a style and icon per
 * category. The state-based overload copies ready-made items across unchanged. The preview renders
 * the state-based overload with its default state inside NestApp.
 */
package se.torlenor.android.ui.components.labels

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import se.torlenor.android.domain.dtos.Label
import se.torlenor.android.domain.dtos.LabelCategory
import se.torlenor.android.domain.dtos.LabelIdentifier
import se.torlenor.android.ui.nest.components.tag.NestDisplayTagGroup
import se.torlenor.android.ui.nest.components.tag.NestDisplayTagParams
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.NestApp

@Deprecated("Use state-based composable")
@Composable
fun LabelChipGroup(
    modifier: Modifier = Modifier,
    list: List<Label>,
    showFeatures: Boolean = false,
    showTypes: Boolean = false,
    showProducts: Boolean = false,
    showTypes2: Boolean = false,
) {
    // A label passes only if the flag for its category is on. TYPE labels pass when either
    // showTypes or showTypes2 is true, so the two flags have the same effect.
    val filteredList = list.filter {
        (it.category == LabelCategory.PRODUCT && showProducts) ||
            (it.category == LabelCategory.TYPE && showTypes) ||
            (it.category == LabelCategory.FEATURE && showFeatures) ||
            (it.category == LabelCategory.TYPE && showTypes2)
    }

    // Labels with null or empty text are dropped before their category is looked at.
    val tagsData = filteredList.mapNotNull {
        val text = it.text
        if (text.isNullOrEmpty()) return@mapNotNull null

        // For example, a FEATURE label with identifier ENERGY_EFFICIENT gets a leaf icon, while
        // any other FEATURE identifier gets no icon.
        when (it.category) {
            LabelCategory.PRODUCT -> {
                NestDisplayTagParams(
                    label = text,
                    style = NestDisplayTagParams.TagStyle.TINTED,
                )
            }

            LabelCategory.TYPE -> {
                NestDisplayTagParams(
                    label = text,
                    leadingIcon = when (it.identifier) {
                        LabelIdentifier.NEW_CONSTRUCTION_PROJECT -> IconType.ConstructionCrane
                        else -> null
                    },
                    style = NestDisplayTagParams.TagStyle.DEFAULT,
                )
            }

            LabelCategory.FEATURE -> {
                NestDisplayTagParams(
                    label = text,
                    leadingIcon = when (it.identifier) {
                        LabelIdentifier.ENERGY_EFFICIENT -> IconType.Leaf
                        else -> null
                    },
                    style = NestDisplayTagParams.TagStyle.DEFAULT,
                )
            }

            // These categories map to null and are dropped by mapNotNull. The filter above already
            // removes them, so this branch only keeps every category covered.
            LabelCategory.STATE,
            LabelCategory.MEDIA_ATTACHMENT,
            LabelCategory.UNKNOWN,
            -> null
        }
    }

    NestDisplayTagGroup(
        tags = tagsData.toList(),
        modifier = modifier,
        scrollable = true,
    )
}

@Composable
fun LabelChipGroup(
    modifier: Modifier = Modifier,
    state: LabelChipGroupState,
) {
    // Items map one-to-one to tags with no filtering, so the order and any duplicates in
    // state.items carry through.
    val tagsData = state.items.map {
        NestDisplayTagParams(
            label = it.title,
            leadingIcon = it.icon,
            style = it.style,
        )
    }

    NestDisplayTagGroup(
        tags = tagsData,
        modifier = modifier,
        scrollable = true,
    )
}

@ThemesPreview
@Composable
private fun PreviewTextLabels() {
    NestApp(ChipLabelsSingletons.chipLabelsPreviewLambda)
}
