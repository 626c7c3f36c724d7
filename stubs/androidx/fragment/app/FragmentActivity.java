/*
 * Stand-in for androidx's FragmentActivity over the platform Activity. It reports its lifecycle
 * to LifecycleOwner observers and hands fragments to the platform's FragmentManager.
 */
package androidx.fragment.app;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SimpleLifecycle;

public class FragmentActivity extends Activity implements LifecycleOwner {
    private final SimpleLifecycle mLifecycle = new SimpleLifecycle(this);

    /**
     * Builds a new wrapper over the platform manager on every call, while androidx returns the
     * same manager each time.
     */
    public FragmentManager getSupportFragmentManager() {
        return new FragmentManager(getFragmentManager());
    }

    @Override
    public Lifecycle getLifecycle() {
        return mLifecycle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLifecycle.handle(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mLifecycle.handle(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mLifecycle.handle(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        mLifecycle.handle(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        mLifecycle.handle(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mLifecycle.handle(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }
}
