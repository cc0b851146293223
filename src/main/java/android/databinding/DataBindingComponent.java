package android.databinding;

/**
 * The component the bindings and DataBinderMapper pass on. No binding adapter of this app is an
 * instance method, so it has no members.
 */
public interface DataBindingComponent {
}
