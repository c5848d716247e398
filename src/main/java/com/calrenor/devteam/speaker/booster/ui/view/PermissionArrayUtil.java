package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.Arrays;
import java.util.List;

public final class PermissionArrayUtil {

    private PermissionArrayUtil() {
    }

    public static List<String> toList(String[] permissions) {
        return Arrays.asList(permissions);
    }
}
