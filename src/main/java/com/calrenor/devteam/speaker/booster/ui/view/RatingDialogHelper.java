/*
 * Static helpers that build a title-less rating dialog and open store or policy links. Both links
 * go through openUri, which copes with a device that has nothing to handle the link.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.Window;

import com.calrenor.devteam.speaker.booster.R;

/**
 * The rating prompt and the privacy policy link. Either answer marks the app as rated (pref
 * "rated"), so the prompt is not shown again.
 */
public final class RatingDialogHelper {

    private RatingDialogHelper() {
    }

    public static void showRatingDialog(Activity activity, RatingCallback callback, DialogInterface.OnDismissListener dismissListener) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_rating);
        // Both buttons store rated=true before anything else, so a failed store link still keeps
        // the prompt from coming back.
        dialog.findViewById(R.id.magic_text_view_yes).setOnClickListener(v -> {
            AppUtils.putBoolean(activity, "rated", true);
            dialog.dismiss();
            openUri(activity, "market://details?id=" + activity.getPackageName());
            callback.onFiveStars();
        });
        dialog.findViewById(R.id.magic_text_view_no).setOnClickListener(v -> {
            AppUtils.putBoolean(activity, "rated", true);
            dialog.dismiss();
            callback.onNoThanks();
        });
        // Runs on every close, including a back press, where neither callback method is called.
        dialog.setOnDismissListener(dismissListener);
        dialog.show();
    }

    public static void openPrivacyPolicy(Context context) {
        openUri(context, context.getString(R.string.privacy_policy_url));
    }

    private static void openUri(Context context, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Starting an activity from a context that is not an Activity needs NEW_TASK, or
        // startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
