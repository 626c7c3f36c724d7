/*
 * Stand-in for androidx's Fragment. Each fragment is carried by a platform android.app.Fragment
 * (its host), so adding, showing, hiding and the lifecycle are the platform's own work.
 */
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    final HostFragment mHost = new HostFragment(this);

    public FragmentActivity getActivity() {
        return (FragmentActivity) mHost.getActivity();
    }

    /**
     * Returns null when not attached, while androidx throws IllegalStateException.
     */
    public final FragmentActivity requireActivity() {
        return getActivity();
    }

    public Context getContext() {
        return mHost.getContext();
    }

    public final Resources getResources() {
        return mHost.getResources();
    }

    public final String getString(int resId) {
        return mHost.getString(resId);
    }

    public final String getString(int resId, Object... formatArgs) {
        return mHost.getString(resId, formatArgs);
    }

    public View getView() {
        return mHost.getView();
    }

    public final boolean isHidden() {
        return mHost.isHidden();
    }

    public void startActivity(Intent intent) {
        mHost.startActivity(intent);
    }

    public void startActivity(Intent intent, Bundle options) {
        mHost.startActivity(intent, options);
    }

    public void onAttach(Context context) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onHiddenChanged(boolean hidden) {
    }

    /** The platform fragment that carries an androidx fragment through its lifecycle. */
    public static class HostFragment extends android.app.Fragment {
        final Fragment mFragment;

        /**
         * The platform uses this constructor when it recreates a fragment from saved state, so the
         * restored host carries a plain Fragment whose view is null, unlike androidx, which
         * recreates the subclass by name.
         */
        public HostFragment() {
            this(new Fragment());
        }

        HostFragment(Fragment fragment) {
            mFragment = fragment;
        }

        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            mFragment.onAttach(context);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            mFragment.onCreate(savedInstanceState);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return mFragment.onCreateView(inflater, container, savedInstanceState);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            mFragment.onViewCreated(view, savedInstanceState);
        }

        @Override
        public void onStart() {
            super.onStart();
            mFragment.onStart();
        }

        @Override
        public void onResume() {
            super.onResume();
            mFragment.onResume();
        }

        @Override
        public void onPause() {
            super.onPause();
            mFragment.onPause();
        }

        @Override
        public void onStop() {
            super.onStop();
            mFragment.onStop();
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            mFragment.onDestroyView();
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            mFragment.onDestroy();
        }

        @Override
        public void onHiddenChanged(boolean hidden) {
            super.onHiddenChanged(hidden);
            mFragment.onHiddenChanged(hidden);
        }
    }
}
