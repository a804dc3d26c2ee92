/*
 * Pairs a flow source with a no-argument update function, both typed with UnitSingleton.
 */
package unnamed

internal class FlowAndUpdate(
        val flow: FlowSource<UnitSingleton>,
        val update: Function0<UnitSingleton>
)
