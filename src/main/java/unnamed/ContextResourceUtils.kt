/*
 * Context extensions that resolve a color or a drawable identifier by name, and return null
 * instead of failing when the resource is missing or the name is null or blank.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.os.Build
import androidx.core.content.ContextCompat
import io.customer.sdk.core.di.SDKComponent

// Util functions to read typed resources from Context

public fun Context.getColorOrNull(id: Int): Int? {
    return try {
        ContextCompat.getColor(this, id)
    } catch (exception: Resources.NotFoundException) {
        // Only Resources.NotFoundException is caught here. It is logged and turned into null, and
        // any other exception still propagates to the caller.
        SDKComponent.logger.error("Invalid resource $id, ${exception.message}")
        null
    }
}

public fun Context.getDrawableIdOrNull(name: String?): Int? {
    if (name.isNullOrBlank()) {
        return null
    }
    return resources?.getIdentifier(name, "drawable", packageName)?.takeIf { id ->
        // getIdentifier returns 0 when no such resource exists
        if (Build.VERSION.SDK_INT >= 29) {
            id != 0
        } else {
            id != 0
        }
    }
}
