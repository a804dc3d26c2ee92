// Stand-in for the Customer.io Android SDK (io.customer), written for this app because the registry doesn't serve it. It does nothing and sends nothing.
package io.customer.messagingpush.data.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** A Customer.io push as it travels in a notification intent: its extras, deep link and delivery ids. */
public final class CustomerIOParsedPushPayload implements Parcelable {
    private final Bundle extras;
    private final String deepLink;
    private final String cioDeliveryId;
    private final String cioDeliveryToken;
    private final String title;
    private final String body;

    public CustomerIOParsedPushPayload(Bundle extras, String deepLink, String cioDeliveryId,
            String cioDeliveryToken, String title, String body) {
        this.extras = extras;
        this.deepLink = deepLink;
        this.cioDeliveryId = cioDeliveryId;
        this.cioDeliveryToken = cioDeliveryToken;
        this.title = title;
        this.body = body;
    }

    public Bundle getExtras() {
        return extras;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public String getCioDeliveryId() {
        return cioDeliveryId;
    }

    public String getCioDeliveryToken() {
        return cioDeliveryToken;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(extras);
        dest.writeString(deepLink);
        dest.writeString(cioDeliveryId);
        dest.writeString(cioDeliveryToken);
        dest.writeString(title);
        dest.writeString(body);
    }

    public static final Creator<CustomerIOParsedPushPayload> CREATOR = new Creator<CustomerIOParsedPushPayload>() {
        @Override
        public CustomerIOParsedPushPayload createFromParcel(Parcel in) {
            Bundle extras = in.readBundle(CustomerIOParsedPushPayload.class.getClassLoader());
            return new CustomerIOParsedPushPayload(extras, in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readString());
        }

        @Override
        public CustomerIOParsedPushPayload[] newArray(int size) {
            return new CustomerIOParsedPushPayload[size];
        }
    };
}
