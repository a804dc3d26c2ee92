/*
 * Holds typed references to the views of the intro_broker_profile layout: a ConstraintLayout root,
 * one ImageView and six Guidelines. inflate builds the view tree from that layout and can add it
 * to a parent, then hands it to bind. bind looks up each child by id and either builds the binding
 * or throws an error naming the first id it could not find. getRoot returns the same root view
 * that bind received.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.torlenor.android.R;

/**
 * Instances never change: the constructor sets every field once, and bind calls it only after all
 * seven lookups have returned a view.
 */
public final class IntroBrokerProfileBinding implements ViewBinding {
@NonNull
public final ConstraintLayout root;

@NonNull
public final ImageView brokerImage;

@NonNull
public final Guideline endGuideline;

@NonNull
public final Guideline imageGuidelineBottom;

@NonNull
public final Guideline imageGuidelineTop;

@NonNull
public final Guideline startGuideline;

@NonNull
public final Guideline textGuidelineBottom;

@NonNull
public final Guideline topGuideline;

/**
 * Takes views that bind has already found; the constructor does no lookup or check of its own.
 */
public IntroBrokerProfileBinding(@NonNull ConstraintLayout root, @NonNull ImageView brokerImage,
        @NonNull Guideline endGuideline, @NonNull Guideline imageGuidelineBottom,
        @NonNull Guideline imageGuidelineTop, @NonNull Guideline startGuideline,
        @NonNull Guideline textGuidelineBottom, @NonNull Guideline topGuideline) {
    this.root = root;
    this.brokerImage = brokerImage;
    this.endGuideline = endGuideline;
    this.imageGuidelineBottom = imageGuidelineBottom;
    this.imageGuidelineTop = imageGuidelineTop;
    this.startGuideline = startGuideline;
    this.textGuidelineBottom = textGuidelineBottom;
    this.topGuideline = topGuideline;
}

@NonNull
@Override
public ConstraintLayout getRoot() {
    return root;
}

@NonNull
public static IntroBrokerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
}

@NonNull
public static IntroBrokerProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the parent only supplies layout parameters
    // and the view is added explicitly below. This way root stays the inflated layout root and not
    // the parent that LayoutInflater returns when it attaches. parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.intro_broker_profile, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static IntroBrokerProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so when a break leaves this labelled
    // block, id still names the missing view. Example: broker_image is found but end_guideline is
    // absent; the break then reports end_guideline, and the later lookups never run.
    missingId: {
        id = R.id.broker_image;
        ImageView brokerImage = ViewBindings.findChildViewById(rootView, id);
        if (brokerImage == null) {
            break missingId;
        }

        id = R.id.end_guideline;
        Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
        if (endGuideline == null) {
            break missingId;
        }

        id = R.id.image_guideline_bottom;
        Guideline imageGuidelineBottom = ViewBindings.findChildViewById(rootView, id);
        if (imageGuidelineBottom == null) {
            break missingId;
        }

        id = R.id.image_guideline_top;
        Guideline imageGuidelineTop = ViewBindings.findChildViewById(rootView, id);
        if (imageGuidelineTop == null) {
            break missingId;
        }

        id = R.id.start_guideline;
        Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
        if (startGuideline == null) {
            break missingId;
        }

        id = R.id.text_guideline_bottom;
        Guideline textGuidelineBottom = ViewBindings.findChildViewById(rootView, id);
        if (textGuidelineBottom == null) {
            break missingId;
        }

        id = R.id.top_guideline;
        Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
        if (topGuideline == null) {
            break missingId;
        }

        // The cast is unchecked, so a root that is not a ConstraintLayout fails with
        // ClassCastException instead of the missing-id message.
        return new IntroBrokerProfileBinding((ConstraintLayout) rootView, brokerImage, endGuideline,
                imageGuidelineBottom, imageGuidelineTop, startGuideline,
                textGuidelineBottom, topGuideline);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
