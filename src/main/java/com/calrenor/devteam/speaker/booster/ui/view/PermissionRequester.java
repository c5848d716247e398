package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.ArrayList;
import java.util.List;

/**
 * For each trigger, asks for the permissions that are not granted yet through the checker's
 * fragment and hands out one Boolean per permission: true when granted.
 */
public class PermissionRequester implements PermissionStep.Mapper {
    public final PermissionChecker checker;
    public final String[] permissions;

    public PermissionRequester(PermissionChecker checker, String[] permissions) {
        this.checker = checker;
        this.permissions = permissions;
    }

    @Override
    public PermissionSource apply(Object trigger) {
        return new PermissionStep() {
            @Override
            public void subscribe(ThrowingConsumer<Object> consumer) {
                List<String> unrequested = new ArrayList<>();
                for (String permission : permissions) {
                    if (checker.isGranted(permission)) {
                        emit(consumer, Boolean.TRUE);
                    } else {
                        checker.fragment.subjects.put(permission, consumer);
                        unrequested.add(permission);
                    }
                }
                if (!unrequested.isEmpty()) {
                    checker.fragment.launcher.launch(unrequested.toArray(new String[0]));
                }
            }
        };
    }
}
