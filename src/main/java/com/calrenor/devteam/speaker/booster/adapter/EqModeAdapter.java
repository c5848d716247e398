/*
 * Shows equalizer presets in a RecyclerView, drawing built-in presets as plain text rows and all
 * other presets as editable rows with select, edit, delete and confirm controls. The row type
 * comes from isBuiltInPreset in getItemViewType, and it picks both the layout in
 * onCreateViewHolder and the branch in onBindViewHolder. The highlighted row is worked out on
 * every bind by comparing each preset with VBEQInstance.parameterPreset. Clicks, deletes, renames
 * and confirms go to listener objects that receive this adapter, so they can reach presets,
 * editingPosition and the callbacks.
 */
package com.calrenor.devteam.speaker.booster.adapter;

import com.util.vbeq.VBEQInstance;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.ui.view.AppUtils;
import com.calrenor.devteam.speaker.booster.ui.view.EditFocusChangeListener;
import com.calrenor.devteam.speaker.booster.ui.view.EqModeEditClickListener;
import com.calrenor.devteam.speaker.booster.ui.view.EqPresetClickListener;
import com.calrenor.devteam.speaker.booster.ui.view.PresetClickListener;
import com.calrenor.devteam.speaker.booster.ui.view.PresetConfirmListener;
import com.calrenor.devteam.speaker.booster.ui.view.PresetDeleteListener;
import com.calrenor.devteam.speaker.booster.ui.view.ResultCallback2;
import com.util.vbeq.equalizer.parameter.EqParameterListPreset;

import java.util.ArrayList;

public class EqModeAdapter extends RecyclerView.Adapter {

    public ArrayList<EqParameterListPreset> presets = new ArrayList<>();
    public Context context;
    /**
     * Starts at -1, which is not an adapter position, and volatile makes a write on one thread
     * visible to reads on another.
     */
    public volatile int editingPosition = -1;
    public ResultCallback2<Boolean> confirmCallback;
    public ModeListener modeListener;

    public EqModeAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null preset is never selected. Selection follows the engine's VBEQInstance.parameterPreset by
     * equals(), not by row position, so it stays correct after the list is reordered.
     */
    public final boolean isSelected(EqParameterListPreset preset) {
        return preset != null && preset.equals(VBEQInstance.parameterPreset);
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero rows, so RecyclerView then asks for no view types or
        // binds.
        return presets == null ? 0 : presets.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Built-in presets get type 1 and all others get type 2; onCreateViewHolder treats 2 as
        // editable and any other value as a plain row.
        return presets.get(position).isBuiltInPreset() ? 1 : 2;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ShowerViewHolder) {
            EqParameterListPreset preset = presets.get(position);
            ((ShowerViewHolder) holder).mTvContent.setText(preset.getDisplayName(context));
            holder.itemView.setOnClickListener(new EqPresetClickListener(this, preset));
            TextView textView = ((ShowerViewHolder) holder).mTvContent;
            // The selected state is set in both directions because a recycled view may still be
            // selected from the row it showed before.
            if (isSelected(preset)) {
                textView.setSelected(true);
            } else {
                textView.setSelected(false);
            }
            // The translucent white tint is reapplied on every bind, to whatever background the
            // view has at that moment.
            AppUtils.applyBackgroundTint(textView, ColorStateList.valueOf(Color.parseColor("#88ffffff")), context, textView.getBackground());
        }

        if (holder instanceof EditViewHolder) {
            EditViewHolder viewHolder = (EditViewHolder) holder;
            EqParameterListPreset preset = presets.get(position);
            if (isSelected(preset)) {
                viewHolder.mIvSeleter.setSelected(true);
            } else {
                viewHolder.mIvSeleter.setSelected(false);
            }
            viewHolder.mTvContent.setText(preset.getDisplayName(holder.itemView.getContext()));
            // Every editable row is reset to display mode: the name and the edit and delete icons
            // are shown, and the confirm icon and text field are hidden. Without this, a recycled
            // holder left in edit mode by another row would keep that layout.
            viewHolder.mIvEdit.setVisibility(View.VISIBLE);
            viewHolder.mIvDelete.setVisibility(View.VISIBLE);
            viewHolder.mTvContent.setVisibility(View.VISIBLE);
            viewHolder.mIvConfirm.setVisibility(View.GONE);
            viewHolder.mEtContent.setVisibility(View.GONE);
            AppUtils.applyBackgroundTint(viewHolder.mIvSeleter, ColorStateList.valueOf(Color.parseColor("#88ffffff")), context, viewHolder.mIvSeleter.getBackground());

            EqParameterListPreset  pt = presets.get(position);
            // Each listener is a new object made per bind and holds this adapter and this row's
            // preset, so a recycled view always acts on the preset it now shows.
            holder.itemView.setOnClickListener(new PresetClickListener(this,pt));
            viewHolder.mIvDelete.setOnClickListener(new PresetDeleteListener(this,pt));
            // The position is captured at bind time, so it stays current only until the list
            // changes and the rows are bound again.
            viewHolder.mIvEdit.setOnClickListener(new EqModeEditClickListener(this,position,viewHolder,R.drawable.shape_bg_genre_list_item_text_edit_bg));
            viewHolder.mEtContent.setOnFocusChangeListener(new EditFocusChangeListener(this,viewHolder,R.drawable.shape_bg_genre_list_item_text_edit_bg));
            viewHolder.mIvConfirm.setOnClickListener(new PresetConfirmListener(this,pt,viewHolder,position));

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 2) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_eq_type_dialog_edit, parent, false);
            return new EditViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_eq_type_dialog_shower, parent, false);
            return new ShowerViewHolder(itemView);
        }
    }

    public class ShowerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_content)
        public TextView mTvContent;

        public ShowerViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind runs the matching _ViewBinding class for this holder, which sets
            // mTvContent before the constructor returns.
            ButterKnife.bind(this, itemView);
        }
    }

    public static class EditViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_seleter)
        public ImageView mIvSeleter;
        @BindView(R.id.tv_content)
        public TextView mTvContent;
        @BindView(R.id.iv_edit)
        public ImageView mIvEdit;
        @BindView(R.id.iv_delete)
        public ImageView mIvDelete;
        @BindView(R.id.iv_confirm)
        public ImageView mIvConfirm;
        @BindView(R.id.et_content)
        public EditText mEtContent;
        @BindView(R.id.rl_content)
        @Nullable
        public RelativeLayout mRlContent;

        public EditViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback that is handed a chosen preset; the modeListener field holds the instance.
     */
    public interface ModeListener {
        void onModeSelected(EqParameterListPreset preset);
    }
}
