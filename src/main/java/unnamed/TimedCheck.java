/*
 * Single-method check that takes three long values and two flags and returns whether the case is
 * eligible.
 */
package unnamed;

public interface TimedCheck {
    boolean isEligible(long elapsed, long since, long limit, boolean includeGraceTime, boolean stillDue);
}
