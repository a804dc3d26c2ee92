/*
 * Holds one composable lambda, created once under a fixed key that is also used as the trace key,
 * and it renders FSPCScreen when composition runs it.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import se.torlenor.android.contactform.listing.followsellingprice.ui.FSPCScreen

public object FollowSellingPriceComposables {
    val confirmationScreenLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(
            key = 1909555432,
            tracked = false
        ) { composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // Tracing starts and ends only while a trace is in progress, and the start must
                // stay paired with the end after the screen call.
                if (isTraceInProgress()) {
                    traceEventStart(
                        1909555432,
                        changed,
                        -1,
                        "se.torlenor.android.contactform.listing.followsellingprice.ui.ComposableSingletons\$FollowSellingPriceConfirmationScreenKt.lambda\$1909555432.<anonymous> (FollowSellingPriceConfirmationScreen.kt:61)"
                    )
                }
                // The screen receives 0 as its changed flags.
                FSPCScreen(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // This branch runs when shouldExecute returns false. Its first argument is false
                // only when the low two bits of changed are 2, as with changed 6.
                composer.skipToGroupEnd()
            }
        } as (Composer, Int) -> Unit
}
