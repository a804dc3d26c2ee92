/*
 * Contract that computes a float measurement from two measure specs.
 */
package unnamed;

public interface MeasureFunction {

  float measure(MeasureSpecA measureSpecA, MeasureSpecB measureSpecB);

}
