/*
 * Keeps one shared composable lambda, with a fixed key, that renders the sale search footer
 * without parameters. Every use reuses the same instance.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import se.torlenor.android.search.impl.resultlist.components.soldfooter.SaleSearchResultFooter

/**
 * Singleton composable lambda that shows [SaleSearchResultFooter].
 */
object SaleSearchFooterComposables {
    internal val composableLambda =
        composableLambdaInstance(
            key = 518511924,
            tracked = false,
            block = @Composable {
                SaleSearchResultFooter()
            },
        )
}
