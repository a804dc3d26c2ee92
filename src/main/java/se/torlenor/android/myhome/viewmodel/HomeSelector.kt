/*
 * Returns the given home as is, ignoring the Unit argument.
 */
package se.torlenor.android.myhome.viewmodel

import unnamed.MyHome

class HomeSelector {
    suspend operator fun invoke(myHome: MyHome, filterFn: Unit): MyHome = myHome
}
