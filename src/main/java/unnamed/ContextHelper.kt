package unnamed

import android.content.Context

/** Gives the search services the app's Context; SearchServicesModule builds one through [ContextHelperFactory]. */
class ContextHelper(val context: Context)

object ContextHelperFactory {
    fun create(context: Context): ContextHelper = ContextHelper(context)
}
