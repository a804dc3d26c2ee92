/*
 * Declares three size options, ordered from Small to Large.
 */
package se.torlenor.android.ui.nest.components.chart

enum class NestGraphSize {
    Small, Medium, Large
}
