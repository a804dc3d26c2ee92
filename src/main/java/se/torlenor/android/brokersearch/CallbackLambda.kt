/*
 * Wraps a callback as a Function0; each invoke forwards to it.
 */
package se.torlenor.android.brokersearch

import kotlin.jvm.internal.Lambda

internal class CallbackLambda(
    private val callback: Function0<Unit>,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() = callback()
}
