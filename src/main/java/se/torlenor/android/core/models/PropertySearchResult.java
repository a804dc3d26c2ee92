/*
 * Gson-mapped holder of a deprecated property search response: "results" fills properties and
 * "meta" fills searchResultMeta. gaPageViewCustomDimensions has no SerializedName annotation and
 * is marked Nullable. The getters return the public fields as they are.
 */
package se.torlenor.android.core.models;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import se.torlenor.android.domain.deprecated.core.models.PropertySearchResultMeta;
import se.torlenor.android.domain.dtos.CustomDimension;

@Deprecated
public class PropertySearchResult {

    @SerializedName("results")
    public List<Property> properties;

    @SerializedName("meta")
    public PropertySearchResultMeta searchResultMeta;

    @Nullable
    public List<CustomDimension> gaPageViewCustomDimensions;

    public List<Property> getProperties() {
        return properties;
    }

    public PropertySearchResultMeta getSearchResultMeta() {
        return searchResultMeta;
    }
}
