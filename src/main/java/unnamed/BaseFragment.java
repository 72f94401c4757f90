package unnamed;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A screen shown inside an activity's content area; the platform fragment manager runs its
 * lifecycle.
 */
public class BaseFragment extends Fragment {
    /** The inflater onGetLayoutInflater made for this fragment; null until it is kept here. */
    public LayoutInflater layoutInflater;
    /** Hosts the child fragments; null until the fragment is attached. */
    public ChildHost childHost;
    /** Child fragment state still to restore; null when there is none. */
    public Bundle savedState;

    /** Builds the fragment's view for container; null for a fragment without a view. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        childHost = new ChildHost(new FragmentManagerRef(requireActivity(), getChildFragmentManager()));
    }

    /** The Back callbacks this fragment added go with it. */
    @Override
    public void onDestroy() {
        requireActivity().backDispatcher.removeOwner(this);
        super.onDestroy();
    }

    public final Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    public final BaseActivity requireActivity() {
        BaseActivity activity = (BaseActivity) getActivity();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }
}
