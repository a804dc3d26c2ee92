/*
 * View binding for filter_spinner_item, whose root is a single TextView. The same view is exposed
 * both as root and as titleSpinner. The inflate overloads inflate the layout, optionally add it to
 * a parent, and hand the view to bind, which casts it.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import se.torlenor.android.R;

public final class FilterSpinnerItemBinding implements ViewBinding {
    @NonNull
    public final TextView root;

    @NonNull
    public final TextView titleSpinner;

    public FilterSpinnerItemBinding(@NonNull TextView rootView, @NonNull TextView titleSpinner) {
        this.root = rootView;
        this.titleSpinner = titleSpinner;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return root;
    }

    @NonNull
    public static FilterSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly; the view is added afterwards when requested. Passing
        // attachToParent true with a null parent throws from addView.
        View root = inflater.inflate(R.layout.filter_spinner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterSpinnerItemBinding bind(@NonNull View rootView) {
        // Casting null would succeed silently, so this check is what stops a null root from
        // producing a binding with null views.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // the layout's root view is the spinner title itself
        TextView titleSpinner = (TextView) rootView;

        // The same TextView object fills both fields.
        return new FilterSpinnerItemBinding((TextView) rootView, titleSpinner);
    }
}
