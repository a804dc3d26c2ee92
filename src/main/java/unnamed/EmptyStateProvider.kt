/*
 * StateHolder whose state is a new default BatteryInfo on each read; cleanup does nothing.
 */
package unnamed

class EmptyStateProvider : StateHolder<BatteryInfo> {
    override val state: BatteryInfo
        get() = BatteryInfo()

    override fun cleanup() {

    }
}
