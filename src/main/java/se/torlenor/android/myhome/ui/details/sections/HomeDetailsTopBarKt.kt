/*
 * Draws the home details top app bar: a one-line bold title, an optional back arrow, and an
 * overflow icon that opens an Edit, Get updates and Delete menu. The composable holds only the
 * menu's open flag. Each menu choice closes the menu and then calls the caller's callback. The
 * activity argument controls the back arrow, and the success flag controls the overflow icon.
 */
@file:JvmName("HomeDetailsTopBarKt")

package se.torlenor.android.myhome.ui.details.sections

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

import resources.R

import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorTheme
import se.torlenor.android.common_compose.utils.preview.FullPreview
import se.torlenor.android.main.MainActivity

/**
 * Builds the bar from caller state. isUiStateSuccess gates the overflow icon, and activity (null
 * by default) decides whether a back arrow appears. The three event lambdas run only from menu
 * items.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeTopAppBar(
    pageTitle: String,
    isUiStateSuccess: Boolean,
    onEditHomeEvent: () -> Unit,
    onDeleteHomeEvent: () -> Unit,
    onGetUpdatesEvent: () -> Unit,
    activity: Activity? = null
) {
    // The menu's open flag is kept across recompositions by remember. It starts closed, and every
    // item and every dismissal set it back to false.
    var showDropDown by remember {
        mutableStateOf(false)
    }

    val background = TorlenorTheme.colors.appBarBackground
    // Only the container color is overridden, with the app's bar background; the other bar colors
    // keep the Material 3 defaults.
    val colors = TopAppBarDefaults.topAppBarColors(
        containerColor = background,
    )

    TopAppBar(
        title = {
            Text(
                text = pageTitle,
                style = MaterialTheme.typography.titleLarge,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        },
        navigationIcon = {
            // Back button only when hosted outside MainActivity
            if (activity != null && activity !is MainActivity) {
                // When activity is null, as in the preview, or is a MainActivity, no button is
                // shown. Otherwise a tap delegates to the activity's own back handling.
                IconButton(
                    onClick = { activity.onBackPressed() },
                ) {
                    Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                }
            }
        },
        actions = {
            if (isUiStateSuccess) {
                // NestTheme supplies the icon size and tint used below.
                NestTheme {
                    val dropdownMenuContentDescriptionText =
                        stringResource(id = R.string.my_torlenor_my_account)

                    // This is a plain Icon made tappable with clickable. Clipping to a 50 percent
                    // rounded shape before clickable keeps the tap ripple round. The tap toggles
                    // the flag, so a second tap closes the menu. The test tag lets UI tests find
                    // the icon.
                    Icon(
                        imageVector = Icons.Filled.MoreVert,
                        contentDescription = dropdownMenuContentDescriptionText,
                        modifier =
                            Modifier
                                .size(NestTheme.size.iconSize)
                                .clip(RoundedCornerShape(50))
                                .clickable { showDropDown = !showDropDown }
                                .testTag("my_home_menu"),
                        tint = NestTheme.colors.iconTint
                    )
                }
            }

            DropdownMenu(
                expanded = showDropDown,
                onDismissRequest = {
                    showDropDown = false
                }
            ) {
                // The flag is cleared before the callback runs, so the menu is already dismissed
                // when the caller reacts.
                DropdownMenuItem(text = { Text(text = "Edit") }, onClick = {
                    showDropDown = false
                    onEditHomeEvent()
                })
                DropdownMenuItem(text = { Text(text = "Get updates") }, onClick = {
                    showDropDown = false
                    onGetUpdatesEvent()
                })
                DropdownMenuItem(text = { Text(text = "Delete") }, onClick = {
                    showDropDown = false
                    onDeleteHomeEvent()
                })
            }
        },
        colors = colors
    )
}

@FullPreview
@Composable
private fun HomeTopAppBarPreview() {
    // The preview passes no activity, so the back arrow is hidden. It sets isUiStateSuccess to
    // true, so the overflow icon shows.
    TorlenorApp3 {
        HomeTopAppBar(
            pageTitle = "My home",
            isUiStateSuccess = true,
            onEditHomeEvent = {},
            onDeleteHomeEvent = {},
            onGetUpdatesEvent = {},
        )
    }
}
