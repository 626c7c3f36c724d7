/*
 * Stand-in for androidx data binding's runtime base class: holds the root view and lets a
 * binding be found again from its root.
 */
package androidx.databinding;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding {
    static final Map<View, ViewDataBinding> BOUND = new WeakHashMap<>();

    private final View mRoot;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        if (root != null) {
            BOUND.put(root, this);
        }
    }

    public View getRoot() {
        return mRoot;
    }

    public void invalidateAll() {
    }

    public boolean hasPendingBindings() {
        return false;
    }

    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
    }

    protected void requestRebind() {
        // Rebinds at once on the calling thread; androidx posts the rebind to run on the next
        // frame.
        executePendingBindings();
    }

    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }
}
