/*
 * Composable body for a pull-to-refresh box that picks its content from the fixed Resource: the
 * broker list pane on Success, a loading view on Loading, an error view with a retry callback on
 * Error, and nothing otherwise. Each branch has its own replaceable group, so switching resource
 * type swaps slots instead of mixing them.
 */
package se.torlenor.android.brokersearch

import android.content.Context
import android.content.res.Configuration

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll

import components.CollapsingHeaderState
import components.LoadingContent

import feedback.ErrorView

import kotlinx.coroutines.CoroutineScope

import kotlin.jvm.internal.Lambda

import unnamed.Resource

import se.torlenor.android.apollo.type.BrokerSorting
import se.torlenor.android.brokersearch.model.BrokerSearchMetadata
import se.torlenor.android.common.analytics.ga4.model.BrokerData

internal class PullToRefreshContent(
    private val state: Resource,
    private val headerContent: CollapsingHeaderState,
    private val brokersState: State<BrokerSearchViewModel.ListState>,
    private val searchState: State<BrokerSearchViewModel.UiState>,
    private val scope: CoroutineScope,
    private val context: Context,
    private val configuration: Configuration,
    private val isPaused: Boolean,
    private val onRetryAction: Function0<Unit>,
    private val onBrokerClick: Function2<Int, BrokerData, Unit>,
    private val onDismiss: Function0<Unit>,
    private val onTabChange: Function3<Int, BrokerData, Int, Unit>,
    private val onSortChange: Function3<Int, BrokerSorting, String, Unit>,
    private val flags: Int,
    private val flags2: Int,
) : Lambda<Unit>(3), Function3<BoxScope, Composer, Int, Unit> {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override operator fun invoke(
        boxScope: BoxScope,
        composer: Composer,
        i: Int,
    ) {
        // Skips only when (i and 0x51) equals 0x10 and the composer is skipping; i = 0x10 can
        // skip, while i = 0x11 yields 0x11 and composes.
        if ((i and 0x0051) == 0x0010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1410910331, i, -1, "se.torlenor.android.brokersearch.BrokerAgencySearchScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BrokerAgencySearchScreen.kt:287)")
            }

            // state is a constructor value, not snapshot state, so a different Resource arrives
            // only with a new instance of this lambda.
            when (val resource = state) {
                is Resource.Success -> {
                    composer.startReplaceableGroup(-188708659)
                    // Success data must be a BrokerSearchMetadata; any other type throws
                    // ClassCastException before anything is drawn.
                    val metaData = resource.data as BrokerSearchMetadata
                    // The list's nested scroll goes through the header state's connection. changed
                    // ORs 0x9240 with flags shr 3 masked by 0x70000, e.g. flags = 0x80000 gives
                    // 0x19240; changed1 ORs five slices of flags and flags2 into the disjoint
                    // windows 0x70, 0x380, 0x1C00, 0xE000 and 0x70000, so no slice overwrites
                    // another, e.g. flags = 0x2 shl 12 lands as 0x2000.
                    BrokerListPaneForwarder(
                        modifier = Modifier.nestedScroll(headerContent.nestedScrollConnection),
                        scope = scope,
                        context = context,
                        configuration = configuration,
                        listState = brokersState.value.items,
                        isRefreshing = isPaused,
                        sorting = searchState.value.sortOption.sorting,
                        selectedTab = searchState.value.counts.numberOfBrokers,
                        numberOfBrokers = metaData.summary.brokers,
                        numberOfAgencies = metaData.summary.agencies,
                        heading = q1.c0_2.a(metaData.summary.heading, v1.c_2.b.a()),
                        onRetryAction = onRetryAction,
                        onBrokerClick = onBrokerClick,
                        onDismiss = onDismiss,
                        onTabChange = onTabChange,
                        onSortChange = onSortChange,
                        composer = composer,
                        changed = 0x00009240 or (flags shr 3 and 0x70000),
                        changed1 =
                            (flags2 shr 18 and 0x00000070) or
                                (flags2 shr 18 and 0x00000380) or
                                (flags2 shr 3 and 0x00001C00) or
                                (flags shl 12 and 0x0000E000) or
                                (flags2 shr 12 and 0x00070000),
                        defaults = 0,
                    )
                    composer.endReplaceableGroup()
                }

                is Resource.Loading -> {
                    composer.startReplaceableGroup(-188706659)
                    LoadingContent(composer, 0)
                    composer.endReplaceableGroup()
                }

                is Resource.Error -> {
                    composer.startReplaceableGroup(-188706487)
                    val cla = onRetryAction
                    // Remembers one NestedActionCallback per retry action: rememberedValue returns
                    // Composer.Empty on the first pass and changed reports a different action, so
                    // a new wrapper is built only then; otherwise the stored one is reused and
                    // ErrorView gets a stable callback.
                    composer.startReplaceableGroup(1157296644)
                    val changed = composer.changed(cla)
                    var itVal = composer.rememberedValue()
                    if (changed || itVal == Composer.Empty) {
                        itVal = NestedActionCallback(cla)
                        composer.updateRememberedValue(itVal)
                    }
                    composer.endReplaceableGroup()
                    // The cast is needed because rememberedValue returns Any?; the retry wrapper
                    // is passed as ErrorView's onDismiss.
                    ErrorView(
                        background = null,
                        showLoading = null,
                        error = null,
                        onDismiss = itVal as Function0<Unit>?,
                        composer = composer,
                        changed = 0,
                        defaults = 0x00000007,
                    )
                    // Closes the Error group opened before the nested remember group.
                    composer.endReplaceableGroup()
                }

                else -> {
                    // Other resource types still open and close a group, keeping the slot layout
                    // consistent while drawing nothing.
                    composer.startReplaceableGroup(-188706221)
                    composer.endReplaceableGroup()
                }
            }

            if (isTraceInProgress()) traceEventEnd()
        }
    }
}
