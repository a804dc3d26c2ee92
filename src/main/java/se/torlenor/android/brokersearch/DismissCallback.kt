/*
 * Function0 adapter; invoking it runs the given dismiss action directly.
 */
package se.torlenor.android.brokersearch

import kotlin.jvm.internal.Lambda

internal class DismissCallback(
    private val dismiss: Function0<Unit>,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() = dismiss()
}
