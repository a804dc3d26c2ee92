/*
 * Creates one Token subclass capturing ParsedType, shared by every typeToken read.
 */
package unnamed
import com.google.common.reflect.TypeCapture

private val TYPE_TOKEN: TypeCapture.Token<ParsedType> = object : TypeCapture.Token<ParsedType>() {}

val typeToken: TypeCapture.Token<ParsedType>
    get() = TYPE_TOKEN
