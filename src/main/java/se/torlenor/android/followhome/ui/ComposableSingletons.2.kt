/*
 * Five composable lambdas, each stored in a field of the object below, draw
 * FollowHomeConfirmationScreen with one hard-coded pairing of search section and result section,
 * plus callbacks that do nothing. Every lambda runs the same sequence: ask the composer whether to
 * run, open a trace section if tracing is on, call the screen, close the trace, or otherwise skip
 * to the end of its group. The lambdas share no state. Each keeps its own cached no-op callbacks
 * in the composition. All inputs are literal strings, zero coordinates and enum constants, so
 * nothing here reads live data.
 */
package se.torlenor.android.followhome.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import se.torlenor.android.account.login.tracking.AuthenticationOrigin
import se.torlenor.android.apollo.type.TenureEnum
import se.torlenor.android.common.analytics.model.FollowHomeEntryPoint
import se.torlenor.android.corehome.data.repository.MyHomeFollowHomeError
import se.torlenor.android.domain.dtos.Coordinates
import se.torlenor.android.domain.dtos.HousingFormSubset
import se.torlenor.android.followhome.FollowHomeViewModel.UiState
import unnamed.BuildingDetails

/**
 * Composable lambdas that render [FollowHomeConfirmationScreen] with fixed sample states.
 */
internal object `ComposableSingletons$FollowHomeConfirmationScreenKt` {
    /**
     * composableLambdaInstance takes the number in the field name as its group key, and false
     * marks the lambda as untracked. The instance is built once, when the object is initialized,
     * and every caller reuses it. This sample pairs a Tenure search section, whose BuildingDetails
     * carries TENANT_OWNERSHIP and ROW_HOUSE, with the Results section.
     */
    internal val `lambda$-547225354`: (Composer, Int) -> Unit = composableLambdaInstance(
        -547225354,
        false,
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Tracing opens only while a trace is in progress, and the same check guards
            // traceEventEnd below, so start and end come in pairs. changed is passed as the first
            // dirty value and -1 as the second; the label string names this lambda in the trace.
            if (isTraceInProgress()) {
                traceEventStart(
                    -547225354,
                    changed,
                    -1,
                    "se.torlenor.android.followhome.ui.ComposableSingletons\$FollowHomeConfirmationScreenKt.lambda\$-547225354.<anonymous> (FollowHomeConfirmationScreen.kt:382)",
                )
            }
            // Each callback slot gets a no-op lambda through composer.cache(false). On the first
            // composition it is stored in the slot table, and because the invalid flag is false,
            // later compositions return that same instance, so the screen sees unchanged callback
            // objects. The lambda shapes follow the screen's parameters: one String, three with no
            // arguments, another String, and one taking two functions and an AuthenticationOrigin.
            // The last int is the change-flag value passed with the composer.
            FollowHomeConfirmationScreen(
                UiState.SearchSection.Tenure(
                    "Address",
                    "Area",
                    Coordinates(0.0, 0.0),
                    HousingFormSubset.ROW_HOUSE,
                    BuildingDetails(
                        null,
                        TenureEnum.TENANT_OWNERSHIP,
                        Coordinates(0.0, 0.0),
                        null,
                        null,
                        null,
                        null,
                        HousingFormSubset.ROW_HOUSE,
                        1985,
                    ),
                    true,
                ),
                UiState.ResultSection.Results,
                composer.cache(false) { { _: String -> } },
                composer.cache(false) { { } },
                composer.cache(false) { { } },
                composer.cache(false) { { } },
                composer.cache(false) { { _: String -> } },
                composer.cache(false) { { _: () -> Unit, _: () -> Unit, _: AuthenticationOrigin -> } },
                FollowHomeEntryPoint.MY_HOME_START,
                composer,
                115043760,
            )
            // Closes the trace section opened above, under the same check as the start.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Reached when shouldExecute returns false. For example, with changed = 2, changed and
            // 3 equals 2, so the first argument is false, and changed and 1 is 0. The composer
            // then keeps the previous output instead of calling the screen again.
            composer.skipToGroupEnd()
        }
    } as (Composer, Int) -> Unit

    /**
     * Same sequence with SearchSection.Empty, so the screen gets no address, area or building
     * data, still paired with the Results section.
     */
    internal val `lambda$-208585871`: (Composer, Int) -> Unit = composableLambdaInstance(
        -208585871,
        false,
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -208585871,
                    changed,
                    -1,
                    "se.torlenor.android.followhome.ui.ComposableSingletons\$FollowHomeConfirmationScreenKt.lambda\$-208585871.<anonymous> (FollowHomeConfirmationScreen.kt:417)",
                )
            }
            // Apart from the search section, these arguments match the first sample, so any
            // difference on screen comes only from the Empty state.
            FollowHomeConfirmationScreen(
                UiState.SearchSection.Empty,
                UiState.ResultSection.Results,
                composer.cache(false) { { _: String -> } },
                composer.cache(false) { { } },
                composer.cache(false) { { } },
                composer.cache(false) { { } },
                composer.cache(false) { { _: String -> } },
                composer.cache(false) { { _: () -> Unit, _: () -> Unit, _: AuthenticationOrigin -> } },
                FollowHomeEntryPoint.MY_HOME_START,
                composer,
                115043766,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as (Composer, Int) -> Unit

    /**
     * Plain search section with ROW_HOUSE set on the section itself, while the nested
     * BuildingDetails holds only coordinates and HousingFormSubset.UNKNOWN and leaves its other
     * fields null. The result section is Results.
     */
    internal val `lambda$1383897912`: (Composer, Int) -> Unit = composableLambdaInstance(
        1383897912,
        false,
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1383897912,
                    changed,
                    -1,
                    "se.torlenor.android.followhome.ui.ComposableSingletons\$FollowHomeConfirmationScreenKt.lambda\$1383897912.<anonymous> (FollowHomeConfirmationScreen.kt:436)",
                )
            }
            // Unlike the Tenure samples, the building details carry no TenureEnum and a null last
            // value, so the screen gets sparse building data next to a filled search section.
            FollowHomeConfirmationScreen(
                UiState.SearchSection.Plain(
                    "Address",
                    "Area",
                    Coordinates(0.0, 0.0),
                    HousingFormSubset.ROW_HOUSE,
                    BuildingDetails(
                        null,
                        null,
                        Coordinates(0.0, 0.0),
                        null,
                        null,
                        null,
                        null,
                        HousingFormSubset.UNKNOWN,
                        null,
                    ),
                    true,
                ),
                UiState.ResultSection.Results,
                composer.cache(false) { { _: String -> } },
                composer.cache(false) { { } },
                composer.cache(false) { { } },
                composer.cache(false) { { } },
                composer.cache(false) { { _: String -> } },
                composer.cache(false) { { _: () -> Unit, _: () -> Unit, _: AuthenticationOrigin -> } },
                FollowHomeEntryPoint.MY_HOME_START,
                composer,
                115043760,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as (Composer, Int) -> Unit

    /**
     * Plain search section with HOUSE, combined with an Error result that carries
     * MyHomeFollowHomeError.UNKNOWN_SERVER_ERROR, so the screen receives a failure next to a
     * complete search section.
     */
    internal val `lambda$895621526`: (Composer, Int) -> Unit = composableLambdaInstance(
        895621526,
        false,
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    895621526,
                    changed,
                    -1,
                    "se.torlenor.android.followhome.ui.ComposableSingletons\$FollowHomeConfirmationScreenKt.lambda\$895621526.<anonymous> (FollowHomeConfirmationScreen.kt:471)",
                )
            }
            // The change-flag value here differs from the Results samples, and it is passed
            // through unchanged as the screen's change-flag argument.
            FollowHomeConfirmationScreen(
                UiState.SearchSection.Plain(
                    "Address",
                    "Area",
                    Coordinates(0.0, 0.0),
                    HousingFormSubset.HOUSE,
                    BuildingDetails(
                        null,
                        null,
                        Coordinates(0.0, 0.0),
                        null,
                        null,
                        null,
                        null,
                        HousingFormSubset.UNKNOWN,
                        null,
                    ),
                    true,
                ),
                UiState.ResultSection.Error(MyHomeFollowHomeError.UNKNOWN_SERVER_ERROR),
                composer.cache(false) { { _: String -> } },
                composer.cache(false) { { } },
                composer.cache(false) { { } },
                composer.cache(false) { { } },
                composer.cache(false) { { _: String -> } },
                composer.cache(false) { { _: () -> Unit, _: () -> Unit, _: AuthenticationOrigin -> } },
                FollowHomeEntryPoint.MY_HOME_START,
                composer,
                115043712,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as (Composer, Int) -> Unit

    /**
     * Same search section as the first sample, but with the Idle result section, so comparing the
     * two isolates the effect of the result state.
     */
    internal val `lambda$1643203874`: (Composer, Int) -> Unit = composableLambdaInstance(
        1643203874,
        false,
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1643203874,
                    changed,
                    -1,
                    "se.torlenor.android.followhome.ui.ComposableSingletons\$FollowHomeConfirmationScreenKt.lambda\$1643203874.<anonymous> (FollowHomeConfirmationScreen.kt:509)",
                )
            }
            FollowHomeConfirmationScreen(
                UiState.SearchSection.Tenure(
                    "Address",
                    "Area",
                    Coordinates(0.0, 0.0),
                    HousingFormSubset.ROW_HOUSE,
                    BuildingDetails(
                        null,
                        TenureEnum.TENANT_OWNERSHIP,
                        Coordinates(0.0, 0.0),
                        null,
                        null,
                        null,
                        null,
                        HousingFormSubset.ROW_HOUSE,
                        1985,
                    ),
                    true,
                ),
                UiState.ResultSection.Idle,
                composer.cache(false) { { _: String -> } },
                composer.cache(false) { { } },
                composer.cache(false) { { } },
                composer.cache(false) { { } },
                composer.cache(false) { { _: String -> } },
                composer.cache(false) { { _: () -> Unit, _: () -> Unit, _: AuthenticationOrigin -> } },
                FollowHomeEntryPoint.MY_HOME_START,
                composer,
                115043760,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // As in the other lambdas, skipping keeps the cached callbacks and the earlier output
            // in place.
            composer.skipToGroupEnd()
        }
    } as (Composer, Int) -> Unit
}
