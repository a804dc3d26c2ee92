/*
 * Shows an account profile row as a list item with a title built from the user's names or e-mail,
 * a "see profile" subtitle, and an accessory that receives the caller's click callback. When an
 * image URL is present, the artwork is a remote image with a fallback avatar painter. Otherwise it
 * is an initials badge, and each branch sets its own test tag. Four theme previews cover the
 * image, initials, full-name and first-name-only cases.
 */
package se.torlenor.android.ui.components.account

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.ui.nest.components.internals.artwork.Artwork
import se.torlenor.android.ui.nest.components.listitem.ListItemModel
import se.torlenor.android.ui.nest.components.listitem.NestListItem
import se.torlenor.android.ui.utils.fallbackAvatarImagePainter
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.NestApp
import unnamed.RemoteImage
import unnamed.R.string as Strings
import unnamed.rememberIllustrationPainter

/**
 * The non-empty image URL routes this preview through the remote-image branch.
 */
@ThemesPreview
@Composable
fun ProfilePicturePreview() = NestApp {
    ProfileSection(
        imageUrl = "asdf",
        initial = "FM",
        email = "test@test.se",
        firstName = "",
        lastName = "",
        onSeeProfileClick = {},
    )
}

/**
 * With no image URL and both names empty, this preview shows the initials artwork and the e-mail
 * as title.
 */
@ThemesPreview
@Composable
fun ProfilePictureWithNamesPreview() = NestApp {
    ProfileSection(
        initial = "FM",
        email = "test@test.se",
        firstName = "",
        lastName = "",
        onSeeProfileClick = {},
    )
}

@ThemesPreview
@Composable
fun ProfileWithNamesPreview() = NestApp {
    ProfileSection(
        initial = "JK",
        email = "test@test.se",
        firstName = "Jin",
        lastName = "Kazama",
        onSeeProfileClick = {},
    )
}

@ThemesPreview
@Composable
fun ProfileWithOnlyFirstNamePreview() = NestApp {
    ProfileSection(
        initial = "J",
        email = "test@test.se",
        firstName = "Jin",
        lastName = "",
        onSeeProfileClick = {},
    )
}

@Composable
fun ProfileSection(
    imageUrl: String? = null,
    initial: String,
    email: String,
    firstName: String,
    lastName: String,
    onSeeProfileClick: () -> Unit,
) {
    // Full name when both parts are set, else the first name, else the e-mail
    val title: String = when {
        // For example, "Jin" and "Kazama" give "Jin Kazama", while an empty first name with
        // "Kazama" falls through to the e-mail, so a last name alone is never shown.
        firstName.isNotEmpty() && lastName.isNotEmpty() -> "$firstName $lastName"
        firstName.isNotEmpty() -> firstName
        else -> email
    }

    when {
        // Both a null and an empty URL select the initials branch below.
        imageUrl.isNotNullNorEmpty() -> {

            NestListItem(
                artwork = Artwork.Image(
                    painter = rememberIllustrationPainter(
                        image = RemoteImage(
                            uri = imageUrl,
                            painterFallback = fallbackAvatarImagePainter()
                        )
                    ),
                ),
                title = title,
                subtitle = stringResource(Strings.see_profile),
                accessory = ListItemModel.createPlain(onClick = onSeeProfileClick),
                showDivider = false,
                testTag = "settings_item_customer_info_with_image",
            )
        }

        else -> {
            // The initials are shown exactly as the caller passes them and are not derived from
            // the names.
            NestListItem(
                artwork = Artwork.Initials(
                    initials = initial,
                ),
                title = title,
                subtitle = stringResource(Strings.see_profile),
                accessory = ListItemModel.createPlain(onClick = onSeeProfileClick),
                showDivider = false,
                testTag = "settings_item_customer_info_with_char",
            )
        }
    }


}
