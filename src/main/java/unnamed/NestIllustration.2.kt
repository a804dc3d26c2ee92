package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

/**
 * Painter providers for each of the app's illustrations.
 */
public data class NestIllustration(
    val ilAcmeLogo: (Composer, Int) -> Painter,
    val ilBirdHouse: (Composer, Int) -> Painter,
    val ilCatUpsideDown: (Composer, Int) -> Painter,
    val ilChartBoard: (Composer, Int) -> Painter,
    val ilFireplace: (Composer, Int) -> Painter,
    val ilGirlSitOnBox: (Composer, Int) -> Painter,
    val ilGirlSitWithPhone: (Composer, Int) -> Painter,
    val ilWomenWithPhoneNotification: (Composer, Int) -> Painter,
    val ilGreenCalculator: (Composer, Int) -> Painter,
    val ilAcmeFamily: (Composer, Int) -> Painter,
    val ilManSurfingArmchair: (Composer, Int) -> Painter,
    val ilManWithMovingBoxes: (Composer, Int) -> Painter,
    val ilGardsfestManLaptop: (Composer, Int) -> Painter,
    val ilWomanStandingWithFlowers: (Composer, Int) -> Painter,
    val ilOldMan: (Composer, Int) -> Painter,
    val ilPersonSitting: (Composer, Int) -> Painter,
    val ilPersonWithGuitar: (Composer, Int) -> Painter,
    val ilSleepingCat: (Composer, Int) -> Painter,
    val ilUpcomingShowing: (Composer, Int) -> Painter,
    val ilWomanAgent: (Composer, Int) -> Painter,
    val ilBathroom: (Composer, Int) -> Painter,
    val ilKitchen: (Composer, Int) -> Painter,
    val ilOtherRooms: (Composer, Int) -> Painter,
    val ilWomanStandingWithPhone: (Composer, Int) -> Painter,
    val ilBrokerEmptyBackground: (Composer, Int) -> Painter,
    val ilGirlWithCupcakes: (Composer, Int) -> Painter,
    val ilGirlWithCupcakesNoBackground: (Composer, Int) -> Painter,
    val ilWomanStandingWithPhoneBackground: (Composer, Int) -> Painter,
    val ilMoveToTop: (Composer, Int) -> Painter,
    val ilConfetti: (Composer, Int) -> Painter,
    val ilHouseWithChimney: (Composer, Int) -> Painter,
    val ilBell: (Composer, Int) -> Painter,
)
