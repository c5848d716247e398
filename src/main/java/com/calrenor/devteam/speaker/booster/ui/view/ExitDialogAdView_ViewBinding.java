/*
 * Assigns each ButterKnife-annotated field of ExitDialogAdView by finding its ID under the given
 * source view and casting the result to the field's type. Utils.findRequiredView throws if an ID
 * is missing, and each description string names the field in that error.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrenor.devteam.speaker.booster.R;
import com.google.android.gms.ads.nativead.MediaView;

public class ExitDialogAdView_ViewBinding implements Unbinder {

  /**
   * Runs when ButterKnife.bind is called on the view and sets all seven fields in one pass.
   */
  @UiThread
  public ExitDialogAdView_ViewBinding(ExitDialogAdView target, View source) {
    target.iconView = Utils.castView(Utils.findRequiredView(source, R.id.ivIcon, "field 'iconView'"), R.id.ivIcon,
            "field 'iconView'", ImageView.class);
    target.actionView = Utils.castView(Utils.findRequiredView(source, R.id.tvAction, "field 'actionView'"),
            R.id.tvAction, "field 'actionView'", TextView.class);
    target.titleView = Utils.castView(Utils.findRequiredView(source, R.id.tvTitle, "field 'titleView'"), R.id.tvTitle,
            "field 'titleView'", TextView.class);
    target.contentView = Utils.castView(Utils.findRequiredView(source, R.id.tvContent, "field 'contentView'"),
            R.id.tvContent, "field 'contentView'", TextView.class);
    target.countStarView = Utils.castView(Utils.findRequiredView(source, R.id.tvStarCount, "field 'countStarView'"),
            R.id.tvStarCount, "field 'countStarView'", TextView.class);
    target.rbCountStarView = Utils.castView(Utils.findRequiredView(source,
            R.id.rbStarCount,
            "field 'rbCountStarView'"),
            R.id.rbStarCount,
            "field 'rbCountStarView'",
            RatingBar.class);
    target.mediaView = Utils.castView(Utils.findRequiredView(source,
            R.id.mv_native_ad_media,
            "field 'mediaView'"),
            R.id.mv_native_ad_media,
            "field 'mediaView'",
            MediaView.class);

  }

  /**
   * Clears nothing, so the target keeps its view references after unbinding.
   */
  @Override
  public void unbind() {
  }

}
