/*
 * Draws one bottom sheet for a BottomSheetItem, choosing its title, optional subtitle and body by
 * the item's subtype. Every branch builds a NestBottomSheet with the caller's SheetState and the
 * same onHide lambda, so closing runs the same way in each. Dismissal happens in two steps: onHide
 * hides the sheet in a coroutine, and only after that does it call onDismiss. Most bodies are
 * styled clickable text whose tapped links go to the platform URI handler. The InfoTable branch
 * instead renders table state carried by the item.
 */
package se.torlenor.android.listingdetails.listing.ui.bottomsheet

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.launch
import se.torlenor.android.listingdetails.listing.ui.InfoTable
import se.torlenor.android.ui.nest.components.bottomsheet.NestBottomSheet
import se.torlenor.android.ui.nest.theme.NestTheme
import unnamed.StringResourceIds
import unnamed.StringResources

@Composable
fun SummaryBottomSheetController(
    state: SheetState,
    item: BottomSheetItem,
    onDismiss: () -> Unit,
) {
    // The scope is tied to this composable's place in composition. hide() is a suspend function,
    // so it cannot be called straight from the non-suspending dismiss callback.
    val scope = rememberCoroutineScope()
    
    // Hides the sheet first and reports the dismissal once it is hidden
    val onHide: () -> Unit = {
        scope.launch {
            // hide() suspends until the hide finishes. If the coroutine is cancelled first, the
            // exception ends it and onDismiss below is never reached.
            state.hide()
            onDismiss()
        }
    }

    // All branches pass the same sheetState and onHide. A change to how one sheet dismisses must
    // therefore be made in each branch or in onHide.
    when (item) {
        is BottomSheetItem.EnergyInfo -> {
            // Takes its title and body only from string resources and reads nothing from item. The
            // uriHandler is read inside content because LocalUriHandler.current is a composition
            // local and needs a composable scope.
            NestBottomSheet(
                showDragHandle = true,
                sheetState = state,
                title = stringResource(StringResources.property_details_energy_class_dialog_title),
                dismissAction = onHide,
                content = {
                    val uriHandler = LocalUriHandler.current
                    AnnotatedClickableText(
                        text = stringResource(StringResources.property_details_energy_class_dialog_body),
                        spanStyle = NestTheme.typography.bodyMediumStrong.toSpanStyle()
                            .copy(color = MaterialTheme.colorScheme.primary)
                    ).invoke {
                        // The lambda passed to invoke gets the string that AnnotatedClickableText
                        // reports for a tapped span and opens it as a URI.
                        uriHandler.openUri(it)
                    }
                }
            )
        }

        is BottomSheetItem.ServiceCostsInfo -> {
            // Same layout as the energy sheet, using the services-cost title and body strings.
            NestBottomSheet(
                showDragHandle = true,
                sheetState = state,
                title = stringResource(StringResources.property_details_services_cost_dialog_title),
                dismissAction = onHide,
                content = {
                    val uriHandler = LocalUriHandler.current
                    AnnotatedClickableText(
                        text = stringResource(StringResources.property_details_services_cost_dialog_body),
                        spanStyle = NestTheme.typography.bodyMediumStrong.toSpanStyle()
                            .copy(color = MaterialTheme.colorScheme.primary)
                    ).invoke {
                        uriHandler.openUri(it)
                    }
                }
            )
        }

        is BottomSheetItem.InfoTable -> {
            // This is the only branch whose body is item data. It renders item.state with dividers
            // and without icons, and pads it with the content lambda's receiver.
            NestBottomSheet(
                showDragHandle = true,
                sheetState = state,
                title = stringResource(StringResources.listing_detail_info_table_sheet_title),
                dismissAction = onHide,
                content = {
                    InfoTable(
                        modifier = Modifier.padding(this),
                        state = item.state,
                        showDividers = true,
                        showIcons = false,
                    )
                }
            )
        }
        is BottomSheetItem.OwnsProperty -> {
            // The subtitle comes from one of two templates chosen by item.ownsProperty, and both
            // are formatted with item.brfName. For example, ownsProperty = true selects the
            // owns-the-land body. This is the only branch that also passes a paragraphStyle to its
            // link text.
            NestBottomSheet(
                showDragHandle = true,
                sheetState = state,
                title = stringResource(StringResourceIds.association_ownership_status_bottom_sheet_title),
                subtitle = if (item.ownsProperty) {
                    // brfName fills the template's format argument. Note that the link text below
                    // is read from R.string directly rather than through StringResourceIds.
                    stringResource(StringResourceIds.association_owns_the_land_bottom_sheet_body, item.brfName)
                } else {
                    stringResource(StringResourceIds.association_not_owns_the_land_bottom_sheet_body, item.brfName)
                },
                dismissAction = onHide,
                content = {
                    val uriHandler = LocalUriHandler.current
                    AnnotatedClickableText(
                        text = stringResource(se.torlenor.android.R.string.association_ownership_status_bottom_sheet_link),
                        spanStyle = NestTheme.typography.bodyMediumStrong.toSpanStyle().copy(color = MaterialTheme.colorScheme.primary),
                        paragraphStyle = NestTheme.typography.bodyMediumStrong.toParagraphStyle()
                    ).invoke {
                        uriHandler.openUri(it)
                    }
                },
            )
        }
        is BottomSheetItem.PureAssociation -> {
            // The subtitle template takes two arguments: item.brfName and a second string that is
            // itself resolved from a resource. For example, isPure = false inserts the pure-false
            // text as that second argument.
            NestBottomSheet(
                showDragHandle = true,
                sheetState = state,
                title = stringResource(StringResourceIds.association_status_info_bottom_sheet_title),
                subtitle = stringResource(
                    StringResourceIds.association_status_info_bottom_sheet_body,
                    item.brfName,
                    if (item.isPure) { stringResource(StringResourceIds.association_status_pure_true_bottom_sheet) } else { stringResource(StringResourceIds.association_status_pure_false_bottom_sheet) }
                ),
                dismissAction = onHide,
                content = {
                    val uriHandler = LocalUriHandler.current
                    AnnotatedClickableText(
                        text = stringResource(se.torlenor.android.R.string.association_status_info_bottom_sheet_read_more),
                        spanStyle = NestTheme.typography.bodyMediumStrong.toSpanStyle().copy(color = MaterialTheme.colorScheme.primary),
                    ).invoke {
                        // Like the other link bodies, a tap opens the reported string through the
                        // platform URI handler.
                        uriHandler.openUri(it)
                    }
                },
            )
        }
        is BottomSheetItem.Upcoming -> {
            // Fixed title and body from resources; no field of item is read.
            NestBottomSheet(
                showDragHandle = true,
                sheetState = state,
                title = stringResource(StringResources.listing_detail_upcoming_summary_sheet_title),
                dismissAction = onHide,
                content = {
                    val uriHandler = LocalUriHandler.current
                    AnnotatedClickableText(
                        text = stringResource(id = StringResources.listing_detail_upcoming_summary_sheet_body),
                        spanStyle = NestTheme.typography.bodyMediumStrong.toSpanStyle().copy(color = MaterialTheme.colorScheme.primary),
                    ).invoke {
                        uriHandler.openUri(it)
                    }
                }
            )
        }
        is BottomSheetItem.TimesViewedInfo -> {
            // Fixed title and body from resources; no field of item is read. This sheet draws its
            // strings from StringResourceIds, not StringResources.
            NestBottomSheet(
                showDragHandle = true,
                sheetState = state,
                title = stringResource(StringResourceIds.times_viewed_dialog_title),
                dismissAction = onHide,
                content = {
                    val uriHandler = LocalUriHandler.current
                    AnnotatedClickableText(
                        text = stringResource(id = StringResourceIds.times_viewed_dialog_body),
                        spanStyle = NestTheme.typography.bodyMediumStrong.toSpanStyle().copy(color = MaterialTheme.colorScheme.primary),
                    ).invoke {
                        uriHandler.openUri(it)
                    }
                }
            )
        }
    }
}
