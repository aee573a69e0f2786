package androidx.databinding;

/**
 * The component interface the data-binding compiler writes into every app that uses data binding;
 * the runtime library names it but doesn't ship it. This app's layouts use no instance binding
 * adapters, so it declares no members.
 */
public interface DataBindingComponent {
}
