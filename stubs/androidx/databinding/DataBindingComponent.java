// Stand-in for Google's data-binding runtime (androidx.databinding), which Maven Central does not
// serve: the members that the generated bindings, the mappers and BaseMvvmFragment call.
package androidx.databinding;

/** Supplies binding adapters; no layout here needs any. */
public interface DataBindingComponent {
}
