package se.torlenor.android.common.resources.extensions

import android.content.Context
import se.torlenor.android.common.ui.extensions.isRunningOnTablet as isTablet

/** True on a tablet-sized screen (smallest width at least 600dp). */
fun Context.isRunningOnTablet(): Boolean = isTablet()
