/*
 * Shows an information bottom sheet whose content is picked by the subtype of BrfEvent: land
 * ownership status, association status, or a form for reporting an error by email. All three
 * sheets share one dismiss handler, which hides the sheet in a coroutine before telling the
 * caller. The report sheet resolves its email address, subject and body during composition and
 * hands them to onSendReportEmail when its button is pressed. The two private helpers lay out
 * static explanatory text, inset first by the sheet's padding and then by the theme's padding.
 */
@file:JvmName("BrfInfoBottomSheetControllerKt")

package se.torlenor.brf.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.launch
import se.torlenor.android.ui.nest.components.bottomsheet.NestBottomSheet
import se.torlenor.android.ui.nest.components.button.ButtonIcon
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.components.subheading.NestSectionSubheadingProminence
import se.torlenor.android.ui.nest.components.subheading.NestSubheading
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.components.ComponentSpacers.BottomSpacer
import se.torlenor.android.ui.components.ComponentSpacers.SectionSpacer
import unnamed.StringResources4

/**
 * Renders a sheet only for the three BrfEvent cases matched below. Any other event produces no UI,
 * because the when is used as a statement.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BrfInfoBottomSheetController(
    state: SheetState,
    event: BrfEvent,
    onDismiss: () -> Unit,
    onSendReportEmail: (String, String, String) -> Unit,
) {
    // SheetState.hide suspends, so it needs a coroutine. This scope is cancelled when the
    // composable leaves composition, and onDismiss is then skipped if hide has not yet returned.
    val scope = rememberCoroutineScope()
    // Hides the sheet first and only then reports the dismissal
    val onDismissRequest: () -> Unit = {
        scope.launch {
            state.hide()
            onDismiss()
        }
    }
    when (event) {
        is BrfEvent.OwnsProperty -> {
            val title = stringResource(StringResources4.association_ownership_status_bottom_sheet_title)
            // Both body variants take brfName as their single format argument; only the
            // ownsProperty flag decides which one is used.
            val message = if (event.ownsProperty) {
                stringResource(
                    StringResources4.association_owns_the_land_bottom_sheet_body,
                    event.brfName
                )
            } else {
                stringResource(
                    StringResources4.association_not_owns_the_land_bottom_sheet_body,
                    event.brfName
                )
            }
            // Below the title and message, the content explains what owning the land means.
            NestBottomSheet(
                false,
                state,
                title,
                message,
                dismissAction = onDismissRequest,
                onDismissRequest = onDismissRequest,
            ) {
                // The content lambda's receiver is the sheet's PaddingValues. Forwarding it keeps
                // the body clear of the sheet's own insets.
                OwnershipStatusBody(this)
            }
        }

        is BrfEvent.PureAssociation -> {
            val title = stringResource(StringResources4.association_status_info_bottom_sheet_title)
            // This is the only sheet here that passes true as the first argument; the other two
            // pass false.
            NestBottomSheet(
                true,
                state,
                title,
                stringResource(
                    StringResources4.association_status_info_bottom_sheet_body,
                    event.brfName,
                    if (event.isPure) {
                        // The nested lookup supplies the second format argument of the body text.
                        // For example, isPure = true inserts the "pure true" phrase after the
                        // association name.
                        stringResource(StringResources4.association_status_pure_true_bottom_sheet)
                    } else {
                        stringResource(StringResources4.association_status_pure_false_bottom_sheet)
                    }
                ),
                dismissAction = onDismissRequest,
                onDismissRequest = onDismissRequest,
            ) {
                InfoBottomSheetContent(this)
            }
        }

        is BrfEvent.ReportError -> {
            // These strings are resolved here rather than in the button's click lambda, because
            // stringResource is composable and cannot be called from that callback. The lambda
            // captures the resolved values instead.
            val supportEmail = stringResource(StringResources4.association_report_error_support_email)
            val subject = stringResource(
                StringResources4.association_report_email_subject,
                event.brfName
            )
            // The email body carries both the association name and the listing id, so a report
            // identifies which listing it came from.
            val message = stringResource(
                StringResources4.association_report_email_message,
                event.brfName,
                event.listingId
            )
            NestBottomSheet(
                false,
                state,
                stringResource(StringResources4.association_report_error_bottom_sheet_title),
                stringResource(
                    StringResources4.association_report_error_bottom_sheet_body,
                    event.brfName
                ),
                dismissAction = onDismissRequest,
                onDismissRequest = onDismissRequest,
            ) {
                // The sheet's padding is applied before the theme padding, so the two insets add
                // up rather than replace each other.
                Column(
                    modifier = Modifier
                        .padding(this)
                        .fillMaxWidth()
                        .padding(
                            horizontal = NestTheme.size.horizontalPadding,
                            vertical = NestTheme.size.verticalPadding
                        )
                ) {
                    Text(
                        text = stringResource(
                            StringResources4.association_report_error_description_bottom_sheet,
                            event.brfName
                        ),
                        color = NestTheme.colors.text.primary,
                        style = NestTheme.typography.body
                    )
                    NestSubheading(
                        title = stringResource(StringResources4.association_report_contact_details_title_bottom_sheet),
                        prominence = NestSectionSubheadingProminence.Small
                    )
                    SectionSpacer()
                    NestButton(
                        label = supportEmail,
                        icon = ButtonIcon.TrailingIcon(IconType.ArrowExternal),
                        variant = ButtonVariant.Secondary,
                    ) {
                        // The arguments go in the order address, subject, body, and the caller's
                        // (String, String, String) lambda has to read them by position.
                        onSendReportEmail(supportEmail, subject, message)
                    }
                    SectionSpacer()
                    Text(
                        text = stringResource(
                            StringResources4.association_report_contact_details_body_bottom_sheet,
                            event.brfName
                        ),
                        color = NestTheme.colors.text.primary,
                        style = NestTheme.typography.body
                    )
                    BottomSpacer()
                }
            }
        }
    }
}

/**
 * Static explanation shown under the ownership sheet. It does not depend on the event's
 * ownsProperty flag.
 */
@Composable
private fun OwnershipStatusBody(values: PaddingValues) {
    Column(
        modifier = Modifier
            .padding(values)
            .fillMaxWidth()
            .padding(horizontal = NestTheme.size.horizontalPadding, vertical = NestTheme.size.verticalPadding)
    ) {
        Text(
            text = stringResource(StringResources4.association_ownership_status_description_bottom_sheet_body),
            color = NestTheme.colors.text.primary,
            style = NestTheme.typography.body
        )
    }
}

/**
 * Shows the general description and then both the pure and the not-pure explanations, whatever the
 * value of isPure on the event.
 */
@Composable
private fun InfoBottomSheetContent(values: PaddingValues) {
    Column(
        modifier = Modifier
            .padding(values)
            .fillMaxWidth()
            .padding(horizontal = NestTheme.size.horizontalPadding, vertical = NestTheme.size.verticalPadding)
    ) {
        Text(
            text = stringResource(StringResources4.association_status_info_bottom_sheet_description),
            color = NestTheme.colors.text.primary,
            style = NestTheme.typography.body
        )
        NestSubheading(
            title = stringResource(StringResources4.association_status_info_bottom_sheet_is_pure_title),
            subtitle = stringResource(StringResources4.association_status_info_bottom_sheet_is_pure_body)
        )
        NestSubheading(
            title = stringResource(StringResources4.association_status_info_bottom_sheet_is_not_pure_title),
            subtitle = stringResource(StringResources4.association_status_info_bottom_sheet_is_not_pure_body)
        )
    }
}
