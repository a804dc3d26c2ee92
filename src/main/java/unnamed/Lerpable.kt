/*
 * Interpolates values of any type when either endpoint implements Lerpable, and otherwise switches
 * from start to end at progress 0.5.
 */
package unnamed

interface Lerpable {
    fun lerp(end: Any?, progress: Float): Any?

    companion object {
        /**
         * 型チェックをしてLerpableに当てはめるものだけ見る
         */
        fun interpolate(start: Any?, end: Any?, progress: Float): Any? {
            if (start == end) {
                return if (progress < 0.5f) start else end
            }

            var interpolated: Any?

            interpolated = null

            if (start is Lerpable) {
                interpolated = start.lerp(end, progress)
            }

            // End interpolates backwards, so 0.25 from start becomes 0.75 from end.
            if (interpolated == null && end is Lerpable) {
                interpolated = end.lerp(start, 1 - progress)
            }

            return interpolated ?: if (progress < 0.5f) start else end
        }
    }
}
