package androidx.databinding;

/**
 * The binding component interface that the data-binding compiler generates for a module. The
 * app's layouts use no binding adapters with instance methods, so it declares no getters.
 */
public interface DataBindingComponent {
}
