/*
 * Exposes a Bitmap to callers through a single getter.
 */
package se.torlenor.android.imagegallery.gallery.pager.imagezoom.graphics;

import android.graphics.Bitmap;

public interface IBitmapDrawable {
    Bitmap getBitmap();
}
