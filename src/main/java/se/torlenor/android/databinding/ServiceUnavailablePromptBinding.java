/*
 * Holds typed references to the root and the three named children of the
 * service_unavailable_prompt layout. inflate creates the layout without attaching it, optionally
 * adds it to the parent, and hands the root to bind. bind looks each child up by id and either
 * builds the holder or throws when a child is absent.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import se.torlenor.android.R;

public final class ServiceUnavailablePromptBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView promptMessage;

    @NonNull
    public final TextView promptTitle;

    @NonNull
    public final MaterialButton webButton;

    public ServiceUnavailablePromptBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView promptMessage, @NonNull TextView promptTitle,
            @NonNull MaterialButton webButton) {
        this.rootView = rootView;
        this.promptMessage = promptMessage;
        this.promptTitle = promptTitle;
        this.webButton = webButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ServiceUnavailablePromptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ServiceUnavailablePromptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when attaching is asked for, so the parent only
        // supplies layout parameters here; the root is added by hand below.
        View root = inflater.inflate(R.layout.service_unavailable_prompt, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ServiceUnavailablePromptBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: each lookup breaks out when a view is missing, with id still holding
        // that view's id, which the code after the block reports.
        missingId: {
            id = R.id.promptMessage;
            TextView promptMessage = ViewBindings.findChildViewById(rootView, id);
            if (promptMessage == null) {
                break missingId;
            }

            id = R.id.promptTitle;
            TextView promptTitle = ViewBindings.findChildViewById(rootView, id);
            if (promptTitle == null) {
                break missingId;
            }

            id = R.id.web_button;
            MaterialButton webButton = ViewBindings.findChildViewById(rootView, id);
            if (webButton == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, or this cast throws.
            return new ServiceUnavailablePromptBinding((ConstraintLayout) rootView, promptMessage,
                    promptTitle, webButton);
        }
        // Turns the id into its resource name so that the exception names the view that was
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
