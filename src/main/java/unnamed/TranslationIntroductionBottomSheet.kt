/*
 * Shows a modal bottom sheet with an image, a title, three paragraphs of text and two stacked
 * buttons, one switching to English and one keeping Swedish. Each button and each dismissal path
 * only calls back to the caller, so the caller decides what happens; the composable keeps no state
 * apart from the sheet state it may create.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import se.torlenor.android.ui.nest.components.bottomsheet.NestBottomSheet
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.buttondocked.NestButtonDocked
import se.torlenor.android.ui.nest.components.buttongroup.ButtonGroupOrientation
import se.torlenor.android.ui.nest.components.internals.artwork.Artwork
import se.torlenor.android.ui.nest.theme.NestTheme

/**
 * The opt-in is needed because SheetState and rememberModalBottomSheetState are experimental
 * Material3 API. The default state skips the partially expanded position, so the sheet is either
 * hidden or fully expanded; a caller can pass its own state to show or hide the sheet from
 * outside.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TranslationIntroductionBottomSheet(
    onSwitchToEnglish: () -> Unit,
    onKeepSwedish: () -> Unit,
    onDismissRequest: () -> Unit,
    onDismissed: () -> Unit,
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
) {
    // onDismissRequest is passed as the sheet's dismissAction and onDismissed as its
    // onDismissRequest, so the names swap at this boundary. In the footer, this, the footer
    // lambda's receiver, is applied as padding, and contentSpacing is added at the top on top of
    // it; the testTag lets UI tests find the button group. The primary switch button sits above
    // the secondary keep button, and the three text resources render in order.
    NestBottomSheet(
        showDragHandle = true,
        sheetState = sheetState,
        dismissAction = onDismissRequest,
        onDismissRequest = onDismissed,
        title = stringResource(R.string.translation_bottom_sheet_title),
        artwork = Artwork.Image(
            painter = painterResource(R.drawable.find_homes_in_english),
            backgroundColor = gray88,
        ),
        footer = {
            NestButtonDocked(
                modifier = Modifier
                    .testTag("NestButtonDocked")
                    .then(
                        Modifier
                            .padding(this)
                            .padding(top = NestTheme.size.contentSpacing),
                    ),
                orientation = ButtonGroupOrientation.Vertical,
                buttons = listOf(
                    NestButtonGroupConfig(
                        label = stringResource(R.string.translation_bottom_sheet_switch_to_english),
                        variant = ButtonVariant.Primary,
                        onClick = onSwitchToEnglish,
                    ),
                    NestButtonGroupConfig(
                        label = stringResource(R.string.translation_bottom_sheet_keep_swedish),
                        variant = ButtonVariant.Secondary,
                        onClick = onKeepSwedish,
                    ),
                ),
            )
        },
        content = {
            Text(text = stringResource(R.string.translation_bottom_sheet_text_1))
            Text(text = stringResource(R.string.translation_bottom_sheet_text_2))
            Text(text = stringResource(R.string.translation_bottom_sheet_text_3))
        },
    )
}
