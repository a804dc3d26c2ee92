package androidx.databinding;

/**
 * Generated per app by the data binding compiler (not part of databinding-runtime): it would hold
 * one getter per class with instance @BindingAdapter methods. The bindings of this app use only
 * static adapters, so it declares no getter.
 */
public interface DataBindingComponent {
}
