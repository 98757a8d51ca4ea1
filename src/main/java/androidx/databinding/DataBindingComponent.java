package androidx.databinding;

/**
 * The component the bindings take. The app's binding adapters are all static, so it has no
 * getters.
 */
public interface DataBindingComponent {
}
