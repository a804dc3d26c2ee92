/*
 * Returns the given flag unchanged; the Unit argument is ignored.
 */
package se.torlenor.android.myhome.viewmodel

class BooleanPassthrough {
    suspend fun boxFlag(flag: Boolean, mapFn: Unit): Boolean = flag
}
