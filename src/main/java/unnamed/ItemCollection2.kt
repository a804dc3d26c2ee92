/*
 * Declares a BaseItemCollection that is also a Range and a HalfOpenRange over UnsignedLong.
 */
package unnamed

public class ItemCollection2 : BaseItemCollection(), Range<UnsignedLong>, HalfOpenRange<UnsignedLong>
