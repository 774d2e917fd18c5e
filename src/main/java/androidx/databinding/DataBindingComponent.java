// Stands in for the class the data-binding compiler generates. No annotation processor runs in
// this build, and databinding-runtime 9.0.0 does not ship it.
package androidx.databinding;

/**
 * The component that binding classes receive. This app declares no binding adapters that need
 * one, so it has no methods.
 */
public interface DataBindingComponent {
}
