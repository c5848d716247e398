/*
 * Lists one equalizer band per row, each with a frequency label, an EqSeekBar and the current gain
 * rounded to a whole number, and records slider moves into currentPreset. The constructor asks
 * EqPresetRepository for the "Custom" preset, and until currentPreset is set, slider moves only
 * update the row's label. A move made by the user goes to userChangeCallback and is logged to
 * Analytics, while a programmatic move goes to changeCallback. Payload tags let callers refresh
 * the enabled state or the point display of each slider without a full rebind.
 */
package com.calrenor.devteam.speaker.booster.adapter;

import com.util.vbeq.VBEQInstance;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.basic.withoutbinding.BasicRvViewHolderWithoutBinding;
import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.base.BaseRvAdapter;
import com.calrenor.devteam.speaker.booster.ui.view.Analytics;
import com.calrenor.devteam.speaker.booster.ui.view.AppUtils;
import com.calrenor.devteam.speaker.booster.ui.view.EqParamChangeListener;
import com.calrenor.devteam.speaker.booster.ui.view.CustomPresetCreator;
import com.calrenor.devteam.speaker.booster.ui.view.EqPresetRepository;
import com.calrenor.devteam.speaker.booster.ui.view.EqSeekBar;
import com.calrenor.devteam.speaker.booster.ui.view.PresetCallback;
import com.calrenor.devteam.speaker.booster.ui.view.PresetCallbackFunction;
import com.calrenor.devteam.speaker.booster.ui.view.ResultCallback2;
import com.util.vbeq.equalizer.parameter.EqParameter;
import com.util.vbeq.equalizer.parameter.EqParameterListPreset;

public class RvAdapter_EqParameter extends BaseRvAdapter {
    /**
     * Called for slider changes not made by the user, after the new gain has been written to
     * currentPreset.
     */
    public EqParamChangeListener changeCallback = null;
    /**
     * Called for slider changes made by the user; the Analytics click events are logged only when
     * this is set.
     */
    public EqParamChangeListener userChangeCallback = null;
    @Nullable
    public EqParameterListPreset currentPreset = null;
    /**
     * When set and not already covered by currentPreset, its parameters are copied into
     * currentPreset on the next slider move, after which both fields name the same object.
     */
    public EqParameterListPreset pendingPreset = null;
    /**
     * Applied to each slider on a full bind and on a SHOW_POINT_FLAG partial bind.
     */
    public boolean showPointFlag = true;


    public RvAdapter_EqParameter() {
        EqPresetRepository repository = EqPresetRepository.INSTANCE;
        CustomPresetCreator creator =new CustomPresetCreator(this);
        PresetCallbackFunction  function = new PresetCallbackFunction(creator);
        // The loaded preset is handed to a CustomPresetCreator that holds this adapter.
        repository.loadPreset("Custom", 0, function);
    }

    @Override
    public BasicRvViewHolderWithoutBinding createItemViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public boolean onPartialBind(BasicRvViewHolderWithoutBinding holder, int position, String tag, Bundle payload) {
        ViewHolder vh = (ViewHolder) holder;
        // Partial binds touch only the slider: "enable" copies VBEQInstance.enabled,
        // "SHOW_POINT_FLAG" copies showPointFlag, and returning true marks the payload as handled.
        // Other tags go to the base adapter.
        if ("enable".equals(tag)) {
            boolean enable = VBEQInstance.enabled;
            vh.eqSeekBar.setEnable(enable);
            return true;
        }
        if("SHOW_POINT_FLAG".equals(tag)){
             vh.eqSeekBar.setShowPointFlag(showPointFlag);
             return true;
        }
        return super.onPartialBind(holder, position, tag, payload);
    }

    /**
     * 获取当前Equalizer对应的EqParameterListPreset
     */
    @Nullable
    public void fetchCurrentPreset(ResultCallback2<EqParameterListPreset> callback){
        // If a preset is already held, the callback runs at once on the calling thread. Otherwise
        // the same "Custom" load as in the constructor is started, and PresetCallback receives the
        // result together with the caller's callback.
        if(currentPreset == null){
            PresetCallback presetCallback = new PresetCallback(this,callback);
            EqPresetRepository.INSTANCE.loadPreset("Custom", 0, new PresetCallbackFunction(presetCallback));
        }else{
           callback.onResult(currentPreset);
        }
    }

    /** Runs a band task on the main thread after the current event. */
    public void submit(Runnable task) {
        // A new Handler on the main Looper is made for each call, and the task always waits in the
        // queue, even when submit is called from the main thread.
        new Handler(Looper.getMainLooper()).post(task);
    }

    public class ViewHolder extends BaseRvAdapter.BaseRvVHolder {
        @BindView(R.id.tvEqualizerValue)
        public TextView tvEqValue;
        @BindView(R.id.tv_eq_current_value)
        public TextView tvEqCurrentValue;
        @BindView(R.id.vbEqualizer)
        public EqSeekBar eqSeekBar;

        public ViewHolder(@NonNull View itemView) {

            super(itemView);

        }

        @Override
        public void bind(Object object) {
            EqParameter eqParameter = (EqParameter) object;

            tvEqValue.setText(eqParameter.getFrequencyLabel() + "HZ");
            // Math.round on a float rounds halves upward, so a gain of 2.5 shows as 3 and a gain
            // of -2.5 shows as -2.
            int value = Math.round(eqParameter.getGain());

            eqSeekBar.setDBValue(value);
            // Only positive values get an explicit plus sign: 4 shows as "+4", 0 as "0", and -3
            // keeps its own minus as "-3".
            if (value > 0) {
                tvEqCurrentValue.setText("+" + value);
            } else {
                tvEqCurrentValue.setText(String.valueOf(value));
            }

            // The enabled state is read from the engine on every bind rather than stored in the
            // row.
            boolean enable = VBEQInstance.enabled;
            eqSeekBar.setEnable(enable);
            eqSeekBar.setShowPointFlag(showPointFlag);
        }
    }

    public ViewHolder createViewHolder(ViewGroup parent) {
        ViewHolder vh = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_eq_parameter, parent, false));
        // One listener is set per holder at creation. It finds its band through getAdapterPosition
        // when the event fires, so it follows whichever row the holder is bound to at that moment.
        vh.eqSeekBar.setOnSeekBarChangeListener(new EqSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(EqSeekBar selectGenreList, int progress, boolean fromUser) {
                // The label is updated before any check, so it changes even when no band or
                // currentPreset is available.
                if (progress > 0) {
                    vh.tvEqCurrentValue.setText("+" + progress);
                } else {
                    vh.tvEqCurrentValue.setText(String.valueOf(progress));
                }
                EqParameter param = (EqParameter) getItem(vh.getAdapterPosition());
                if (param == null || currentPreset == null) {
                    return;
                }
                // After the copy, pendingPreset and currentPreset are the same object, so later
                // moves test currentPreset against itself.
                if (!AppUtils.isNull(pendingPreset) && !currentPreset.isSubsetOf(pendingPreset)) {
                    currentPreset.copyParametersFrom(pendingPreset);
                    pendingPreset = currentPreset;
                }
                // The band is matched by cutoff frequency rather than row index, so the stored
                // gain lands on the right parameter even if currentPreset orders its bands
                // differently.
                EqParameter currentParam = currentPreset.getParameterByFrequency(param.getCutoffFrequency());
                currentParam.setGain(progress);
                if (fromUser) {
                    if (userChangeCallback != null) {
                        userChangeCallback.onChange(param, (short) progress);

                        // The frequency is truncated to an int and matched against a fixed set of
                        // bands, and a frequency that is not listed logs nothing.
                        int f =(int) param.getCutoffFrequency();
                        switch (f){
                            case 62:
                                Analytics.logEvent("eq_page_click","62hz");
                                break;
                            case 1000:
                                Analytics.logEvent("eq_page_click","1khz");
                                break;
                            case 250:
                                Analytics.logEvent("eq_page_click","250hz");
                                break;
                            case 3600:
                                Analytics.logEvent("eq_page_click","3khz");
                                break;
                            case 14000:
                                Analytics.logEvent("eq_page_click","14khz");
                                break;
                            case 8000:
                                Analytics.logEvent("eq_page_click","8khz");
                                break;
                            case 60:
                                Analytics.logEvent("eq_page_click","60hz");
                                break;
                            case 500:
                                Analytics.logEvent("eq_page_click","500hz");
                                break;
                            case 2000:
                                Analytics.logEvent("eq_page_click","2khz");
                                break;
                            case 910:
                                Analytics.logEvent("eq_page_click","910hz");
                                break;
                            case 16000:
                                Analytics.logEvent("eq_page_click","16khz");
                                break;
                            case 230:
                                Analytics.logEvent("eq_page_click","230hz");
                                break;
                            case 4000:
                                Analytics.logEvent("eq_page_click","4khz");
                                break;
                            case 31:
                                Analytics.logEvent("eq_page_click","32hz");
                                break;
                            case 125:
                                Analytics.logEvent("eq_page_click","125hz");
                                break;
                            default:
                        }
                    }
                } else {
                    // Programmatic changes are only forwarded here; they are not logged and are
                    // not sent to userChangeCallback.
                    if (changeCallback != null) {
                        changeCallback.onChange(param, (short) progress);
                    }
                }


            }
        });

        return vh;
    }
}
