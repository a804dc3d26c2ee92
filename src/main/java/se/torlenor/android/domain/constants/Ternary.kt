/*
 * Three string constants, each equal to its own name.
 */
package se.torlenor.android.domain.constants

object Ternary {
    const val INCLUDE = "INCLUDE"
    const val ONLY = "ONLY"
    const val EXCLUDE = "EXCLUDE"
}
