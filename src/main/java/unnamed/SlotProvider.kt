/*
 * Exposes one primary slot and one secondary slot as read-only properties.
 */
package unnamed

interface SlotProvider {
    val primary: PrimarySlot

    val secondary: SecondarySlot
}
