/*
 * The component type the binding classes pass around. The data-binding compiler gives it one
 * getter per class holding instance binding adapters that a layout uses; the app's layouts use
 * only static adapters, so it has no members and every binding runs with the null default.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
