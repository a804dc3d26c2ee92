package unnamed

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowMetrics

public interface WindowMetricsProvider {
    /**
     * Computes the current [WindowMetricsBounds] for [context]. Implementations must override this;
     * the default implementation throws.
     */
    public fun computeCurrentWindowMetrics(context: Context): WindowMetricsBounds {
        throw NotImplementedError(
            "Must override computeCurrentWindowMetrics(context) and provide an implementation.",
        )
    }

    /**
     * getInstance applies windowMetricsFactory on every call, so assigning a new factory changes
     * what later callers receive.
     */
    public companion object DEFAULT {
        /**
         * Decorates the default [WindowMetricsProvider]; returns it unchanged by default.
         */
        public var windowMetricsFactory: ((WindowMetricsProvider) -> WindowMetricsProvider) =
            ::wrap

        /**
         * Created once with the companion and handed to the factory on each getInstance call.
         */
        public val defaultProvider = DefaultWindowMetricsProvider()

        public fun wrap(provider: WindowMetricsProvider): WindowMetricsProvider = provider

        /** Gets the current [WindowMetricsProvider]. This may be custom when overridden. */
        @JvmStatic
        public fun getInstance(): WindowMetricsProvider = windowMetricsFactory(defaultProvider)

        /**
         * Returns a [WindowMetricsBounds] from [DisplayMetrics]
         */
        public fun computeWindowMetrics(displayMetrics: DisplayMetrics): WindowMetricsBounds {
            // Bounds start at the origin, so a 1080x2340 display gives Bounds(0, 0, 1080, 2340)
            // with that display's density.
            val bounds = Bounds(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)
            return WindowMetricsBounds(bounds, displayMetrics.density)
        }

        /**
         * Translates the platform [WindowMetrics] into a [WindowMetricsBounds] using [density].
         */
        public fun computeWindowMetricsFromWindow(
            windowMetrics: WindowMetrics,
            density: Float,
        ): WindowMetricsBounds {
            return WindowMetricsCompat.DEFAULT.get()
                .translateWindowMetrics(windowMetrics, density)
        }
    }
}
