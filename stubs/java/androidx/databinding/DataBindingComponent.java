// Stand-in for androidx.databinding.DataBindingComponent. The data binding compiler writes this
// interface into each app that declares binding adapters, so no served artifact holds it; the
// app declares none, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
