/*
 * Holds typed references to the root LinearLayout of the service_unavailable_view layout and its
 * single ServiceUnavailablePromptView child. inflate creates the layout unattached, optionally
 * adds it to the parent, and passes the root to bind, which finds the prompt by id or throws an
 * exception naming the missing id.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.torlenor.android.R;
import se.torlenor.android.core.errorhandling.serviceunavailable.ServiceUnavailablePromptView;

public final class ServiceUnavailableViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ServiceUnavailablePromptView serviceUnavailablePrompt;

    public ServiceUnavailableViewBinding(@NonNull LinearLayout rootView,
            @NonNull ServiceUnavailablePromptView serviceUnavailablePrompt) {
        this.rootView = rootView;
        this.serviceUnavailablePrompt = serviceUnavailablePrompt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ServiceUnavailableViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ServiceUnavailableViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only supplies layout parameters here; attaching happens below, and a null
        // parent with attachToParent true fails there.
        View root = inflater.inflate(R.layout.service_unavailable_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ServiceUnavailableViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.serviceUnavailablePrompt;
            // The result is typed as the prompt view, so the view with this id must be a
            // ServiceUnavailablePromptView.
            ServiceUnavailablePromptView serviceUnavailablePrompt = ViewBindings.findChildViewById(rootView, id);
            if (serviceUnavailablePrompt == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or this cast throws.
            return new ServiceUnavailableViewBinding((LinearLayout) rootView,
                    serviceUnavailablePrompt);
        }
        // Reached only when the prompt is absent; its resource name goes into the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
