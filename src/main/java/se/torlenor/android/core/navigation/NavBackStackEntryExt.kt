package se.torlenor.android.core.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.lifecycle.ViewModel

// Returns a view model scoped to the back stack entry of this destination's parent graph.
@Composable
inline fun <reified VM : ViewModel> NavBackStackEntry.parentViewModel(
    navController: NavController,
): VM {
    // Throws when this destination has no parent graph.
    val parentId = destination.parent!!.id
    // The parent lookup reruns only when this entry changes, not on every recomposition.
    val parentEntry = remember(this) {
        navController.getBackStackEntry(parentId)
    }

    // Destinations in the same parent graph get the same view model instance.
    return hiltViewModel<VM>(parentEntry)
}
