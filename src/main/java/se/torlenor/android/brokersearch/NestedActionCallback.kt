/*
 * Plain Function0 wrapper; PullToRefreshContent remembers one around its retry action.
 */
package se.torlenor.android.brokersearch

import kotlin.jvm.internal.Lambda

internal class NestedActionCallback(
    private val action: Function0<Unit>,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() = action()
}
