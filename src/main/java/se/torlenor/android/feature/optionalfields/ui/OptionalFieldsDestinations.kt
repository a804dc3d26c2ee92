/*
 * Adds the typed OptionalFieldsRoute destination to a navigation graph. It decodes the route's
 * homeId and passes it as the housing id to the compilation screen, then maps finish to
 * onOptionalFieldsCompleted and cancel to onNavigateBack.
 */
package se.torlenor.android.feature.optionalfields.ui

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import unnamed.OptionalFieldsRoute

internal fun NavGraphBuilder.optionalFieldsDestination(onNavigateBack: () -> Unit, onOptionalFieldsCompleted: () -> Unit) {
    composable<OptionalFieldsRoute> { backStackEntry ->
        val args: OptionalFieldsRoute = backStackEntry.toRoute()

        OptionalFieldsCompilationScreen(
            housingId = args.homeId,
            onFinished = onOptionalFieldsCompleted,
            onCancelled = onNavigateBack
        )
    }
}
