package se.torlenor.android.account.models;

import com.google.gson.annotations.SerializedName;

import se.torlenor.android.domain.deprecated.core.models.Model;

/**
 * Gson fills these by JSON key. Keys absent from the JSON leave the field null.
 */
public class UserModel implements Model {
    @SerializedName("id")
    public String id;

    @SerializedName("email")
    public String email;

    /**
     * Maps the snake_case JSON key to a camelCase field.
     */
    @SerializedName("auth_key")
    public String authKey;

    /** Empty unless the response names them; the login view models store them with the user. */
    @SerializedName("first_name")
    public String firstName = "";

    @SerializedName("last_name")
    public String lastName = "";
}
