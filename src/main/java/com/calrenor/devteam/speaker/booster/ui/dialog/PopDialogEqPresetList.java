/*
 * Full-screen popup listing equalizer presets in a vertical RecyclerView. Selecting a preset runs
 * an interstitial ad gate driven by a click counter, passes the preset to presetListener if one is
 * set, and dismisses the popup. On dismissal the preset list is reloaded asynchronously from the
 * repository: it replaces the adapter's data, clears the editing position, and scrolls to the
 * preset held by VBEQInstance. mRvBg is used right after super(activity), so it must already be
 * bound by then.
 */
package com.calrenor.devteam.speaker.booster.ui.dialog;

import com.util.vbeq.VBEQInstance;

import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.adapter.EqModeAdapter;
import com.calrenor.devteam.speaker.booster.base.BasePopDialog;
import com.calrenor.devteam.speaker.booster.ui.activity.MainActivity;
import com.calrenor.devteam.speaker.booster.ui.view.AdUnitIds;
import com.calrenor.devteam.speaker.booster.ui.view.AppUtils;
import com.calrenor.devteam.speaker.booster.ui.view.DimensionConverter;
import com.calrenor.devteam.speaker.booster.ui.view.ErrorCallbackAdapter;
import com.calrenor.devteam.speaker.booster.ui.view.EqPresetBinder;
import com.calrenor.devteam.speaker.booster.ui.view.EqPresetRepository;
import com.calrenor.devteam.speaker.booster.ui.view.PresetSource;
import com.calrenor.devteam.speaker.booster.ui.view.PurchaseManager;
import com.calrenor.devteam.speaker.booster.ui.view.ResultCallback2;
import com.calrenor.devteam.speaker.booster.ui.view.UnaryFunction;
import com.util.vbeq.equalizer.parameter.EqParameterListPreset;

import java.util.ArrayList;
import java.util.List;

public class PopDialogEqPresetList extends BasePopDialog<MainActivity> {

    public ResultCallback2<EqParameterListPreset> presetListener;
    /**
     * Counts preset selections to pace interstitial ads; onModeSelected reads it modulo 3.
     */
    public int clickCount;
    @BindView(R.id.rv_bg)
    public RecyclerView mRvBg;
    public EqModeAdapter adapter;

    public PopDialogEqPresetList(MainActivity activity) {
        super(activity);
        adapter = new EqModeAdapter(activity);

        adapter.modeListener = new EqModeAdapter.ModeListener() {
            @Override
            public void onModeSelected(EqParameterListPreset preset) {
                // Counts of 0 and 1 mod 3 simply advance. At 2 mod 3 without premium, the count
                // drops to 1 and the else branch raises it back to 2, so no ad is requested and
                // the count stays put. At 2 mod 3 with premium, the ad is requested only when
                // shouldShowInterstitial is true, and only then does the count move on, for
                // example from 2 to 3.
                if (clickCount % 3 == 2 && !PurchaseManager.getInstance().isPremium()) {
                    clickCount--;
                }

                if (clickCount % 3 == 2) {
                    if (PurchaseManager.getInstance().shouldShowInterstitial()) {
                        PopDialogAdLoading.loadAndShow(PopDialogEqPresetList.this.activity, AdUnitIds.interstitial, "Inter_Equalizer", null);
                        clickCount++;
                    }
                } else {
                    clickCount++;
                }

                // The listener is optional; it is read into a local once and null-checked before
                // use.
                final ResultCallback2<EqParameterListPreset> callback = PopDialogEqPresetList.this.presetListener;
                if (callback != null) {
                    callback.onResult(preset);
                }
                dismissPopup();
            }
        };

        // The adapter's confirm callback is an EqPresetBinder built with this dialog.
        final EqPresetBinder func2 = new EqPresetBinder(this);
        adapter.confirmCallback = func2;

        mRvBg.setAdapter(adapter);
        mRvBg.setLayoutManager(new LinearLayoutManager(this.activity));
    }

    @Override
    public int getPopupWidth() {
        // Tablets get a fixed 360dp width; other devices fill the parent.
        return AppUtils.isTablet(activity) ? (int) DimensionConverter.INSTANCE.dpToPx(360.0F) : ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void onPopupDismissed() {
        // Runs on every dismissal, so the adapter holds the repository's latest presets the next
        // time the popup opens.
        final EqPresetRepository repository = EqPresetRepository.INSTANCE;

        final UnaryFunction callBack = new UnaryFunction() {
            @Override
            public Object invoke(Object value) {
                // The value is cast to a preset list without a type check.
                List<EqParameterListPreset> list = (List) value;
                final EqModeAdapter presetAdapter = PopDialogEqPresetList.this.adapter;
                // -1 clears any row being edited. The list is copied into a new ArrayList so the
                // adapter does not share the list passed in.
                presetAdapter.editingPosition = -1;
                presetAdapter.presets = new ArrayList<>(list);
                presetAdapter.notifyDataSetChanged();

                EqParameterListPreset lastPreset = VBEQInstance.parameterPreset;
                if (lastPreset != null) {
                    // indexOf uses the presets' equals. If the current preset is not in the list
                    // (index -1), the scroll position is left as it is.
                    int index = list.indexOf(lastPreset);
                    if (index >= 0) {
                        mRvBg.scrollToPosition(index);
                    }
                }
                return null;
            }
        };

        final PresetSource source = PresetSource.INSTANCE;
        // Success and error both route to the same callback; the list reaches it as loaded.
        EqPresetRepository.runAsync(repository, source,
                callBack,
                new ErrorCallbackAdapter(callBack), null, 8);
    }

    @Override
    public int getPopupHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_genrelist;
    }

}
