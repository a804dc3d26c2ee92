/*
 * Holds four strings that Gson fills from the JSON keys results, results_hidpi, locations and
 * locations_hidpi. The getters turn a missing (null) field into an empty string. toString prints
 * the raw fields, so an absent key shows as null there. The copy constructor copies all four
 * fields one by one.
 */
package se.torlenor.android.domain.deprecated.core.models;

import com.google.gson.annotations.SerializedName;

public class TileUrls {

    @SerializedName("results")
    public String results;

    @SerializedName("results_hidpi")
    public String resultsHdpi;

    @SerializedName("locations")
    public String locations;

    @SerializedName("locations_hidpi")
    public String locationsHdpi;

    public String getLocations() {
        // A response without "locations" leaves this field null, so callers get an empty string
        // rather than null.
        return locations == null ? "" : locations;
    }

    public String getLocationsHdpi() {
        return locationsHdpi == null ? "" : locationsHdpi;
    }

    public String getResults() {
        return results == null ? "" : results;
    }

    public String getResultsHdpi() {
        return resultsHdpi == null ? "" : resultsHdpi;
    }

    public void setLocations(String locations) {
        this.locations = locations;
    }

    public void setLocationsHdpi(String locationsHdpi) {
        this.locationsHdpi = locationsHdpi;
    }

    public void setResults(String results) {
        this.results = results;
    }

    public void setResultsHdpi(String resultsHdpi) {
        this.resultsHdpi = resultsHdpi;
    }

    @Override
    public String toString() {
        return  "results: " + results + ",\n" +
                " resultsHdpi: " + resultsHdpi + ",\n" +
                " locations: " + locations + ",\n" +
                " locationsHdpi: " + locationsHdpi;
    }

    /**
     * A null argument throws NullPointerException. Sharing the String references is enough here
     * because strings are immutable.
     */
    public TileUrls(TileUrls parcel) {
        this.results = parcel.results;
        this.resultsHdpi = parcel.resultsHdpi;
        this.locations = parcel.locations;
        this.locationsHdpi = parcel.locationsHdpi;
    }

    public TileUrls() {
    }
}
