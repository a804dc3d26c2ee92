/*
 * Click callback that first stores index in the shared int state, then passes the same index to
 * onSelect.
 */
package se.torlenor.android.listingdetails.ui

import androidx.compose.runtime.MutableIntState
import kotlin.jvm.internal.Lambda

class PriceTrendPointSelector(
    val index: Int,
    val onSelect: (Int) -> Unit,
    val state: MutableIntState
) :
    Lambda<Unit>(0),
    () -> Unit {
    override fun invoke() {
        state.intValue = index
        onSelect(index)
    }
}
