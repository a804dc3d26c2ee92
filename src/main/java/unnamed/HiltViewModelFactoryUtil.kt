/*
 * Finds the Activity2 behind a Context by unwrapping ContextWrapper layers one base context at a
 * time, then passes it with the delegate factory to the Hilt internal builder. If no Activity2
 * turns up, Failures.fail gets the message and the last context reached.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.ViewModelProvider

internal object HiltViewModelFactoryUtil {
    private const val NO_ACTIVITY_IN_CONTEXT =
        "Expected an activity context for creating a HiltViewModelFactory but" +
                " instead found: "

    @JvmStatic fun createHiltViewModelFactory(
        context: Context,
        delegateFactory: ViewModelProvider.Factory
    ): ViewModelProvider.Factory? {
        var currentContext = context

        while (currentContext is ContextWrapper) {
            if (currentContext is Activity2) {
                return dagger.hilt.android.internal.lifecycle.c.a(currentContext, delegateFactory)
            }
            currentContext = currentContext.baseContext
        }

        Failures.fail(NO_ACTIVITY_IN_CONTEXT, currentContext)

        // Reached only if Failures.fail returns.
        return null
    }
}
