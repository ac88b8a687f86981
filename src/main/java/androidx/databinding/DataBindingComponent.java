package androidx.databinding;

/** The app's generated data-binding component interface. */
public interface DataBindingComponent {
}
