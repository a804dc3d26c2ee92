/*
 * Renders a stateless form for naming a saved search and choosing its notification channels,
 * followed by a read-only view of the search's selected filter values. The caller passes in the
 * name, both toggle states and the loading flag, and every edit or toggle goes back out through a
 * callback. Nothing changes on screen until the caller supplies the new value again.
 * NotifySavedSearchSwitchRow draws each toggle row, ChipGroup lays out the filter values as chips,
 * and the preview shows the screen with fixed sample data.
 */
package se.torlenor.android.saved.search.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.SuggestionChipDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import resources.R

import se.torlenor.android.common.resources.customviews.SearchFilterViewFormatter
import se.torlenor.android.domain.dtos.ListingSearch
import se.torlenor.android.ui.components.ComponentSpacers
import se.torlenor.android.ui.components.text.TorlenorEditText
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.theme.TorlenorApp3
import se.torlenor.android.ui.utils.preview.ThemesPreview

@Composable
fun CreateSavedSearchScreen(
    modifier: Modifier,
    name: String,
    search: ListingSearch?,
    isLoading: Boolean,
    emailChecked: Boolean,
    notificationsChecked: Boolean,
    onEmailCheckedChanged: (Boolean) -> Unit,
    onNotificationsCheckedChanged: (Boolean) -> Unit,
    onSearchNameChange: (String) -> Unit,
    searchFilterViewConverter: SearchFilterViewFormatter
) {
    // The whole form scrolls vertically, so a long list of filter chips pushes the loading
    // indicator further down instead of clipping it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = NestTheme.size.screenPadding)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        TorlenorApp3 {
            // The error is worked out from the current name on every recomposition. An empty name,
            // including an initially blank one, shows the message, and it goes away as soon as the
            // caller passes back a non-empty name.
            TorlenorEditText(
                value = name,
                label = stringResource(id = R.string.name_saved_search),
                onValueChange = { onSearchNameChange(it) },
                errorMessage = if (name.isEmpty()) stringResource(id = R.string.empty_name_error_message) else null,
                testTag = "edit_saved_search_input_field"
            )
        }

        ComponentSpacers.verticalSpacer()

        // The email row passes a description, so it takes the two-line title-plus-description
        // branch of NotifySavedSearchSwitchRow.
        NotifySavedSearchSwitchRow(
            modifier = Modifier.padding(horizontal = NestTheme.size.contentPadding),
            title = stringResource(id = R.string.create_saved_search_email),
            description = stringResource(id = R.string.create_saved_search_email_info),
            enabledState = emailChecked,
            onCheckedChanged = { onEmailCheckedChanged(it) },
            icon = painterResource(R.drawable.ic_email)
        )

        // No description is given here, so this row falls through to the single-line title-only
        // layout.
        NotifySavedSearchSwitchRow(
            modifier = Modifier.padding(horizontal = NestTheme.size.contentPadding),
            title = stringResource(id = R.string.notify_changes),
            enabledState = notificationsChecked,
            onCheckedChanged = { onNotificationsCheckedChanged(it) },
            icon = painterResource(R.drawable.ic_bell_24)
        )

        ComponentSpacers.HeightL()

        HorizontalDivider(thickness = 1.dp)

        // The section heading is always shown. Chips appear beneath it only when search is
        // non-null, so with a null search the heading stands alone.
        Text(
            modifier = Modifier.padding(NestTheme.size.contentPadding),
            text = stringResource(id = R.string.selected_filter_options),
            style = NestTheme.typography.subtitle,
            fontWeight = FontWeight.Bold,
            color = NestTheme.colors.foreground.heading
        )

        // Each string returned by the formatter becomes one chip, in the order the list gives.
        search?.let { listingSearch ->
            ChipGroup(listOfLocations = searchFilterViewConverter.getSelectedFilterOptionValues(listingSearch))
        }

        // The spinner is only added at the bottom of the column. The field and switches stay
        // interactive while isLoading is true.
        if (isLoading) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
        }
    }
}

@Composable
fun NotifySavedSearchSwitchRow(
    modifier: Modifier = Modifier,
    title: String,
    description: String? = null,
    enabledState: Boolean,
    onCheckedChanged: (Boolean) -> Unit,
    icon: Painter? = null,
    iconContentDescription: String? = null
) {
    // Tapping anywhere on the row sends the negation of the enabledState passed in, so false sends
    // true. The Switch itself reports its new value, so both paths request the same target state.
    Row(
        modifier = modifier.clickable { onCheckedChanged(!enabledState) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        icon?.let {
            Icon(
                modifier = Modifier
                    .padding(end = 5.dp),
                painter = it,
                tint = NestTheme.colors.foreground.primary,
                contentDescription = iconContentDescription ?: ""
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                verticalArrangement = Arrangement.Top
            ) {
                // The Text call returns Unit, so let never yields null here. The elvis fallback
                // therefore runs only when description is null. Both branches draw the title with
                // the same single-line, ellipsized style.
                description?.let {
                    Text(
                        text = title,
                        style = NestTheme.typography.bodyMediumStrong,
                        color = NestTheme.colors.foreground.primary,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )

                    Text(
                        text = it,
                        style = NestTheme.typography.bodySmall,
                        color = NestTheme.colors.foreground.secondary,
                    )
                } ?: Text(
                    text = title,
                    style = NestTheme.typography.bodyMediumStrong,
                    color = NestTheme.colors.foreground.primary,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }

            TorlenorApp3 {
                Switch(
                    checked = enabledState,
                    onCheckedChange = { onCheckedChanged(it) }
                )
            }
        }
    }
}

/**
 * Lays the strings out as chips that wrap onto new lines when a row fills. The empty onClick makes
 * the chips display-only. The FlowRow's screenPadding is added on top of the same padding already
 * applied by the parent screen column, which doubles the horizontal inset.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ChipGroup(listOfLocations: List<String>) {
    Column {
        FlowRow(
            modifier = Modifier
                .padding(horizontal = NestTheme.size.screenPadding)
        ) {
            listOfLocations.forEach {
                SuggestionChip(
                    modifier = Modifier
                        .padding(horizontal = NestTheme.size.spaceSmaller),
                    onClick = { },
                    border = BorderStroke(1.dp, color = NestTheme.colors.border.neutralDefault),
                    colors = SuggestionChipDefaults.suggestionChipColors(
                        labelColor = NestTheme.colors.foreground.secondary
                    ),
                    label = { Text(text = it) },
                )
            }
        }
    }
}

/**
 * The preview uses a null search and isLoading set to true, so it shows the heading with no chips
 * and the spinner at the bottom. The formatter is built from the current context's resources.
 */
@ThemesPreview
@Composable
fun CreateSavedSearchScreenPreview() {
    NestApp {
        CreateSavedSearchScreen(
            modifier = Modifier,
            name = "yoyo",
            search = null,
            isLoading = true,
            emailChecked = true,
            notificationsChecked = true,
            onEmailCheckedChanged = {  },
            onNotificationsCheckedChanged = { },
            onSearchNameChange = {  },
            searchFilterViewConverter = SearchFilterViewFormatter(LocalContext.current.resources)
        )
    }
}
