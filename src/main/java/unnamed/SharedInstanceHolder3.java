/*
 * Holds one SharedInstance, created when the class is initialized.
 */
package unnamed;

public final class SharedInstanceHolder3 {
    public static final SharedInstance instance = new SharedInstance();

}
