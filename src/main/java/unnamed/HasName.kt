/*
 * Contract for types exposing a name typed through the ScreenRequest alias.
 */
package unnamed
import kotlin.reflect.jvm.internal.impl.name.Name as ScreenRequest

internal interface HasName {

    val name: ScreenRequest
}
