/*
 * Holds process-wide hooks, set by the survey activity, that close the shown survey by form id.
 */
@file:JvmName("RefinerSurveyActivityKt")

package io.refiner.ui

internal var forceDismiss: ((String) -> Unit)? = null

internal var forceClose: ((String) -> Unit)? = null
