// What the data-binding annotation processor emits: the component interface (no binding adapters need one here).
package androidx.databinding;

public interface DataBindingComponent {
}
