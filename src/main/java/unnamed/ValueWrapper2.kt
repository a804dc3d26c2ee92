/*
 * Wraps a single KTypeProjection as a ListItem so it can appear where list items are expected.
 */
package unnamed
import kotlin.reflect.KTypeProjection

public class ValueWrapper2(public val value: KTypeProjection) : ListItem
