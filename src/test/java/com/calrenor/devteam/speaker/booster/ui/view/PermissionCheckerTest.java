package com.calrenor.devteam.speaker.booster.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermissionCheckerTest {
    private static final String MIC = Manifest.permission.RECORD_AUDIO;
    private final List<Object> answers = new ArrayList<>();
    private FragmentActivity activity;
    private PermissionChecker checker;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        checker = new PermissionChecker(activity);
    }

    /** The chain PermissionDialog builds on "allow". */
    private void requestMicrophone() {
        String[] permissions = {MIC};
        PermissionStep pending = checker.fragment.subjects.containsKey(MIC)
                ? new PermissionGranted(PermissionChecker.source) : PermissionDenied.instance;
        new PermissionChain(new PermissionSource[]{new PermissionGranted(PermissionChecker.source), pending})
                .flatMap(PermissionSchedulers.identity, false, 2)
                .flatMap(new PermissionRequester(checker, permissions), false, Integer.MAX_VALUE)
                .subscribe(new PermissionSubscriber(answers::add, PermissionSchedulers.errorConsumer,
                        PermissionSchedulers.emptyAction, PermissionSchedulers.emptyConsumer));
    }

    @Test
    public void requestAsksTheActivityAndHandsOnTheGrant() {
        requestMicrophone();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(MIC, request.requestedPermissions[0]);
        assertEquals(0, answers.size());

        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(MIC);
        activity.onRequestPermissionsResult(request.requestCode, new String[]{MIC},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(Boolean.TRUE, answers.get(0));
        assertEquals(0, checker.fragment.subjects.size());
    }

    @Test
    public void refusalIsHandedOnAsFalse() {
        requestMicrophone();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, new String[]{MIC},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(Boolean.FALSE, answers.get(0));
    }

    @Test
    public void grantedPermissionIsNotAskedAgain() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(MIC);
        requestMicrophone();
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertEquals(Boolean.TRUE, answers.get(0));
    }
}
