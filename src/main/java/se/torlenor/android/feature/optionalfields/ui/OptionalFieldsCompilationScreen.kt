/*
 * Guides the user through the home's unset optional fields, one pager page per field, followed by
 * a completed page and an error page. The view model, built through a Hilt assisted factory from
 * housingId, exposes uiState; its navigationTarget drives every page change, and the screen hands
 * each target back through onNavigationConsumed once the pager has scrolled. Each field page
 * reports values, skips and validated "next" actions to the model and logs them with the tracker
 * first. A close button, plus a confirmation dialog when work is partly done, chooses between
 * onFinished and onCancelled.
 */
package se.torlenor.android.feature.optionalfields.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import kotlin.ranges.coerceAtMost

import se.torlenor.android.corehome.domain.model.HomeOptionalField
import se.torlenor.android.feature.optionalfields.tracking.rememberOptionalFieldsTracker
import se.torlenor.android.feature.optionalfields.viewmodel.OptionalFieldsCompilationViewModel
import se.torlenor.android.ui.components.dialog.TorlenorAlertDialog
import se.torlenor.android.ui.nest.components.overlaybutton.NestOverlayButton
import se.torlenor.android.ui.nest.components.overlaybutton.OverlayButtonSize
import se.torlenor.android.ui.nest.components.progressbar.StepProgressBar
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.LocalAppConfig
import unnamed.NavigationTarget
import unnamed.PreviewTheme
import unnamed.R

/**
 * Callers supply housingId and the two exit callbacks; the default model argument binds housingId
 * into the view model through the assisted factory's create call.
 */
@Composable
fun OptionalFieldsCompilationScreen(
    modifier: Modifier = Modifier,
    housingId: String,
    onFinished: () -> Unit,
    onCancelled: () -> Unit,
    model: OptionalFieldsCompilationViewModel = hiltViewModel<OptionalFieldsCompilationViewModel, OptionalFieldsCompilationViewModel.Factory>(
        creationCallback = { assistedFactory -> assistedFactory.create(housingId) }
    )
) {
    // The tracker is built from the app config read from the composition, so analytics calls below
    // go through whatever that config sets up.
    val tracker = rememberOptionalFieldsTracker(LocalAppConfig.current)

    // Lifecycle-aware collection, so every uiState emission recomposes the screen and reruns the
    // navigation effect when the target changes.
    val uiState by model.uiState.collectAsStateWithLifecycle()

    // One page per field, followed by the completed page and the error page
    val pagerState = rememberPagerState(initialPage = 0) {
        // The page count lambda is read by the pager itself, so the count follows
        // initialNullFieldsCount after the state loads. For example, 3 fields give 5 pages:
        // indices 0 to 2 are fields, 3 is the completed page and 4 is the error page.
        uiState.initialNullFieldsCount + 2
    }

    // Saved with rememberSaveable, so an open dismiss dialog stays open across configuration
    // changes.
    var dismissDialog by rememberSaveable { mutableStateOf(false) }

    // Keyed on the target, so the effect only reruns when navigationTarget changes. Each branch
    // calls onNavigationConsumed only after its scroll returns, so the model learns the move has
    // happened before another target is issued.
    LaunchedEffect(uiState.navigationTarget) {
        when (uiState.navigationTarget) {
            is NavigationTarget.Destination -> {
                // The next page is clamped to the last index, which is the error page. With 3
                // fields, moving from page 2 gives 3, the completed page, and a request from page
                // 4 stays at 4 instead of going past the pager's end.
                val nextPage = (pagerState.currentPage + 1).coerceAtMost(
                    uiState.initialNullFieldsCount + 1
                )
                // animateScrollToPage suspends until the animation ends, which keeps the consume
                // call after the visible move.
                pagerState.animateScrollToPage(nextPage)
                model.onNavigationConsumed()
            }

            is NavigationTarget.Finished -> {
                // The submitted values are logged before the jump, taken from the model's current
                // field key-value pairs.
                tracker.trackStepSubmitted(model.getFieldKeyValuePairs())
                // Jumps straight to the completed page at index initialNullFieldsCount, with no
                // animation through the remaining field pages.
                pagerState.scrollToPage(uiState.initialNullFieldsCount)
                model.onNavigationConsumed()
            }

            is NavigationTarget.Error -> {
                // The error page is always the last index, initialNullFieldsCount + 1.
                pagerState.scrollToPage(uiState.initialNullFieldsCount + 1)
                model.onNavigationConsumed()
            }

            // No pending target, so nothing to do.
            null -> Unit
        }
    }

    // The Scaffold's content padding is applied to the outer column below, so content clears any
    // system or scaffold insets.
    Scaffold(
        containerColor = NestTheme.colors.background.primary
    ) { values ->

        if (dismissDialog) {
            // The dialog shows only when the close button set dismissDialog. Both buttons hide it
            // first. Confirming finishes only if the pager sits on the page at index
            // nullOptionalFields.size and completedFieldsCount equals that size; any other state
            // cancels. Either way onPostDismissReset runs last.
            TorlenorAlertDialog(
                title = stringResource(R.string.my_home_optional_fields_compilation_dismiss_dialog_title),
                dismissText = stringResource(R.string.my_home_optional_fields_compilation_dismiss_dialog_dismiss),
                onDismiss = { dismissDialog = false },
                confirmText = stringResource(R.string.my_home_optional_fields_compilation_dismiss_dialog_confirm),
                onConfirm = {
                    dismissDialog = false
                    val currentlyShownScreen = pagerState.currentPage

                    if (currentlyShownScreen == uiState.nullOptionalFields.size &&
                        uiState.completedFieldsCount == uiState.nullOptionalFields.size
                    ) {
                        // onCompleteConfirmed is told before the caller's onFinished callback
                        // runs.
                        model.onCompleteConfirmed()
                        onFinished()
                    } else {
                        onCancelled()
                    }

                    model.onPostDismissReset()
                }
            )
        }

        // The caller's modifier goes on this outer column, ahead of the scaffold padding and the
        // background.
        Column(
            modifier = modifier
                .padding(values)
                .fillMaxSize()
                .background(NestTheme.colors.background.primary)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(NestTheme.colors.background.primary)
            ) {
                // Holds the close button at the top end, across the full width.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(NestTheme.size.medium)
                ) {
                    // The close button picks one of three exits. With 4 fields and 0 completed it
                    // cancels at once. With 4 completed while the pager shows page 4 it finishes.
                    // With 2 completed, or all completed on another page, it opens the
                    // confirmation dialog.
                    NestOverlayButton(
                        modifier = Modifier.align(Alignment.TopEnd),
                        size = OverlayButtonSize.Small,
                        iconType = IconType.Xmark,
                        onClick = {
                            val completedFieldsCount = uiState.completedFieldsCount
                            val fieldsCount = uiState.nullOptionalFields.size
                            val isCompleted =
                                pagerState.currentPage == fieldsCount && completedFieldsCount == fieldsCount
                            if (completedFieldsCount == 0) {
                                // With nothing completed there is nothing to lose, so cancelling
                                // needs no confirmation; the model reset follows the callback.
                                onCancelled()
                                model.onPostDismissReset()
                            } else if (isCompleted) {
                                // Same order as the dialog's confirm path: tell the model, call
                                // onFinished, then reset.
                                model.onCompleteConfirmed()
                                onFinished()
                                model.onPostDismissReset()
                            } else {
                                dismissDialog = true
                            }
                        }
                    )
                }

                // Progress row under the close button: a bar that takes the spare width, a fixed
                // gap, then the tasks-left label.
                Row(
                    modifier = Modifier
                        .padding(horizontal = NestTheme.size.medium)
                        .padding(bottom = NestTheme.size.medium),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Passes initialNullFieldsCount + 1 steps, which matches the field pages plus
                    // the completed page, together with uiState.remainingFieldsCount, as
                    // positional arguments.
                    StepProgressBar(
                        Modifier.weight(1f),
                        uiState.initialNullFieldsCount + 1,
                        uiState.remainingFieldsCount
                    )
                    Spacer(
                        modifier = Modifier.width(NestTheme.size.medium)
                    )
                    // The label's count is nullOptionalFields.size minus completedFieldsCount. For
                    // example, 5 fields with 2 completed show 3.
                    Text(
                        text = stringResource(
                            R.string.my_home_optional_fields_compilation_tasks_left,
                            uiState.nullOptionalFields.size - uiState.completedFieldsCount
                        ),
                        color = NestTheme.colors.text.secondary,
                        style = NestTheme.typography.label
                    )
                }
            }

            // weight(1f) gives the pager all the height left under the header.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
            ) {
                // Swiping is off, so pages change only through the navigation effect above; users
                // cannot skip ahead or back by hand.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxHeight(),
                    userScrollEnabled = false
                ) { page ->
                    when (val field = uiState.nullOptionalFields.getOrNull(page)) {
                        // getOrNull returns null for any page past the field list. Those pages
                        // draw the completed or error screen only when initialNullFieldsCount is
                        // above zero; otherwise they stay blank. Any page index beyond size + 1
                        // also stays blank.
                        null -> {
                            if (uiState.initialNullFieldsCount > 0) {
                                if (page == uiState.nullOptionalFields.size) {
                                    // The completed page gets its own index and the pager's
                                    // current page. Its button calls onFinished directly, without
                                    // going through the model.
                                    OptionalFieldsCompletedScreen(
                                        screen = page,
                                        currentScreen = pagerState.currentPage,
                                        onButtonClick = { onFinished() }
                                    )
                                } else if (page == uiState.nullOptionalFields.size + 1) {
                                    // Retry is handed entirely to the model, which decides where
                                    // navigation goes next.
                                    OptionalFieldsErrorScreen(
                                        onRetry = { model.onRetry() }
                                    )
                                }
                            }
                        }

                        // The three condition fields share one pattern and differ only in title
                        // and illustration. The callback gets a Float. It logs the value as a
                        // string first, so the counts sent are those from before the model handles
                        // the step, then passes the field and value to onHomeConditionNextClicked.
                        HomeOptionalField.BATHROOM_CONDITION -> {
                            OptionalFieldsCondition(
                                Modifier.testTag("optional_fields_condition"),
                                stringResource(R.string.my_home_optional_fields_compilation_bathroom_condition_title),
                                NestTheme.illustrations.bathroom(),
                                field,
                                page,
                                pagerState.currentPage,
                                { value: Float ->
                                    tracker.trackStepCompleted(
                                        field,
                                        value.toString(),
                                        uiState.remainingFieldsCount,
                                        uiState.initialNullFieldsCount,
                                        model.housingForm
                                    )
                                    model.onHomeConditionNextClicked(field, value)
                                }
                            )
                        }

                        // Same flow as bathroom condition, with the kitchen title and
                        // illustration.
                        HomeOptionalField.KITCHEN_CONDITION -> {
                            OptionalFieldsCondition(
                                Modifier.testTag("optional_fields_condition"),
                                stringResource(R.string.my_home_optional_fields_compilation_kitchen_condition_title),
                                NestTheme.illustrations.kitchen(),
                                field,
                                page,
                                pagerState.currentPage,
                                { value: Float ->
                                    tracker.trackStepCompleted(
                                        field,
                                        value.toString(),
                                        uiState.remainingFieldsCount,
                                        uiState.initialNullFieldsCount,
                                        model.housingForm
                                    )
                                    model.onHomeConditionNextClicked(field, value)
                                }
                            )
                        }

                        // Same flow again, with the other-rooms title and illustration.
                        HomeOptionalField.OTHER_ROOMS_CONDITION -> {
                            OptionalFieldsCondition(
                                Modifier.testTag("optional_fields_condition"),
                                stringResource(R.string.my_home_optional_fields_compilation_other_rooms_condition_title),
                                NestTheme.illustrations.otherRooms(),
                                field,
                                page,
                                pagerState.currentPage,
                                { value: Float ->
                                    tracker.trackStepCompleted(
                                        field,
                                        value.toString(),
                                        uiState.remainingFieldsCount,
                                        uiState.initialNullFieldsCount,
                                        model.housingForm
                                    )
                                    model.onHomeConditionNextClicked(field, value)
                                }
                            )
                        }

                        // The input and its error flag are collected inside this page, so the
                        // flows are only read while the page is composed. Edits go straight to
                        // updateTotalRooms. Skip logs the skip and then calls skipField. Next logs
                        // and advances only when validation passes.
                        HomeOptionalField.ROOMS -> {
                            val totalRooms by model.totalRooms.collectAsStateWithLifecycle()
                            val showTotalRoomsError by model.showTotalRoomsError.collectAsStateWithLifecycle()
                            OptionalFieldsTotalRoomsScreen(
                                totalRooms,
                                showTotalRoomsError,
                                page,
                                pagerState.currentPage,
                                model::updateTotalRooms,
                                {
                                    tracker.trackStepSkipped(
                                        field,
                                        uiState.remainingFieldsCount,
                                        uiState.initialNullFieldsCount,
                                        model.housingForm
                                    )
                                    model.skipField(HomeOptionalField.ROOMS)
                                },
                                {
                                    // validateTotalRooms is called on every next tap, as the
                                    // argument to ifValid. The completed-step log and
                                    // onTotalRoomsNextClicked run only when it returns true, so
                                    // invalid input is neither logged nor submitted.
                                    ifValid(model.validateTotalRooms()) {
                                        tracker.trackStepCompleted(
                                            field,
                                            totalRooms,
                                            uiState.remainingFieldsCount,
                                            uiState.initialNullFieldsCount,
                                            model.housingForm
                                        )
                                        model.onTotalRoomsNextClicked()
                                    }
                                }
                            )
                        }

                        // Monthly fee follows the rooms page's pattern: local flow collection,
                        // update on edit, logged skip, then validate, log and advance.
                        HomeOptionalField.MONTHLY_FEE -> {
                            val monthlyFee by model.monthlyFee.collectAsStateWithLifecycle()
                            val showMonthlyFeeError by model.showMonthlyFeeError.collectAsStateWithLifecycle()
                            OptionalFieldsMonthlyFeeScreen(
                                monthlyFee,
                                showMonthlyFeeError,
                                page,
                                pagerState.currentPage,
                                model::updateMonthlyFee,
                                {
                                    tracker.trackStepSkipped(
                                        field,
                                        uiState.remainingFieldsCount,
                                        uiState.initialNullFieldsCount,
                                        model.housingForm
                                    )
                                    model.skipField(HomeOptionalField.MONTHLY_FEE)
                                },
                                {
                                    ifValid(model.validateMonthlyFee()) {
                                        tracker.trackStepCompleted(
                                            field,
                                            monthlyFee,
                                            uiState.remainingFieldsCount,
                                            uiState.initialNullFieldsCount,
                                            model.housingForm
                                        )
                                        model.onMonthlyFeeNextClicked()
                                    }
                                }
                            )
                        }

                        // Supplemental area uses the same collect, skip and validate-then-advance
                        // pattern as the other input pages.
                        HomeOptionalField.SUPPLEMENTAL_AREA -> {
                            val supplementalArea by model.supplementalArea.collectAsStateWithLifecycle()
                            val showSupplementalAreaError by model.showSupplementalAreaError.collectAsStateWithLifecycle()
                            OptionalFieldsSupplementalAreaScreen(
                                supplementalArea,
                                showSupplementalAreaError,
                                page,
                                pagerState.currentPage,
                                model::updateSupplementalArea,
                                {
                                    tracker.trackStepSkipped(
                                        field,
                                        uiState.remainingFieldsCount,
                                        uiState.initialNullFieldsCount,
                                        model.housingForm
                                    )
                                    model.skipField(HomeOptionalField.SUPPLEMENTAL_AREA)
                                },
                                {
                                    ifValid(model.validateSupplementalArea()) {
                                        tracker.trackStepCompleted(
                                            field,
                                            supplementalArea,
                                            uiState.remainingFieldsCount,
                                            uiState.initialNullFieldsCount,
                                            model.housingForm
                                        )
                                        model.onSupplementalAreaNextClicked()
                                    }
                                }
                            )
                        }

                        // Land area uses the same collect, skip and validate-then-advance pattern.
                        HomeOptionalField.LAND_AREA -> {
                            val landArea by model.landArea.collectAsStateWithLifecycle()
                            val showLandAreaError by model.showLandAreaError.collectAsStateWithLifecycle()
                            OptionalFieldsLandAreaScreen(
                                landArea,
                                showLandAreaError,
                                page,
                                pagerState.currentPage,
                                model::updateLandArea,
                                {
                                    tracker.trackStepSkipped(
                                        field,
                                        uiState.remainingFieldsCount,
                                        uiState.initialNullFieldsCount,
                                        model.housingForm
                                    )
                                    model.skipField(HomeOptionalField.LAND_AREA)
                                },
                                {
                                    ifValid(model.validateLandArea()) {
                                        tracker.trackStepCompleted(
                                            field,
                                            landArea,
                                            uiState.remainingFieldsCount,
                                            uiState.initialNullFieldsCount,
                                            model.housingForm
                                        )
                                        model.onLandAreaNextClicked()
                                    }
                                }
                            )
                        }

                        // Construction year follows the same input pattern as the other numeric
                        // fields.
                        HomeOptionalField.CONSTRUCTION_YEAR -> {
                            val constructionYear by model.constructionYear.collectAsStateWithLifecycle()
                            val showConstructionYearError by model.showConstructionYearError.collectAsStateWithLifecycle()
                            OptionalFieldsConstructionYearScreen(
                                constructionYear,
                                showConstructionYearError,
                                page,
                                pagerState.currentPage,
                                model::updateConstructionYear,
                                {
                                    tracker.trackStepSkipped(
                                        field,
                                        uiState.remainingFieldsCount,
                                        uiState.initialNullFieldsCount,
                                        model.housingForm
                                    )
                                    model.skipField(HomeOptionalField.CONSTRUCTION_YEAR)
                                },
                                {
                                    ifValid(model.validateConstructionYear()) {
                                        tracker.trackStepCompleted(
                                            field,
                                            constructionYear,
                                            uiState.remainingFieldsCount,
                                            uiState.initialNullFieldsCount,
                                            model.housingForm
                                        )
                                        model.onConstructionYearNextClicked()
                                    }
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Runs block only when valid is true. The caller evaluates valid before the call, and the function
 * is inline, so the lambda is inlined into the call site instead of being allocated.
 */
inline fun ifValid(valid: Boolean, block: () -> Unit) {
    if (valid) {
        block()
    }
}

/**
 * Preview with no-op callbacks inside PreviewTheme, relying on the default Hilt-built model
 * parameter to provide the view model.
 */
@ThemesPreview
@Composable
fun OptionalFieldsCompilationScreenPreview() {
    PreviewTheme {
        OptionalFieldsCompilationScreen(
            housingId = "",
            onFinished = {},
            onCancelled = {}
        )
    }
}
