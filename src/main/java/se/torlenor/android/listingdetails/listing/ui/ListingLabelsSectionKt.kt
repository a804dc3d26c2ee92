/*
 * Shows a listing's labels as a chip group, translating each chip title through
 * TranslationProvider. It builds one title per label, waits for the translations in the same
 * order, and then copies the state with the translated titles swapped in.
 */
package se.torlenor.android.listingdetails.listing.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import se.torlenor.android.ui.components.labels.LabelChipGroup
import se.torlenor.android.ui.components.labels.LabelChipGroupState
import se.torlenor.android.ui.nest.components.tag.NestDisplayTagParams
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.TranslationProvider
import se.torlenor.android.ui.utils.fillMaxTorlenorContentWidth

@Composable
internal fun ListingLabelsSection(modifier: Modifier = Modifier, labels: LabelChipGroupState) {
    // Tinted labels get no translation and keep their original title
    val titles = labels.items.map {
        // A null title also becomes an empty string, so it is sent with nothing to translate.
        if (it.style == NestDisplayTagParams.TagStyle.TINTED) "" else it.title ?: ""
    }
    // Translations are read by position, so the list must have one entry per label, in the same
    // order as titles.
    TranslationProvider(titles) { translations ->
        LabelChipGroup(
            modifier = modifier
                .fillMaxTorlenorContentWidth()
                .padding(horizontal = NestTheme.size.m),
            state = labels.copy(
                items = labels.items.mapIndexed { index, label ->
                    val translatedTitle = translations[index]
                    // An empty translation keeps the label unchanged, which covers tinted labels
                    // and labels with no title.
                    if (translatedTitle.isNotEmpty()) label.copy(title = translatedTitle) else label
                },
            ),
        )
    }
}
