/*
 * Single-method contract for objects that can be told to dispose.
 */
package se.torlenor.android.imagegallery.gallery.pager.imagezoom.utils;

public interface IDisposable {
    void dispose();
}
