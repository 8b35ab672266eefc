// Stand-in for androidx.databinding:databinding-runtime (not served): DataBindingComponent.
package androidx.databinding;

/** Marker for the object that supplies binding adapters; the app's BindingMapper implements it. */
public interface DataBindingComponent {
}
