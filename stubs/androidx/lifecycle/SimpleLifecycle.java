/*
 * Stand-in for androidx's LifecycleRegistry (its AAR is not served): keeps the owner's state and
 * tells each observer of every event.
 */
package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

public class SimpleLifecycle extends Lifecycle {
    private final LifecycleOwner mOwner;
    private final Map<LifecycleObserver, LifecycleEventObserver> mObservers = new LinkedHashMap<>();
    private State mState = State.INITIALIZED;

    public SimpleLifecycle(LifecycleOwner owner) {
        mOwner = owner;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        LifecycleEventObserver eventObserver = Lifecycling.lifecycleEventObserver(observer);
        // Adding an observer twice replaces its wrapper and replays the events again, where
        // LifecycleRegistry ignores a second add.
        mObservers.put(observer, eventObserver);
        for (Event event : new Event[]{Event.ON_CREATE, Event.ON_START, Event.ON_RESUME}) {
            if (mState.compareTo(event.getTargetState()) >= 0) {
                eventObserver.onStateChanged(mOwner, event);
            }
        }
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        mObservers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return mState;
    }

    public void handle(Event event) {
        mState = event.getTargetState();
        for (LifecycleEventObserver observer : mObservers.values().toArray(new LifecycleEventObserver[0])) {
            observer.onStateChanged(mOwner, event);
        }
    }
}
