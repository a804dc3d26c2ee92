/*
 * Contract for easing curves: each takes elapsed seconds, the start value, the total change and
 * the duration, and returns the interpolated value.
 */
package se.torlenor.android.imagegallery.gallery.pager.imagezoom.easing;

public interface Easing {
    double easeIn(double seconds, double beginningValue, double difference, double duration);
    double easeInOut(double seconds, double beginningValue, double difference, double duration);
    double easeOut(double seconds, double beginningValue, double difference, double duration);
}
