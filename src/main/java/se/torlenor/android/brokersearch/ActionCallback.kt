/*
 * Zero-argument Function0 whose invoke simply runs the stored action.
 */
package se.torlenor.android.brokersearch

import kotlin.jvm.internal.Lambda

internal class ActionCallback(
    private val action: Function0<Unit>,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() = action()
}
