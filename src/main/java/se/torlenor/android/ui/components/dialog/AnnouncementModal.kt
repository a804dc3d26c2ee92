/*
 * Shows a full-screen announcement dialog with an image, a title, a body, optional secondary text,
 * an action button and a close icon. AnnouncementModal picks the layout from relativeScreenSize():
 * at SizeClass.Large or above, the image sits in a Row beside the text; below that, it sits above
 * the text in a Column. Both branches pass the text and button to the private
 * AnnouncementModalContent, so their order and spacing are defined in one place. onDismissClick is
 * wired to the dialog's dismiss request and to the close icon, while onActionClick reaches only
 * the button.
 */
package se.torlenor.android.ui.components.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import resources.R.string as StringRes2
import se.torlenor.android.ui.components.spacer
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.SizeClass
import se.torlenor.android.ui.nest.icons.IconType
import androidx.compose.ui.res.painterResource
import se.torlenor.android.ui.utils.preview.FullPreview
import se.torlenor.android.ui.utils.relativeScreenSize

@Composable
fun AnnouncementModal(
    painter: Painter,
    title: String,
    body: String,
    buttonLabel: String,
    onActionClick: () -> Unit,
    onDismissClick: () -> Unit,
    secondaryBody: String? = null
) {
    // Setting usePlatformDefaultWidth to false drops the platform's default dialog width, so the
    // fillMaxSize Box below can cover the whole window. A system back press reaches onDismissClick
    // through onDismissRequest.
    Dialog(
        onDismissRequest = onDismissClick,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        // The children position themselves with explicit align calls rather than relying on
        // TopStart. The close icon is declared last, so it draws above the content and receives
        // touches in the top-end corner.
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(NestTheme.colors.background.primary),
            contentAlignment = Alignment.TopStart
        ) {
            // Larger screens show the image beside the content instead of above it
            if (relativeScreenSize() >= SizeClass.Large) {
                Column(
                    modifier = Modifier.align(Alignment.Center),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The image weight of 1f against the content weight of 3f splits the Row
                        // width 1:3. For example, an 800dp row gives the image 200dp and the
                        // content 600dp. A null contentDescription leaves the image out of
                        // accessibility announcements.
                        Image(
                            painter = painter,
                            contentDescription = null,
                            modifier =
                                Modifier
                                    .weight(1f)
                                    .padding(bottom = NestTheme.size.large)
                                    .align(Alignment.CenterVertically)
                        )

                        // The weight modifier is passed as a parameter because weight is only
                        // available in RowScope. AnnouncementModalContent chains its own padding
                        // onto this modifier.
                        AnnouncementModalContent(
                            title,
                            body,
                            secondaryBody,
                            buttonLabel,
                            onActionClick,
                            Modifier.weight(3f)
                        )
                    }
                }
            } else {
                // In the narrow layout, fillMaxWidth lets the text and the full-width button span
                // the screen.
                Column(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(bottom = NestTheme.size.large)
                            .align(Alignment.Center),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Image is centred horizontally, while the text below stays start-aligned by
                    // the Column's default.
                    Image(
                        painter = painter,
                        contentDescription = null,
                        modifier =
                            Modifier.align(Alignment.CenterHorizontally).padding(bottom = NestTheme.size.large)
                    )

                    AnnouncementModalContent(
                        title,
                        body,
                        secondaryBody,
                        buttonLabel,
                        onActionClick
                    )
                }
            }

            // The close icon's content description comes from a string resource so screen readers
            // can announce it. Tapping it calls the same onDismissClick as the dialog's dismiss
            // request.
            Icon(
                painterResource(IconType.Xmark.mediumResource),
                stringResource(StringRes2.common_close),
                modifier =
                    Modifier
                        .align(Alignment.TopEnd)
                        .padding(NestTheme.size.large)
                        .clickable { onDismissClick() },
                tint = NestTheme.colors.icon.primary
            )
        }
    }
}

@Composable
private fun AnnouncementModalContent(
    title: String,
    body: String,
    secondaryBody: String?,
    buttonLabel: String,
    onActionClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Because of modifier.then, the caller's modifier (such as a weight) is applied first, and the
    // padding is added inside it.
    Column(
        modifier =
            modifier.then(
                Modifier.padding(
                    start = NestTheme.size.medium,
                    end = NestTheme.size.medium,
                    top = NestTheme.size.small
                )
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            color = NestTheme.colors.text.primary,
            style = NestTheme.typography.title
        )
        spacer()
        Text(
            text = body,
            color = NestTheme.colors.text.primary,
            style = NestTheme.typography.body
        )
        spacer()
        // When secondaryBody is null, both the text and its trailing spacer are skipped, so the
        // button follows the body after a single spacer.
        if (secondaryBody != null) {
            Text(
                text = secondaryBody,
                color = NestTheme.colors.text.primary,
                style = NestTheme.typography.bodySmall
            )
            spacer()
        }
        NestButton(
            Modifier.fillMaxWidth(),
            label = buttonLabel,
            onClick = onActionClick
        )
    }
}

@FullPreview
@Composable
fun AnnouncementModalPreview() {
    NestApp {
        // The preview leaves out secondaryBody, so it shows only the null branch, rendered with a
        // gray ColorPainter and fixed strings.
        AnnouncementModal(
            painter = ColorPainter(Color.Gray),
            title = "Title",
            body = "Body",
            buttonLabel = "OK",
            onActionClick = {},
            onDismissClick = {}
        )
    }
}
