package android.databinding;

/**
 * Supplies the instances of the binding adapters that are instance methods. Every binding adapter
 * of this app is static, so no getter is needed and the component passed around may be null.
 */
public interface DataBindingComponent {
}
