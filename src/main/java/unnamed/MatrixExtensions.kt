package unnamed

import android.graphics.Matrix

/**
 * Needs at least 16 entries. Rows 0, 1 and 2 of the 3x3 are built from entries 0/4/12, 1/5/13 and
 * 3/7/15, which drops the third row and column. The array is used as scratch space.
 */
fun Matrix.transposeInto(matrix: FloatArray) {
    // Reads the 4x4 values that map onto a 3x3 matrix
    val m0 = matrix[0]
    val m1 = matrix[1]
    val m2 = matrix[2]
    val m3 = matrix[3]
    val m4 = matrix[4]
    val m5 = matrix[5]
    val m6 = matrix[6]
    val m7 = matrix[7]
    val m8 = matrix[8]
    val m12 = matrix[12]
    val m13 = matrix[13]
    val m15 = matrix[15]

    matrix[0] = m0
    matrix[1] = m4
    matrix[2] = m12
    matrix[3] = m1
    matrix[4] = m5
    matrix[5] = m13
    matrix[6] = m3
    matrix[7] = m7
    matrix[8] = m15

    setValues(matrix)

    // Restores the overwritten values
    matrix[0] = m0
    matrix[1] = m1
    matrix[2] = m2
    matrix[3] = m3
    matrix[4] = m4
    matrix[5] = m5
    matrix[6] = m6
    matrix[7] = m7
    matrix[8] = m8
}

/**
 * Needs at least 16 entries. The 3x3 is widened into a column-major 4x4 whose third row and column
 * are identity. For example, a translation at 3x3 entries 2 and 5 lands at 12 and 13.
 */
fun FloatArray.getValuesAs4x4(matrix: Matrix) {
    // Gets in the order:
    // 0, 1, 2
    // 3, 4, 5
    // 6, 7, 8
    matrix.getValues(this)

    val m0 = this[0]
    val m1 = this[1]
    val m2 = this[2]
    val m3 = this[3]
    val m4 = this[4]
    val m5 = this[5]
    val m6 = this[6]
    val m7 = this[7]
    val m8 = this[8]

    this[0] = m0
    this[1] = m3
    this[2] = 0f
    this[3] = m6

    this[4] = m1
    this[5] = m4
    this[6] = 0f
    this[7] = m7

    this[8] = 0f
    this[9] = 0f
    this[10] = 1f
    this[11] = 0f

    this[12] = m2
    this[13] = m5
    this[14] = 0f
    this[15] = m8

    // matrix is now in order:
    // 0, 1, 2, 3
    // 4, 5, 6, 7
    // 8, 9, a, b
    // c, d, e, f
}
