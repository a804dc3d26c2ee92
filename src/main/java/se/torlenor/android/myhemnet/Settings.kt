package se.torlenor.android.myhemnet

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The settings screen's route, which myTorlenorNavigation registers and MainActivity and My Torlenor navigate to. */
@Serializable
@SerialName("se.torlenor.android.myhemnet.Settings")
data object Settings
