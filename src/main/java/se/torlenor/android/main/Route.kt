/*
 * Tabs of the main screen, each paired with a fixed integer index.
 */
package se.torlenor.android.main

enum class Route(val index: Int) {
    Search(0),
    Broker(1),
    MyHome(2),
    MyTorlenor(3)
}
