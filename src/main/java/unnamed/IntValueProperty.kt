/*
 * Routes DelegatedState's value through intValue, so both names share one Int.
 */
package unnamed

interface IntValueProperty : IntValued, DelegatedState<Int> {
    override var intValue: Int

    override var value: Int
        get() = intValue
        set(value) {
            intValue = value
        }
}
