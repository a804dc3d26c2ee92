package unnamed

/**
 * Adds no members; it only tags a type as an IndicationInstance.
 */
interface Marker3 : IndicationInstance
