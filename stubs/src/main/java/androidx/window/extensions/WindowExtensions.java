// Stand-in for the androidx.window.extensions interfaces (implemented by device vendors), written for this app because the registry doesn't serve them. No vendor implementation is present.
package androidx.window.extensions;

/** A vendor's window extensions. */
public interface WindowExtensions {
    int getVendorApiLevel();
}
