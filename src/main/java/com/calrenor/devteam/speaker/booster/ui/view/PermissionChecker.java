package com.calrenor.devteam.speaker.booster.ui.view;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Checks runtime permissions and asks for them through a fragment without a view that is added to
 * the activity; the fragment keeps the consumers waiting for each permission's answer.
 */
public class PermissionChecker {
    public static final String TAG = "PermissionChecker";
    /**
     * The value a request chain starts from.
     */
    public static final Object source = new Object();

    public final FragmentActivity activity;
    public final RequestFragment fragment;

    public PermissionChecker(FragmentActivity activity) {
        this.activity = activity;
        FragmentManager manager = activity.getSupportFragmentManager();
        RequestFragment found = (RequestFragment) manager.findFragmentByTag(TAG);
        if (found == null) {
            found = new RequestFragment();
            manager.beginTransaction().add(found, TAG).commitNow();
        }
        this.fragment = found;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean hasPermission(String permission) {
        return isGranted(permission);
    }

    public static class RequestFragment extends Fragment {
        public final Map<String, ThrowingConsumer<Object>> subjects = new HashMap<>();

        public final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                new ActivityResultCallback<Map<String, Boolean>>() {
                    @Override
                    public void onActivityResult(Map<String, Boolean> result) {
                        for (Map.Entry<String, Boolean> entry : result.entrySet()) {
                            ThrowingConsumer<Object> consumer = subjects.remove(entry.getKey());
                            if (consumer != null) {
                                PermissionStep.emit(consumer, entry.getValue());
                            }
                        }
                    }
                });
    }
}
