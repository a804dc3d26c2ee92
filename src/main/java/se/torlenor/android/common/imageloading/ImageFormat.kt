/*
 * Width and height pair; the array constructor reads indexes 0 and 1.
 */
package se.torlenor.android.common.imageloading

class ImageFormat(val width: Int, val height: Int) {
    constructor(format: IntArray): this(format[0], format[1])
}
