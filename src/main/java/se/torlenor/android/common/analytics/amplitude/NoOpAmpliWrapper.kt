/*
 * Replaces the shared Ampli with an anonymous subclass whose load, flush, identify and track do
 * nothing. Every tracker built through the inherited getters is still created but sends nothing
 * through those methods.
 */
package se.torlenor.android.common.analytics.amplitude

import android.content.Context
import se.torlenor.android.common.analytics.amplitude.ampli.Ampli
import se.torlenor.android.common.analytics.amplitude.ampli.AmpliOptions
import se.torlenor.android.common.analytics.amplitude.ampli.Identify
import com.amplitude.core.events.EventOptions as AmpliEventOptions
import com.amplitude.android.events.BaseEvent

class NoOpAmpliWrapper(
    override val ampli: Ampli = object : Ampli() {
        override fun load(appContext: Context, options: AmpliOptions) {}
        override fun flush() {}
        override fun identify(userId: String?, event: Identify?, options: AmpliEventOptions?) {}
        override fun track(event: BaseEvent, options: AmpliEventOptions?) {}
    }
) : AmpliWrapper()
