package androidx.databinding;

/**
 * Holds the instances of binding adapters declared as instance methods. No layout of this app uses
 * one, so the component declares no getters.
 */
public interface DataBindingComponent {
}
