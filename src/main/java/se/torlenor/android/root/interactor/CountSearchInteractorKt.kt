/*
 * Gives a count from a possibly missing result, falling back to zero.
 */
@file:JvmName("CountSearchInteractorKt")

package se.torlenor.android.root.interactor

import se.torlenor.android.root.network.CountSearchResult

fun CountSearchResult?.count(): Int = this?.total ?: 0
