/*
 * Renders a form for editing a saved search: a name field, email and push notification switches, a
 * read-only chip list of the search's selected filter values, and an optional progress spinner.
 * The screen keeps no state of its own except the scroll position. Every shown value comes in as a
 * parameter, and every edit goes out through a callback, so the caller owns the state and must
 * pass updated values back in.
 */
package se.torlenor.android.saved.search.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import se.torlenor.android.R.drawable as Drawables
import se.torlenor.android.R.string as Strings
import se.torlenor.android.common.resources.customviews.SearchFilterViewFormatter
import se.torlenor.android.domain.dtos.ListingSearch
import se.torlenor.android.domain.dtos.SavedSearch
import se.torlenor.android.ui.components.ComponentSpacers
import se.torlenor.android.ui.components.text.TorlenorEditText
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.theme.TorlenorApp3
import se.torlenor.android.ui.utils.preview.ThemesPreview

/**
 * The field and switches show only the passed-in values, so typing "a" calls
 * onUpdateSavedSearchName("a"), but the field keeps its old text until the caller recomposes with
 * name = "a".
 */
@Composable
fun UpdateSavedSearchScreen(
    modifier: Modifier,
    savedSearch: SavedSearch,
    searchFilterViewFormatter: SearchFilterViewFormatter,
    name: String,
    notifyByEmail: Boolean,
    notifyByPush: Boolean,
    showProgress: Boolean,
    onUpdateSavedSearchName: (String) -> Unit,
    onNotifyByEmailUpdate: (Boolean) -> Unit,
    onNotifyByPushUpdate: (Boolean) -> Unit
) {
    // Scrolling keeps the chip list and spinner reachable on short screens, and
    // rememberScrollState keeps the scroll position across recompositions.
    Column(
        modifier = modifier
            .padding(horizontal = NestTheme.size.horizontalPadding)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the name field is wrapped in TorlenorApp3; the headings, switch rows and divider
        // take their sizes and colours straight from NestTheme.
        TorlenorApp3 {
            TorlenorEditText(
                value = name,
                label = stringResource(id = Strings.name_saved_search),
                onValueChange = { onUpdateSavedSearchName(it) },
                // Shows an error message below the field while the name is empty
                errorMessage = if (name.isEmpty()) stringResource(id = Strings.empty_name_error_message) else null,
                testTag = "edit_saved_search_input_field"
            )
        }
        Text(
            text = stringResource(id = Strings.saved_search_email),
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(NestTheme.size.contentPadding),
            color = NestTheme.colors.content.primary,
            style = NestTheme.typography.subtitle
        )

        // Only the email row gets a description text; the push row below passes none and relies on
        // the description parameter's default.
        NotifySavedSearchSwitchRow(
            title = stringResource(id = Strings.email_me_changes),
            description = stringResource(id = Strings.create_saved_search_email_info),
            enabledState = notifyByEmail,
            onCheckedChanged = { onNotifyByEmailUpdate(it) },
            modifier = Modifier.padding(horizontal = NestTheme.size.contentPadding),
            icon = painterResource(Drawables.ic_email)
        )

        NotifySavedSearchSwitchRow(
            title = stringResource(id = Strings.notify_changes),
            enabledState = notifyByPush,
            onCheckedChanged = { onNotifyByPushUpdate(it) },
            modifier = Modifier.padding(horizontal = NestTheme.size.contentPadding),
            icon = painterResource(Drawables.ic_bell_24)
        )

        ComponentSpacers.HeightL()
        HorizontalDivider(thickness = 1.dp)
        Text(
            text = stringResource(id = Strings.selected_filter_options),
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(NestTheme.size.contentPadding),
            color = NestTheme.colors.content.secondary,
            style = NestTheme.typography.subtitle
        )
        // The chips are built solely from savedSearch.searchFilter and cannot be edited here; no
        // other part of savedSearch, such as its id, is read by this screen.
        ChipGroup(
            listOfLocations = searchFilterViewFormatter.getSelectedFilterOptionValues(savedSearch.searchFilter)
        )

        // The spinner is added below the content without disabling anything, so the field and
        // switches still accept input while showProgress is true.
        if (showProgress) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )
        }
    }
}

/**
 * Renders the screen for each theme the ThemesPreview annotation selects, with both switches on, a
 * sample name and the spinner showing.
 */
@ThemesPreview
@Composable
fun UpdateSavedSearchScreenPreview() {
    // NestApp supplies the theme that the screen's NestTheme lookups read from.
    NestApp {
        UpdateSavedSearchScreen(
            modifier = Modifier,
            savedSearch = SavedSearch(id = "1", searchFilter = ListingSearch()),
            searchFilterViewFormatter = SearchFilterViewFormatter(LocalContext.current.resources),
            name = "Lägenheter i Stockholm",
            notifyByEmail = true,
            notifyByPush = true,
            showProgress = true,
            onUpdateSavedSearchName = { },
            onNotifyByEmailUpdate = { },
            onNotifyByPushUpdate = { }
        )
    }
}
