/*
 * Holds one shared instance of each of several fixed composable lambdas, grouped by the screen
 * file they draw for: two styled vertical dividers, a self-running countdown banner, a fixed
 * countdown digit, a project unit list fed with sample units and no-op callbacks, and a
 * register-interest promotion with an empty handler. Each lambda is created once through
 * composableLambdaInstance under its own integer key. Each follows the same shape: it asks the
 * composer whether to run, wraps the body in optional trace events, or else skips its group. Only
 * the countdown lambda keeps state across recompositions.
 */
package se.torlenor.android.listingdetails.listing.ui.project

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import java.time.Duration
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.delay
import se.torlenor.android.domain.dtos.Label
import se.torlenor.android.domain.dtos.LabelCategory
import se.torlenor.android.domain.dtos.LabelIdentifier
import se.torlenor.android.ui.nest.theme.NestTheme

internal object ComposableSingletons {
    internal object CountdownBannerKt {
        /**
         * Draws a 1 dp vertical divider, inset on both sides by the theme spacing, leaving colour
         * and height to VerticalDivider itself.
         */
        internal val `lambda$173951113`: Function2<Composer, Int, Unit> = composableLambdaInstance(
                173951113, false
        ) { composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // Trace events are emitted only while a trace is being recorded, and the text
                // names the source position. Every start is paired with the traceEventEnd that
                // follows the body.
                if (isTraceInProgress()) {
                    traceEventStart(
                            173951113,
                            changed,
                            -1,
                            "se.torlenor.android.listingdetails.listing.ui.project.ComposableSingletons\$CountdownBannerKt.lambda\$173951113.<anonymous> (CountdownBanner.kt:102)"
                    )
                }
                VerticalDivider(
                        modifier = Modifier
                                .padding(horizontal = NestTheme.size.spacing),
                        thickness = 1.dp
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Reached when shouldExecute declines the body, which needs its first argument to
                // be false, that is when the low two bits of changed equal 2. skipToGroupEnd keeps
                // what this group emitted before instead of drawing it again.
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>

        /**
         * Shows a CountdownBanner whose remaining time drops by one second at a time, starting
         * from a fixed number of seconds held in remembered state.
         */
        internal val `lambda$1233778721`: Function2<Composer, Int, Unit> = composableLambdaInstance(
                1233778721, false
        ) { composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                            1233778721,
                            changed,
                            -1,
                            "se.torlenor.android.listingdetails.listing.ui.project.ComposableSingletons\$CountdownBannerKt.lambda\$1233778721.<anonymous> (CountdownBanner.kt:375)"
                    )
                }
                // rememberedValue returns Composer.Empty only until this slot has been filled. The
                // state is therefore built on first composition, and the same object is read back
                // on every recomposition; without storing it, the countdown would restart from its
                // start value each time.
                var remembered = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    // Converting the count to a Duration and back through seconds yields the same
                    // count. mutableLongStateOf keeps it as a primitive long.
                    remembered = mutableLongStateOf(Duration.of(4962724L, ChronoUnit.SECONDS).seconds)
                    composer.updateRememberedValue(remembered)
                }
                val remainingState = remembered as MutableLongState
                // Reading through this delegate subscribes the lambda to the state, and each write
                // schedules a recomposition.
                var remainingSeconds by remainingState
                // Counts the remaining seconds down once per second until zero
                LaunchedEffect(remainingSeconds) {
                    // Because remainingSeconds is also the effect key, each decrement recomposes
                    // with a new key, which cancels this coroutine and starts a fresh one that
                    // waits its own second. Starting from 3, the values go 3, 2, 1, 0; at 0 the
                    // loop body never runs, so counting stops.
                    while (remainingSeconds > 0L) {
                        delay(1000L)
                        remainingSeconds -= 1
                    }
                }
                // The Duration is rebuilt from the current count on each recomposition, so the
                // banner sees every tick.
                CountdownBanner(
                        modifier = Modifier,
                        remaining = Duration.of(remainingSeconds, ChronoUnit.SECONDS)
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>

        /**
         * Draws the same inset divider as the first lambda in this group, but stretched to the
         * full available height and drawn in white.
         */
        internal val `lambda$-400431269`: Function2<Composer, Int, Unit> = composableLambdaInstance(
                -400431269, false
        ) { composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                            -400431269,
                            changed,
                            -1,
                            "se.torlenor.android.listingdetails.listing.ui.project.ComposableSingletons\$CountdownBannerKt.lambda\$-400431269.<anonymous> (CountdownBanner.kt:253)"
                    )
                }
                VerticalDivider(
                        modifier = Modifier
                                .fillMaxHeight()
                                .padding(horizontal = NestTheme.size.spacing),
                        thickness = 1.dp,
                        color = Color.White
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>

        internal val `lambda$-1892752515`: Function2<Composer, Int, Unit> = composableLambdaInstance(
                -1892752515, false
        ) { composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                            -1892752515,
                            changed,
                            -1,
                            "se.torlenor.android.listingdetails.listing.ui.project.ComposableSingletons\$CountdownBannerKt.lambda\$-1892752515.<anonymous> (CountdownBanner.kt:113)"
                    )
                }
                // Renders CountdownNumber with the fixed value 88.
                CountdownNumber(
                        number = 88
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>
    }

    internal object ProjectUnitListKt {
        internal val `lambda$370513061`: Function2<Composer, Int, Unit> = composableLambdaInstance(
                370513061, false
        ) { composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                            370513061,
                            changed,
                            -1,
                            "se.torlenor.android.listingdetails.listing.ui.project.ComposableSingletons\$ProjectUnitListKt.lambda\$370513061.<anonymous> (ProjectUnitList.kt:218)"
                    )
                }
                // A single filter for three rooms, whose label is built from the same count as a
                // Float.
                val rooms = listOf(
                        ProjectUnitFilter(numberOfRooms = 3.0, label = FilterLabel.forRooms(3.0f))
                )
                // Five sample units: the base sample; an unavailable copy; an unavailable copy
                // keeping only the second and third labels, so the sample must carry at least
                // three labels or subList throws; an unavailable copy with an extra upcoming
                // feature label; and the base sample again.
                val units = listOf(
                        RegularUnitItem.sample,
                        RegularUnitItem.sample.copy(
                                isAvailable = false,
                        ),
                        RegularUnitItem.sample.copy(
                                labels = RegularUnitItem.sample.labels.subList(1, 3),
                                isAvailable = false,
                        ),
                        RegularUnitItem.sample.copy(
                                labels = RegularUnitItem.sample.labels +
                                        Label(
                                                category = LabelCategory.FEATURE,
                                                identifier = LabelIdentifier.UPCOMING,
                                                displayableName = "Våren 2028",
                                        ),
                                isAvailable = false,
                        ),
                        RegularUnitItem.sample,
                )
                // Every callback ignores its arguments, and filteredCount is passed as given
                // rather than taken from the list size.
                ProjectUnitList(
                        filterData = rooms,
                        filteredCount = 10,
                        projectUnits = units,
                        unitClicked = { _, _ -> },
                        unitVisible = { _, _ -> },
                        unitSortUnfocused = { _ -> },
                        unitRetryClicked = { _, _ -> }
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>
    }

    internal object RegisterInterestPromotionKt {
        internal val `lambda$1889995695`: Function2<Composer, Int, Unit> = composableLambdaInstance(
                1889995695, false
        ) { composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                            1889995695,
                            changed,
                            -1,
                            "se.torlenor.android.listingdetails.listing.ui.project.ComposableSingletons\$RegisterInterestPromotionKt.lambda\$1889995695.<anonymous> (RegisterInterestPromotion.kt:108)"
                    )
                }
                // Renders the promotion with a trigger handler that does nothing.
                RegisterInterestPromotion(
                        onTriggeredRegisterInterest = {},
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>
    }
}
