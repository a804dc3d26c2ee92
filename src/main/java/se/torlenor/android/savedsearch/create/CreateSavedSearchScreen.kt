/*
 * Builds the Compose screen for naming and saving a search. The screen has a name field, email and
 * notification toggle rows, chips for the search's selected filter options, and a save button
 * pinned to the bottom. CreateSavedSearchScreen keeps only the field's focus flag itself. The
 * caller owns the name, both checked flags and the loading flag, and every edit goes back out
 * through the callbacks. A save reaches onSaveButtonClicked only while the name is non-empty, from
 * either the keyboard Done action or the button. NotifySavedSearchSwitchRow draws both toggles,
 * and the preview renders the fixed-data CreateSavedSearchScreenPrivate rather than the real
 * screen.
 */
package se.torlenor.android.savedsearch.create

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import se.torlenor.android.R.drawable as DrawableIds
import se.torlenor.android.R.string as ResourceIds
import se.torlenor.android.common_compose.components.CardSpacerBottom
import se.torlenor.android.common_compose.components.CardSpacerTop
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.theme.TorlenorTheme
import se.torlenor.android.common_compose.utils.preview.ThemesPreview
import se.torlenor.android.core.network.dtos.ListingSearch
import se.torlenor.android.search.SearchFilterViewFormatter

/**
 * Lays out one non-interactive suggestion chip per string, in list order, wrapping onto new rows
 * when a row is full. Duplicate strings each get their own chip, and an empty list leaves an empty
 * row.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ChipGroup(listOfLocations: List<String>) {
    Column(
        verticalArrangement = Arrangement.Top
    ) {
        FlowRow(
            modifier =
            Modifier.padding(horizontal = TorlenorSize.space_medium),
            horizontalArrangement = Arrangement.Start,
            verticalArrangement = Arrangement.Top
        ) {
            listOfLocations.forEach {
                SuggestionChip(
                    onClick = {},
                    label = { Text(it) },
                    modifier = Modifier.padding(horizontal = TorlenorSize.space_smaller)
                )
            }
        }
    }
}

/**
 * Fully driven by its parameters, so it shows nothing new until the caller recomposes it with
 * updated values. For example, toggling email only calls onEmailCheckedChanged, and the switch
 * moves once emailChecked comes back as true.
 */
@Composable
fun CreateSavedSearchScreen(
    name: String,
    search: ListingSearch?,
    isLoading: Boolean,
    emailChecked: Boolean,
    notifyChecked: Boolean,
    onEmailCheckedChanged: (Boolean) -> Unit,
    onNotificationsCheckedChanged: (Boolean) -> Unit,
    onLocationChanged: (String) -> Unit,
    onSaveButtonClicked: () -> Unit,
    searchFilterViewConverter: SearchFilterViewFormatter
) {
    // The controller can be null when no software keyboard is available, which is why the hide
    // calls below use a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Remembered across recompositions but local to this screen; it decides whether the clear icon
    // is shown.
    var locationFocused by remember { mutableStateOf(false) }
    // SpaceBetween keeps the form column at the top and pushes the save column to the bottom of
    // the screen.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        Column(
            verticalArrangement = Arrangement.Top
        ) {
            // The field displays name exactly as passed in. Typed text goes to onLocationChanged
            // and appears only after the caller feeds it back as name.
            OutlinedTextField(
                value = name,
                onValueChange = { onLocationChanged(it) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(TorlenorSize.space_normal)
                    .onFocusChanged {
                        // Updated on every focus change, so the clear icon appears and disappears
                        // as the user enters and leaves the field.
                        locationFocused = it.isFocused
                    },
                label = {
                    Text(stringResource(ResourceIds.create_saved_search_name))
                },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(onDone = {
                    if (name.isNotEmpty()) {
                        // Saving from the keyboard is skipped while the name is empty, and the
                        // keyboard is hidden only after a save was requested.
                        onSaveButtonClicked()
                        keyboardController?.hide()
                    }
                }),
                singleLine = true,
                trailingIcon = if (locationFocused) {
                    @Composable {
                        Row {
                            Icon(
                                painter = painterResource(id = DrawableIds.ic_clear),
                                contentDescription = stringResource(ResourceIds.common_clear),
                                modifier = Modifier.clickable(onClick = {
                                    onLocationChanged("")
                                })
                            )
                        }
                    }
                } else {
                    null
                },
                supportingText = {
                    if (name.isEmpty()) {
                        Text(stringResource(ResourceIds.empty_name_error_message))
                    }
                },
                isError = name.isEmpty()
            )


            CardSpacerTop()
            NotifySavedSearchSwitchRow(
                modifier = Modifier.padding(TorlenorSize.space_normal, 0.dp),
                title = stringResource(ResourceIds.create_saved_search_email),
                subtitle = stringResource(ResourceIds.create_saved_search_email_info),
                checked = emailChecked,
                onCheckedChanged = { checked ->
                    onEmailCheckedChanged(checked)
                },
                painter = painterResource(id = DrawableIds.ic_mail_black),
            )

            // No subtitle is passed here, so this row shows only its title.
            NotifySavedSearchSwitchRow(
                modifier = Modifier.padding(TorlenorSize.space_normal, 0.dp),
                title = stringResource(ResourceIds.notify_changes),
                checked = notifyChecked,
                onCheckedChanged = { checked ->
                    onNotificationsCheckedChanged(checked)
                },
                painter = painterResource(id = DrawableIds.ic_notifications_outlined),
            )
            CardSpacerBottom()
            Divider(thickness = 1.dp)
            Text(
                text = stringResource(ResourceIds.selected_filter_options),
                modifier = Modifier.padding(TorlenorSize.space_normal),
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.ExtraBold,
                style = MaterialTheme.typography.bodyMedium
            )
            // The header above is always shown, but chips appear only when a search is present.
            // With a null search the section stays empty under its title.
            if (search != null) {
                // The formatter turns the search into display strings, one chip each.
                ChipGroup(searchFilterViewConverter.getSelectedFilterOptionValues(search))
            }
            // The spinner sits inside the top column, under the chips, while isLoading also
            // disables the save button.
            if (isLoading){
                CircularProgressIndicator(modifier = Modifier.align(alignment = Alignment.CenterHorizontally))
            }

        }
        Column(
            verticalArrangement = Arrangement.Top
        ) {
            Divider(thickness = 1.dp)
            // An empty name leaves the button enabled, but a click does nothing. While loading the
            // button is disabled, so it takes no clicks.
            Button(onClick = {
                if (name.isNotEmpty()) {
                    onSaveButtonClicked()
                    keyboardController?.hide()
                }
            }, modifier = Modifier
                .padding(TorlenorSize.space_normal)
                .fillMaxWidth(),
                enabled = !isLoading,
                shape = ButtonDefaults.shape
            ) {
                Text(stringResource(ResourceIds.save))
            }
        }
    }
}

/**
 * Previews the static variant under the app theme, with an empty name and both switches off.
 */
@ThemesPreview
@Composable
fun CreateSavedSearchScreenPreview() {
    TorlenorApp3 {
        CreateSavedSearchScreenPrivate(
            locationName = "",
            isError = false,
            emailChecked = false,
            notifyChecked = false,
            onValueChanged = {},
            onSaveClicked = {},
        )
    }
}

/**
 * Static copy of the screen layout. It discards typed text and passes nothing to onValueChanged,
 * ignores both switches, has no clear icon, spinner or empty-name message, and shows two fixed
 * chips. Its save button calls onSaveClicked with no name check.
 */
@Composable
fun CreateSavedSearchScreenPrivate(
    locationName: String,
    isError: Boolean,
    emailChecked: Boolean,
    notifyChecked: Boolean,
    onValueChanged: () -> Unit,
    onSaveClicked: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween
    ) {

        Column(
            verticalArrangement = Arrangement.Top
        ) {
            OutlinedTextField(
                value = locationName,
                onValueChange = { onValueChanged() },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(TorlenorSize.space_normal),
                label = {
                    Text(stringResource(ResourceIds.create_saved_search_name))
                },
                isError = isError
            )
            CardSpacerTop()
            NotifySavedSearchSwitchRow(
                modifier = Modifier.padding(TorlenorSize.space_normal, 0.dp),
                title = stringResource(ResourceIds.create_saved_search_email),
                subtitle = stringResource(ResourceIds.create_saved_search_email_info),
                checked = emailChecked,
                onCheckedChanged = {},
                painter = painterResource(id = DrawableIds.ic_mail_black),

            )

            NotifySavedSearchSwitchRow(
                modifier = Modifier.padding(TorlenorSize.space_normal, 0.dp),
                title = stringResource(ResourceIds.notify_changes),
                subtitle = null,
                checked = notifyChecked,
                onCheckedChanged = {},
                painter = painterResource(id = DrawableIds.ic_notifications_outlined),
            )
            CardSpacerBottom()
            Divider(color = MaterialTheme.colorScheme.outlineVariant)
            Text(
                text = stringResource(ResourceIds.selected_filter_options),
                modifier = Modifier.padding(TorlenorSize.space_normal),
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.ExtraBold,
                style = MaterialTheme.typography.bodyMedium
            )
            // Fixed chip labels stand in place of filter values formatted from a search.
            ChipGroup(listOf("test1", "test2"))
        }
        Column(
            verticalArrangement = Arrangement.Top
        ) {
            Divider(thickness = 1.dp)
            Button(onClick = { onSaveClicked() },
                modifier = Modifier
                    .padding(TorlenorSize.space_normal)
                    .fillMaxWidth(),
                shape = ButtonDefaults.shape
            ) {
                Text(stringResource(ResourceIds.save))
            }
        }
    }
}

/**
 * The whole row is clickable and sends the negation of checked, while the switch sends its own new
 * value. Both paths report through onCheckedChanged and leave the state to the caller. For
 * example, with checked false, tapping either the row or the switch calls onCheckedChanged(true).
 */
@Composable
fun NotifySavedSearchSwitchRow(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String? = null,
    checked: Boolean,
    onCheckedChanged: (Boolean) -> Unit,
    painter: Painter? = null,
    contentDescription: String? = null
) {
    Row(
        modifier = modifier
            .clickable(onClick = { onCheckedChanged(!checked) }),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The icon is optional. With a null painter the text starts at the row's edge with no gap,
        // otherwise the icon is tinted with the theme's primary color and sits 5dp before the
        // text.
        painter?.let {
            Image(
                painter = it,
                contentDescription = contentDescription ?: "",
                modifier = Modifier.padding(
                    start = 0.dp,
                    top = 0.dp,
                    end = 5.dp,
                    bottom = 0.dp
                ),
                colorFilter = ColorFilter.tint(TorlenorTheme.colors.primary)

            )
        }
        // The inner row fills the width left after the icon, and SpaceBetween pushes the switch to
        // the far edge.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                verticalArrangement = Arrangement.Top
            ) {
                // The title is capped at one line and ellipsized, while the subtitle has no line
                // limit and can wrap.
                Text(
                    text = title,
                    fontWeight = FontWeight.Black,
                    style = MaterialTheme.typography.bodyLarge,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                if (subtitle != null) {
                    Text(
                        text = subtitle,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
            // The switch takes onCheckedChanged directly, so a tap on the switch reports its new
            // value without going through the row's click handler.
            Switch(
                checked = checked,
                onCheckedChange = onCheckedChanged
            )
        }
    }
}
