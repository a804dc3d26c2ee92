/*
 * Describes annotated elements that expose a name typed by the ScreenRequest alias of the Kotlin
 * reflection Name.
 */
package unnamed
import kotlin.reflect.jvm.internal.impl.name.Name as ScreenRequest

internal interface HasName2 : Annotated {
    val name: ScreenRequest
}
