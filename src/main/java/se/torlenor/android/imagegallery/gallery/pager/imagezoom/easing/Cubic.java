/*
 * Cubic easing curves: each method maps elapsed seconds to a value that moves from beginningValue
 * toward beginningValue + difference over duration, changing speed as a cube of time.
 */
package se.torlenor.android.imagegallery.gallery.pager.imagezoom.easing;

public class Cubic implements Easing {
    @Override
    public double easeIn(double seconds, double beginningValue, double difference, double duration) {
        double time = seconds / duration;
        return difference * time * time * time + beginningValue;
    }

    @Override
    public double easeInOut(double seconds, double beginningValue, double difference, double duration) {
        // Time is counted in half-durations, so the first half runs 0..1 and speeds up, and the
        // second half shifts to -1..0 and slows down. For example, seconds 3 of duration 4 gives
        // 1.5, then -0.5, which yields 0.9375 of the difference.
        double time = seconds / (duration / 2);
        if (time < 1) {
            return difference / 2 * time * time * time + beginningValue;
        } else {
            time -= 2;
            return difference / 2 * (time * time * time + 2) + beginningValue;
        }
    }

    @Override
    public double easeOut(double seconds, double beginningValue, double difference, double duration) {
        double time = seconds / duration - 1;
        return difference * (time * time * time + 1) + beginningValue;
    }
}
