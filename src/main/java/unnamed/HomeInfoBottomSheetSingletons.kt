/*
 * Holds three composable lambdas, each rendering HomeInfoBottomSheetContent with a sample MyHome
 * value: the default, a house variant and a row-house variant. Each is created once by
 * composableLambdaInstance with a fixed key. On each call it either runs its body or skips its
 * group when the composer reports no need to run. When tracing is on, the body is wrapped in trace
 * start and end events. The variants differ only in housing form and in the detail fields they
 * copy over MyHome.default.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import se.torlenor.android.apollo.type.TenureEnum
import se.torlenor.android.domain.dtos.HousingFormEnum
import se.torlenor.android.myhome.ui.details.sections.HomeInfoBottomSheetContent

@Suppress("UNCHECKED_CAST")
internal object HomeInfoBottomSheetSingletons {
    /**
     * The default sample passes MyHome.default unchanged.
     */
    val defaultContent: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            988252421,
            false
        ) { composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                // Trace events are emitted only while tracing is in progress, and they bracket the
                // content call.
                if (isTraceInProgress()) {
                    traceEventStart(
                        988252421,
                        changed,
                        -1,
                        "se.torlenor.android.myhome.ui.details.sections.ComposableSingletons\$HomeInfoBottomSheetKt.lambda$988252421.<anonymous> (HomeInfoBottomSheet.kt:228)"
                    )
                }
                HomeInfoBottomSheetContent(
                    MyHome.default,
                    composer,
                    MyHome.FIELD_COUNT
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // When shouldExecute returns false, the group is skipped and the body is not run.
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>

    val houseContent: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -1304152077,
            false
        ) { composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1304152077,
                        changed,
                        -1,
                        "se.torlenor.android.myhome.ui.details.sections.ComposableSingletons\$HomeInfoBottomSheetKt.lambda$-1304152077.<anonymous> (HomeInfoBottomSheet.kt:238)"
                    )
                }
                // House sample: land area 500, supplemental area 50.0 and no monthly fee; all
                // other fields come from MyHome.default.
                HomeInfoBottomSheetContent(
                    MyHome.default.copy(
                        housingForm = HousingFormEnum.HOUSE,
                        details = MyHome.default.details.copy(
                            landArea = 500,
                            supplementalArea = 50.0,
                            monthlyFee = null
                        )
                    ),
                    composer,
                    MyHome.FIELD_COUNT
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>

    val rowHouseContent: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -970878137,
            false
        ) { composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -970878137,
                        changed,
                        -1,
                        "se.torlenor.android.myhome.ui.details.sections.ComposableSingletons\$HomeInfoBottomSheetKt.lambda$-970878137.<anonymous> (HomeInfoBottomSheet.kt:255)"
                    )
                }
                // Row-house sample: land area 200, supplemental area 30.0, monthly fee 3500 and
                // tenant-ownership tenure, applied over MyHome.default.
                HomeInfoBottomSheetContent(
                    MyHome.default.copy(
                        housingForm = HousingFormEnum.ROW_HOUSE,
                        details = MyHome.default.details.copy(
                            landArea = 200,
                            supplementalArea = 30.0,
                            monthlyFee = 3500,
                            tenure = TenureEnum.TENANT_OWNERSHIP
                        )
                    ),
                    composer,
                    MyHome.FIELD_COUNT
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>
}
