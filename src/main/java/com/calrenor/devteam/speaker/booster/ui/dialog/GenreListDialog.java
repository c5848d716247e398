/*
 * Shows genre names in a RecyclerView and applies the tapped one to the equalizer page of
 * MainActivity. The constructor inflates and binds the layout, attaches the adapter and its click
 * listener, scrolls to the saved "current_genre" and sizes the window. On a tap it takes pager
 * item 1 as the EqFragment and, only when that fragment is resumed and its first slider is bound,
 * stores the position and applies it. Position 22 loads the saved custom preset, positions above
 * 22 load user presets, and lower positions load built-in presets. It then updates the
 * genre-change count, may show an interstitial, and always dismisses. The context must be a
 * MainActivity, since it is cast to one.
 */
package com.calrenor.devteam.speaker.booster.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.adapter.EqModeAdapter;
import com.calrenor.devteam.speaker.booster.ui.activity.MainActivity;
import com.calrenor.devteam.speaker.booster.ui.fragment.EqFragment;
import com.calrenor.devteam.speaker.booster.ui.fragment.EqFragment$7;
import com.calrenor.devteam.speaker.booster.ui.view.AdUnitIds;
import com.calrenor.devteam.speaker.booster.ui.view.EqPreset;
import com.calrenor.devteam.speaker.booster.ui.view.BuiltInPresets;
import com.calrenor.devteam.speaker.booster.ui.view.InterstitialAdManager;
import com.calrenor.devteam.speaker.booster.ui.view.PreferenceUtils;
import com.calrenor.devteam.speaker.booster.ui.view.ScreenUtils;

import java.util.ArrayList;

public class GenreListDialog extends Dialog {
    @BindView(R.id.rv_bg)
    RecyclerView mRvBg;
    /**
     * Kept so the click listener and the sizing code can cast it to MainActivity.
     */
    private Context context;
    private ArrayList<String> genres;
    private EqModeAdapter adapter;

    public GenreListDialog(@NonNull Context context, ArrayList<String> genres) {
        super(context, 0);

        // requestFeature must run before content is set on the window, or Android throws.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        this.context = context;
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_genrelist, null);
        getWindow().setContentView(contentView);
        ButterKnife.bind(this, contentView);
        setCanceledOnTouchOutside(true);

        this.genres = genres;
        adapter = new EqModeAdapter(this.context, this, this.genres);
        mRvBg.setAdapter(adapter);
        mRvBg.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.onItemClickListener = new EqModeAdapter.OnItemClickListener() {
            @Override
            public final void onItemClick(int position) {
                // Pager item 1 is cast to EqFragment, and this cast fails if a different fragment
                // sits at that index.
                EqFragment eqFragment = (EqFragment) ((MainActivity) context).pagerAdapter.getItem(1);
                // When the fragment is not resumed or its sliders are not bound, nothing is
                // applied and the dialog just closes.
                if (eqFragment.isResumed() && eqFragment.mVbEqualizer0 != null) {
                    eqFragment.currentGenre = position;
                    PreferenceUtils.putInt(eqFragment.context, "current_genre", position);
                    boolean ad = false;
                    int power;
                    if (position == 22) { // Custom
                        try {
                            // If the service call throws for any reason, the offset falls back to
                            // 0.
                            power = EqFragment.eqService.getBandOffset(1);
                        } catch (Exception e) {
                            e.printStackTrace();
                            new StringBuilder().append(e.getMessage());
                            power = 0;
                        }
                        // Used when no custom preset has been saved, so every band then starts at
                        // 0.
                        final String defaultJson = eqFragment.gson.toJson(new EqPreset(eqFragment.getString(R.string.eq_custom), 0, 0, 0, 0, 0));
                        String savedJson = PreferenceUtils.getString(eqFragment.context, "genre_custom_json", defaultJson);
                        final EqPreset preset = eqFragment.gson.fromJson(savedJson, EqPreset.class);
                        // Each saved level is shifted by the same offset: a saved band of 5 with
                        // an offset of 10 gives 15, which goes to both the service and the slider.
                        int band0 = preset.band0 + power;
                        int band1 = preset.band1 + power;
                        int band2 = preset.band2 + power;
                        int band3 = preset.band3 + power;
                        int band4 = preset.band4 + power;
                        try {
                            EqFragment.eqService.setBandLevels(band0, band1, band2, band3, band4);
                        } catch (Exception e) {
                            e.printStackTrace();
                            new StringBuilder().append(e.getMessage());
                        }
                        if (eqFragment.mVbEqualizer0 != null) {
                            eqFragment.mVbEqualizer0.setProgress(band0);
                        }
                        if (eqFragment.mVbEqualizer1 != null) {
                            eqFragment.mVbEqualizer1.setProgress(band1);
                        }
                        if (eqFragment.mVbEqualizer2 != null) {
                            eqFragment.mVbEqualizer2.setProgress(band2);
                        }
                        if (eqFragment.mVbEqualizer3 != null) {
                            eqFragment.mVbEqualizer3.setProgress(band3);
                        }
                        if (eqFragment.mVbEqualizer4 != null) {
                            eqFragment.mVbEqualizer4.setProgress(band4);
                        }
                        if (eqFragment.mTvMode != null) {
                            eqFragment.mTvMode.setText(R.string.eq_custom);
                        }
                    } else if (position > 22) {
                        // Skips the change when either list is null or empty.
                        if (eqFragment.genreNames != null && eqFragment.genreNames.size() > 0 && eqFragment.customPresets != null && eqFragment.customPresets.size() > 0) {
                            String name = eqFragment.genreNames.get(position);
                            // The preset index is the list position minus the number of built-in
                            // names, while the label above comes from genreNames at the unshifted
                            // position; with B built-in names, position B maps to customPresets
                            // index 0.
                            EqPreset preset = eqFragment.customPresets.get(position - BuiltInPresets.names.length); // Find custom-defined mode's index
                            eqFragment.applyBandLevels(preset.band0, preset.band1, preset.band2, preset.band3, preset.band4);
                            if (eqFragment.mTvMode != null)
                                eqFragment.mTvMode.setText(name);
                        }
                    } else { // 0-21 is preset id.
                        // The list position itself is passed as the built-in preset id.
                        if (eqFragment.mVbEqualizer0 != null)
                            eqFragment.applyPreset(position);
                        if (eqFragment.mTvMode != null)
                            eqFragment.mTvMode.setText(BuiltInPresets.names[position]);
                    }

                    eqFragment.onGenreChanged();
                    // An ad is due when the count modulo 3 is 2. Starting at 0 the count goes 0,
                    // 1, 2; at 2, if the ad is loaded it is shown and the count is not incremented
                    // here, otherwise it becomes 3.
                    ad = eqFragment.genreChangeCount % 3 == 2;

                    if (ad && InterstitialAdManager.getInstance().isLoaded(AdUnitIds.GENRE_INTERSTITIAL)) {
                        InterstitialAdManager.getInstance().show(eqFragment.getActivity(), AdUnitIds.GENRE_INTERSTITIAL, new EqFragment$7(eqFragment));
                    } else
                        eqFragment.genreChangeCount++;

                }
                // Runs whether or not the genre was applied.
                dismiss();
            }
        };
        // Scrolls to the saved genre, or to the first item when none is stored.
        mRvBg.scrollToPosition(PreferenceUtils.getInt(context, "current_genre", 0));
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // In landscape the width is 300 dp; otherwise it is 300/360 of the screen width, e.g. 900
        // px on a 1080 px wide screen.
        if (ScreenUtils.isLandscape((MainActivity) context))
            params.width = (int) (300 * ((MainActivity) context).getResources().getDisplayMetrics().density);
        else
            params.width = (int) (300 * ScreenUtils.getScreenWidth(context) / 360f);
        // Height is 337/640 of the screen height, e.g. 1011 px on a 1920 px tall screen.
        params.height = (int) (337 * context.getResources().getDisplayMetrics().heightPixels / 640f);
        getWindow().setAttributes(params);
    }
}
