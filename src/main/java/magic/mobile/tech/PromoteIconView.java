/*
 * Compound view that inflates the promote-icon layout into itself and holds references to its
 * icon, title and ad images. After construction, callers set the bitmap, the title text and a
 * click handler for the whole view.
 */
package magic.mobile.tech;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calrenor.devteam.speaker.booster.ui.view.ResourceIds;

public class PromoteIconView extends ConstraintLayout {
    private ImageView iconView;
    public TextView titleView;
    public final ImageView adView;

    public PromoteIconView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this view as the root attaches the layout's children here, which the
        // findViewById lookups below rely on. A lookup returns null if its id is missing from the
        // layout.
        LayoutInflater.from(context).inflate(ResourceIds.LayoutIds.view_promote_icon, this);

        iconView = findViewById(ResourceIds.ViewIds.ivIcon);
        titleView = findViewById(ResourceIds.ViewIds.tvTitle);
        adView = findViewById(ResourceIds.ViewIds.ivAd);
    }

    public void setClickListener(View.OnClickListener clickListener) {
        // The listener goes on the whole view, so a tap anywhere on it fires the listener, not
        // just a tap on the icon.
        setOnClickListener(clickListener);
    }

    public void setIconBmp(Bitmap bitmap) {
        // Makes the icon visible each time a bitmap is set, so a hidden state from the layout or
        // an earlier call does not keep it out of view.
        iconView.setVisibility(View.VISIBLE);
        iconView.setImageBitmap(bitmap);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }


}
