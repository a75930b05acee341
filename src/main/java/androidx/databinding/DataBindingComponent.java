package androidx.databinding;

/**
 * The component handed to the bindings. The data-binding compiler would add a getter for every
 * binding adapter class; the app's layouts use none, so it is empty.
 */
public interface DataBindingComponent {
}
