// Stand-in for the androidx.window.extensions interfaces (implemented by device vendors), written for this app because the registry doesn't serve them. No vendor implementation is present.
package androidx.window.extensions;

/** Gives the vendor's window extensions; this machine has none, so it throws. */
public final class WindowExtensionsProvider {
    private WindowExtensionsProvider() {
    }

    public static WindowExtensions getWindowExtensions() {
        throw new UnsupportedOperationException("No vendor window extensions on this device");
    }
}
