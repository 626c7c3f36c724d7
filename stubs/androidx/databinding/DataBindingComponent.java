/*
 * Stand-in for androidx data binding's component interface (no adapters are used here).
 */
package androidx.databinding;

public interface DataBindingComponent {
}
