/*
 * Maps a Tiles object to a TileUrls model, copying the normal and high-density locations and
 * results URLs.
 */
package se.torlenor.android.core.modelmappers;

import javax.inject.Inject;
import javax.inject.Singleton;

import se.torlenor.android.domain.deprecated.core.models.TileUrls;
import se.torlenor.android.domain.dtos.Tiles;

@Singleton
public class TileUrlsModelMapper {

    @Inject
    public TileUrlsModelMapper() {
    }

    public TileUrls map(Tiles tiles) {
        TileUrls tileUrls = new TileUrls();
        // A null Tiles yields an empty TileUrls rather than null, so callers always receive an
        // object.
        if (tiles != null) {
            tileUrls.setLocations(tiles.getLocationsURL());
            tileUrls.setLocationsHdpi(tiles.getLocationsHighDPIURL());
            tileUrls.setResults(tiles.getResultsURL());
            tileUrls.setResultsHdpi(tiles.getResultsHighDPIURL());
        }
        return tileUrls;
    }
}
