/*
 * Holds one public, non-final static string that any code can reassign.
 */
package unnamed;

public final class Constants {
	
	public static String label = "z6e";
}
