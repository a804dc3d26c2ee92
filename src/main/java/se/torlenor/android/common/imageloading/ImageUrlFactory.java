/*
 * Contract for building URL strings from an Image, either for a given width and height or for a
 * gallery.
 */
package se.torlenor.android.common.imageloading;

import se.torlenor.android.domain.deprecated.core.models.Image;

public interface ImageUrlFactory {

    String createUrl(Image image, int width, int height);

    String createGalleryUrl(Image image);
}
