/*
 * Base fragment that keeps a visible flag in step with hide/show, resume, stop and
 * user-visible-hint events. After each change it calls the onVisibilityChanged hook with a result
 * that also depends on its parent fragments. On attach it casts its host to MainActivity, and
 * bindVolumeService uses that activity's intent and connection fields to bind ExtraVolumeService.
 * A presenter delivered through handleResult goes into a static field that every BaseFragment
 * shares.
 */
package com.calrenor.devteam.speaker.booster.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calrenor.devteam.speaker.booster.service.ExtraVolumeService;
import com.calrenor.devteam.speaker.booster.ui.activity.MainActivity;
import com.calrenor.devteam.speaker.booster.ui.view.ExtraVolumeAidl;
import com.calrenor.devteam.speaker.booster.ui.view.ResultCallback3;

public class BaseFragment extends Fragment implements ResultCallback3 {

    public Context context;
    public MainActivity mainActivity;
    public boolean visible = true;

    /**
     * Static, so all BaseFragment instances share one presenter; the last handleResult call wins,
     * and the value outlives any single fragment.
     */
    public static ExtraVolumeAidl presenter;


    @Override
    @CallSuper
    public void handleResult(ExtraVolumeAidl presenter) {
        // Marked CallSuper, so a subclass that overrides handleResult must call this to keep the
        // shared presenter current.
        BaseFragment.presenter = presenter;
    }

    public boolean isVisibleToUser() {

        // Combines the local flag, the user-visible hint and Fragment.isVisible (added, not
        // hidden, view attached and shown); a false here returns at once without looking at
        // parents.
        boolean visibleToUser = visible && getUserVisibleHint() && isVisible();
        if (visibleToUser) {
            if (getParentFragment() == null) {
                return true;
            } else if (getParentFragment() instanceof BaseFragment) {
                // Recurses up a chain of BaseFragment parents, so a hidden ancestor anywhere makes
                // this false; a parent of another type gets only a plain isVisible check, and its
                // own parents are not consulted.
                return ((BaseFragment) getParentFragment()).isVisibleToUser();
            } else {
                return getParentFragment().isVisible();
            }
        } else {
            return false;
        }
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast throws ClassCastException if the host is not a MainActivity.
        mainActivity = (MainActivity) context;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override public void onDetach() {
        super.onDetach();
        mainActivity = null;
    }

    @Override public void onHiddenChanged(boolean hidden) {
        // hidden true gives visible false; the hook then receives the full parent-aware check, not
        // just this flag.
        visible = !hidden;
        onVisibilityChanged(isVisibleToUser());
    }

    @Override public void onResume() {
        super.onResume();
        // Read again from Fragment.isVisible, so a fragment resumed while hidden reports itself
        // not visible.
        visible = isVisible();
        onVisibilityChanged(isVisibleToUser());
    }

    @Override
    public void onStop() {
        super.onStop();
        // Forced false after super.onStop, so isVisibleToUser returns false here and the hook
        // always receives false.
        visible = false;
        onVisibilityChanged(isVisibleToUser());

    }

    @Override public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visible = isVisibleToUser;
        onVisibilityChanged(isVisibleToUser());
    }

    /**
     * Empty hook for subclasses. It is called from onHiddenChanged, onResume, onStop and
     * setUserVisibleHint, so it can fire several times in a row with the same value.
     */
    public void onVisibilityChanged(boolean visibleToUser) {
    }

    // Returns true when the host is not MainActivity, when binding was started,
    // or when a new service intent had to be created.
    public boolean bindVolumeService() {

        // binding records whether the intent had to be created, and it decides the result only
        // when no bind is attempted. Example: with the intent and the connection both already set,
        // the method returns false.
        boolean binding = true;
        FragmentActivity activityTmp = getActivity();
        if (activityTmp instanceof MainActivity) {

            MainActivity activity = (MainActivity) activityTmp;
            if (activity.serviceIntent == null) {
                activity.serviceIntent = new Intent(activity, ExtraVolumeService.class);
                binding = true;
            } else {
                binding = false;
            }
            // A bind is attempted only while no connection exists, so repeat calls do not bind
            // twice; the connection field is assigned before bindService and stays set even if
            // that call throws.
            if (activity.serviceConnection == null) {
                activity.serviceConnection = activity.new MusicServiceConnection();
                try {
                    // serviceBound keeps bindService's own answer, but the method returns true
                    // here whether that answer was true or false.
                    activity.serviceBound = activity.bindService(activity.serviceIntent, activity.serviceConnection, Context.BIND_AUTO_CREATE);
                    return true;
                } catch (Exception e) {
                    // After an exception the result falls back to binding. Example: with the
                    // intent already set and bindService throwing, the method returns false.
                    e.printStackTrace();
                }
            }
        }
        return binding;
    }
}
