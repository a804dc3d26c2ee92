/*
 * Bundles the app's illustrations as a single value that a theme can hand down the composition
 * tree. Each field is a composable lambda returning a Painter, so nothing is loaded until a caller
 * invokes that lambda inside composition. Supplying a different instance swaps every illustration
 * at once without touching the screens that use them.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.painter.Painter

@Immutable
data class NestIllustration(
    val logo: @Composable () -> Painter,
    val birdHouse: @Composable () -> Painter,
    val catUpsideDown: @Composable () -> Painter,
    val chartBoard: @Composable () -> Painter,
    val fireplace: @Composable () -> Painter,
    val girlSitOnBox: @Composable () -> Painter,
    val girlSitWithPhone: @Composable () -> Painter,
    val womenWithPhoneNotification: @Composable () -> Painter,
    val greenCalculator: @Composable () -> Painter,
    val family: @Composable () -> Painter,
    val manSurfingArmchair: @Composable () -> Painter,
    val manWithMovingBoxes: @Composable () -> Painter,
    val gardsfestManLaptop: @Composable () -> Painter,
    val womanStandingWithFlowers: @Composable () -> Painter,
    val oldMan: @Composable () -> Painter,
    val personSitting: @Composable () -> Painter,
    val personWithGuitar: @Composable () -> Painter,
    val sleepingCat: @Composable () -> Painter,
    val upcomingShowing: @Composable () -> Painter,
    val womanAgent: @Composable () -> Painter,
    val bathroom: @Composable () -> Painter,
    val kitchen: @Composable () -> Painter,
    val otherRooms: @Composable () -> Painter,
    val womanStandingWithPhone: @Composable () -> Painter,
    val brokerEmptyBackground: @Composable () -> Painter,
    val girlWithCupcakes: @Composable () -> Painter,
    val girlWithCupcakesNoBackground: @Composable () -> Painter,
    val womanStandingWithPhoneBackground: @Composable () -> Painter,
    val moveToTop: @Composable () -> Painter,
    val confetti: @Composable () -> Painter,
    val houseWithChimney: @Composable () -> Painter,
    val bell: @Composable () -> Painter,
    val loginAgain: @Composable () -> Painter,
)
