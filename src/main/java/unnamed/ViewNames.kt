package unnamed

import android.content.Context
import android.content.res.Resources
import android.view.View
import com.datadog.android.rum.tracking.InteractionPredicate

/**
 * Returns the canonical class name of the view, or its simple name when it has none.
 */
fun viewClassName(view: View): String {
    // canonicalName is null for anonymous and local classes, hence the fallback. simpleName is
    // empty for anonymous ones.
    return view::class.java.canonicalName ?: view::class.java.simpleName
}

fun labelFor(
    interactionPredicate: InteractionPredicate,
    target: ViewTarget
): String {
    target.viewRef.get()?.let { return interactionLabel(interactionPredicate, it) }
    target.node
    return ""
}

fun interactionLabel(interactionPredicate: InteractionPredicate, target: Any): String {
    // An empty label is treated as absent, so both cases return an empty string.
    val label = interactionPredicate.labelOf(target)?.takeIf { it.isNotEmpty() }
    return when {
        label != null -> label

        else -> ""
    }
}

@OptIn(ExperimentalStdlibApi::class)
internal fun toHexId(id: Int): String {
    // Always eight hex digits with leading zeros, e.g. 255 gives "0x000000ff".
    return "0x" + id.toHexString()
}

/**
 * Returns the resource entry name of [resId], or its hex form when it can't be resolved.
 */
fun resourceNameOrHex(context: Context?, resId: Int): String {
    // Falls back to hex when context is null or the id has no resource entry.
    val name = try {
        context?.resources?.getResourceEntryName(resId) ?: toHexId(resId)
    } catch (e: Resources.NotFoundException) {
        toHexId(resId)
    }

    return name
}
