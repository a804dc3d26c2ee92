/*
 * Keeps one shared instance of the midpoint content and of its preview, each cast to a plain
 * (Composer, Int) -> Unit function.
 */
package se.torlenor.android.common_compose.components.myhome

import androidx.compose.runtime.Composer

object ValuationMidpointComposables {
    /**
     * The Int is this lambda's fixed key, and false is the tracked flag.
     */
    internal val lambda_1 =
        androidx.compose.runtime.internal.composableLambdaInstance(
            1961851403,
            false,
            MidpointContent
        )
            as Function2<Composer, Int, Unit>

    internal val lambda_2 =
        androidx.compose.runtime.internal.composableLambdaInstance(
            1792195885,
            false,
            ValuationMidpointPreview
        )
            as Function2<Composer, Int, Unit>
}
