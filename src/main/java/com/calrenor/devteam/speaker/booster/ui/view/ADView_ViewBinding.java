/*
 * Fills the ten view fields of an ADView from the children of a given root, casting each lookup to
 * the field's declared widget type. No listeners are attached, and the fields stay set for the
 * life of the view.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;

import com.calrenor.devteam.speaker.booster.R;

public class ADView_ViewBinding implements Unbinder {
  /**
   * Despite the names, source is the ADView receiving the fields and view is the root searched for
   * the ids. Each description string names the field that the lookup serves.
   */
  @UiThread
  public ADView_ViewBinding(ADView source, View view) {
    // nativeAdView is not bound here; ADView finds it with findViewById after binding.
    source.iconView = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.nativeAdContent_IV_icon, "field 'iconView'"), R.id.nativeAdContent_IV_icon, "field 'iconView'", ImageView.class);
    source.actionView = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.nativeAdContent_TV_action, "field 'actionView'"), R.id.nativeAdContent_TV_action, "field 'actionView'", TextView.class);
    source.titleView = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.nativeAdContent_TV_title, "field 'titleView'"), R.id.nativeAdContent_TV_title, "field 'titleView'", TextView.class);
    source.contentView = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.nativeAdContent_TV_content, "field 'contentView'"), R.id.nativeAdContent_TV_content, "field 'contentView'", TextView.class);
    source.groupADView = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.nativeAdContent_Group_ad, "field 'groupADView'"), R.id.nativeAdContent_Group_ad, "field 'groupADView'", Group.class);
    source.titleStarView = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.nativeAdContent_TV_titleStar, "field 'titleStarView'"), R.id.nativeAdContent_TV_titleStar, "field 'titleStarView'", TextView.class);
    source.contentStarView = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.nativeAdContent_TV_contentStar, "field 'contentStarView'"), R.id.nativeAdContent_TV_contentStar, "field 'contentStarView'", TextView.class);
    source.countStarView = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.nativeAdContent_TV_starCount, "field 'countStarView'"), R.id.nativeAdContent_TV_starCount, "field 'countStarView'", TextView.class);
    // The rating bar and star group are bound even though setNativeAd only hides the star group.
    source.rbCountStarView = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.nativeAdContent_RB_starCount, "field 'rbCountStarView'"), R.id.nativeAdContent_RB_starCount, "field 'rbCountStarView'", RatingBar.class);
    source.groupADstarView = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.nativeAdContent_Group_adStar, "field 'groupADstarView'"), R.id.nativeAdContent_Group_adStar, "field 'groupADstarView'", Group.class);
  }

  @Override
  public void unbind() {
    // No listeners were set: nothing to release.
  }
}
