/*
 * Wires the illustration set into Compose. A composition local carries the set down the tree, and
 * a concrete set maps every field to a drawable resource. Screens read
 * localNestIllustrations.current, which only works beneath a provider that supplies
 * nestIllustrations or another set. Without a provider, the default factory runs and throws.
 */
package unnamed

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.res.painterResource

/**
 * staticCompositionLocalOf does not track individual reads, so providing a new set recomposes the
 * whole subtree under the provider; this suits a value that is set once and rarely replaced.
 */
val localNestIllustrations = staticCompositionLocalOf { missingNestIllustrations() }

/**
 * error() always throws IllegalStateException, so this never returns. The NestIllustration return
 * type only lets it serve as the composition local's default, making a missing provider fail
 * loudly instead of yielding an empty set.
 */
fun missingNestIllustrations(): NestIllustration {
    error("Nest illustrations are not provided")
}

/**
 * Building this value loads no drawables: each painterResource call runs only when its lambda is
 * invoked from a composable, and Compose remembers the resulting painter there.
 */
val nestIllustrations = NestIllustration(
    logo = { painterResource(R.drawable.il_torlenor_logo) },
    birdHouse = { painterResource(R.drawable.il_birdhouse) },
    catUpsideDown = { painterResource(R.drawable.il_cat_upside_down) },
    chartBoard = { painterResource(R.drawable.il_chart_board) },
    fireplace = { painterResource(R.drawable.il_fireplace) },
    girlSitOnBox = { painterResource(R.drawable.il_girl_sit_on_box) },
    girlSitWithPhone = { painterResource(R.drawable.il_girl_sitting_with_phone) },
    womenWithPhoneNotification = { painterResource(R.drawable.il_women_with_phone_notification) },
    greenCalculator = { painterResource(R.drawable.il_green_calculator) },
    family = { painterResource(R.drawable.il_torlenor_family) },
    manSurfingArmchair = { painterResource(R.drawable.il_man_surfing_armchair) },
    manWithMovingBoxes = { painterResource(R.drawable.il_man_with_moving_boxes) },
    gardsfestManLaptop = { painterResource(R.drawable.il_gardsfest_man_laptop) },
    womanStandingWithFlowers = { painterResource(R.drawable.il_woman_standing_with_flowers) },
    oldMan = { painterResource(R.drawable.il_old_man) },
    personSitting = { painterResource(R.drawable.il_person_sitting) },
    personWithGuitar = { painterResource(R.drawable.il_person_with_guitar) },
    sleepingCat = { painterResource(R.drawable.il_sleeping_cat) },
    upcomingShowing = { painterResource(R.drawable.il_upcoming_showing) },
    womanAgent = { painterResource(R.drawable.il_woman_agent) },
    bathroom = { painterResource(R.drawable.il_bathroom) },
    kitchen = { painterResource(R.drawable.il_kitchen) },
    otherRooms = { painterResource(R.drawable.il_other_rooms) },
    womanStandingWithPhone = { painterResource(R.drawable.il_woman_standing_with_phone) },
    brokerEmptyBackground = { painterResource(R.drawable.il_bg_broker_search_empty) },
    girlWithCupcakes = { painterResource(R.drawable.il_girl_with_cupcakes) },
    girlWithCupcakesNoBackground = { painterResource(R.drawable.il_girl_with_cupcakes_no_background) },
    womanStandingWithPhoneBackground = { painterResource(R.drawable.il_woman_standing_with_phone_background) },
    moveToTop = { painterResource(R.drawable.il_raketen_move_to_top) },
    confetti = { painterResource(R.drawable.il_confetti) },
    houseWithChimney = { painterResource(R.drawable.il_house_with_chimney) },
    bell = { painterResource(R.drawable.il_bell) },
    loginAgain = { painterResource(R.drawable.il_login_again) },
)
