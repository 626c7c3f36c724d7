/*
 * Stand-in for androidx's FragmentManager, handing the work on to the platform's.
 */
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    final android.app.FragmentManager mPlatform;

    FragmentManager(android.app.FragmentManager platform) {
        mPlatform = platform;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(mPlatform.beginTransaction());
    }

    public boolean executePendingTransactions() {
        return mPlatform.executePendingTransactions();
    }

    public Fragment findFragmentByTag(String tag) {
        android.app.Fragment found = mPlatform.findFragmentByTag(tag);
        return found instanceof Fragment.HostFragment ? ((Fragment.HostFragment) found).mFragment : null;
    }

    public List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();
        for (android.app.Fragment found : mPlatform.getFragments()) {
            if (found instanceof Fragment.HostFragment) {
                fragments.add(((Fragment.HostFragment) found).mFragment);
            }
        }
        return fragments;
    }
}
