/*
 * Pairs a context value with a type and an optional fragment, and exposes the optional source as
 * its fragment data.
 */
package unnamed
import android.icu.text.SimpleDateFormat.ContextValue
import kotlin.reflect.jvm.internal.impl.types.KotlinType as Type2
import kotlin.reflect.jvm.internal.impl.name.Name as ScreenRequest

class ExpressionContext(
    val context: ContextValue,
    type: Type2,
    private val source: ScreenRequest?,
    fragment: Fragment2?
) : TypedElement(type, fragment), ListingFragment {
    override fun getFragmentData(): ScreenRequest? = source

    /**
     * Only the context appears in this text. Type, source and fragment are left out.
     */
    override fun toString() = "Cxt { $context }"
}
