/*
 * Renders BudgetPage with a fixed price distribution, a chosen maximum of 5000000 and a no-op
 * slider callback. The lambda is built once via composableLambdaInstance and kept in the object's
 * only field, so the sample data never changes between calls.
 */
package se.torlenor.android.intentexplore.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.PriceBucket
import unnamed.Resource
import unnamed.SupplyGraph

/**
 * Cached composable lambda that renders [BudgetPage] with a sample price distribution.
 */
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$BudgetPageKt` {
    internal val `lambda$1577695467`: @Composable () -> Unit =
        composableLambdaInstance(
            key = 1577695467,
            tracked = false,
            block = @Composable {
                // Ten buckets with counts summing to 86: the first starts at 500000 and the next
                // at 1000000, after which each start is 1000000 above the previous one. min and
                // max equal the first and last bucket starts.
                val supplyGraphLoading = Resource.Data<SupplyGraph>(
                    data = SupplyGraph(
                        bars = listOf(PriceBucket(start = 500000, count = 2),
                                      PriceBucket(start = 1000000, count = 5),
                                      PriceBucket(start = 2000000, count = 12),
                                      PriceBucket(start = 3000000, count = 22),
                                      PriceBucket(start = 4000000, count = 20),
                                      PriceBucket(start = 5000000, count = 13),
                                      PriceBucket(start = 6000000, count = 7),
                                      PriceBucket(start = 7000000, count = 3),
                                      PriceBucket(start = 8000000, count = 1),
                                      PriceBucket(start = 9000000, count = 1)), min = 500000,
                        max = 9000000))
                // This equals the start of the sixth bucket, so buckets starting at or below it
                // hold 2+5+12+22+20+13 = 74 of the 86 counted items.
                val selectedMaxPrice = 5000000
                BudgetPage(
                    supplyGraphLoading = supplyGraphLoading,
                    selectedMaxPrice = selectedMaxPrice,
                    onSliderMoved = {
                    }
                )
            }
        ) as @Composable () -> Unit
}
