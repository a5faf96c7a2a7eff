// Stand-in for androidx.databinding.DataBindingComponent (generated per app by the data binding
// compiler): the holder of instance binding adapters. The app has none, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
