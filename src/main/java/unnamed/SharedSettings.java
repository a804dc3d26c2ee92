/*
 * Exposes one Settings2 instance, created when the class loads, for shared use.
 */
package unnamed;

public final class SharedSettings
{
    public static final Settings2 INSTANCE = new Settings2();
}
