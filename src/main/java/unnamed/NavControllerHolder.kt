/*
 * Gives access to a navigation controller for code that holds one.
 */
package unnamed

import androidx.navigation.NavController

internal interface NavControllerHolder {
    val navController: NavController
}
