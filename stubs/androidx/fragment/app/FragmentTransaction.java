/*
 * Stand-in for androidx's FragmentTransaction, handing the work on to the platform's.
 */
package androidx.fragment.app;

public class FragmentTransaction {
    private final android.app.FragmentTransaction mPlatform;

    FragmentTransaction(android.app.FragmentTransaction platform) {
        mPlatform = platform;
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        mPlatform.add(containerViewId, fragment.mHost);
        return this;
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        mPlatform.add(containerViewId, fragment.mHost, tag);
        return this;
    }

    public FragmentTransaction remove(Fragment fragment) {
        mPlatform.remove(fragment.mHost);
        return this;
    }

    public FragmentTransaction show(Fragment fragment) {
        mPlatform.show(fragment.mHost);
        return this;
    }

    public FragmentTransaction hide(Fragment fragment) {
        mPlatform.hide(fragment.mHost);
        return this;
    }

    public int commit() {
        return mPlatform.commit();
    }

    public void commitNow() {
        mPlatform.commitNow();
    }
}
