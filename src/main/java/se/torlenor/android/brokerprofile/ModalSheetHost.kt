/*
 * Hosts the broker profile's modal bottom sheet as a composable function object. It shows a
 * ModalBottomSheet only while the shared showSheet flag is true. The same onDismiss callback goes
 * to both the sheet's dismiss request and its content. Setting the flag to false from outside
 * removes the sheet on the next composition.
 */
package se.torlenor.android.brokerprofile

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2

class ModalSheetHost(
    private val onDismiss: () -> Unit,
    private val showSheet: MutableState<Boolean>,
    private val activity: BrokerProfileActivity
) : Function2<Composer, Int, Unit> {

    @Composable
    override fun invoke(
        composer: Composer,
        p1: Int
    ) {
        // This uses the same skip rule as the details block: recomposition is skipped only when p1
        // masked with 11 is 2 and the composer is skipping.
        if (p1 and 11 != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(1671985900, p1, -1, "se.torlenor.android.brokerprofile.BrokerProfileActivity.onCreate.<anonymous>.<anonymous> (BrokerProfileActivity.kt:110)")
            }
            // The sheet state is remembered before the visibility check, so the call sits in the
            // same place in every composition. skipPartiallyExpanded makes the sheet open straight
            // to full height.
            val sheetState = androidx.compose.material3.rememberModalBottomSheetState(
                skipPartiallyExpanded = true
            )

            val sheetBottomPadding = PaddingValues().calculateBottomPadding()

            val isSheetVisible = showSheet.value

            if (isSheetVisible) {
                ModalBottomSheet(
                    onDismissRequest = onDismiss,
                    modifier = Modifier.padding(bottom = sheetBottomPadding),
                    sheetState = sheetState,
                    content = composableLambda(
                        composer,
                        -2093250828,
                        true,
                        SheetContent(activity, onDismiss)
                    )
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

}
