/*
 * An activity for editing the colours and border pattern of one colour group. A horizontal list
 * holds the colours: tap to delete, long-press to handle through ColorSelectListener3, drag to
 * reorder, plus an add entry that opens the colour picker. A five-column grid chooses the pattern.
 * Each change updates the marquee preview at the bottom. The presenter loads the group into
 * setGroupId, setColors and setBorderStyle, and it also saves the result. Leaving with unsaved
 * colours asks first.
 */
package com.calrenor.devteam.speaker.booster.edge_lighting.ui.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.edgelightinglibrary.view.MarqueeCircleWithShapeView;
import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.edge_lighting.adapter.RVAdapter_customizeColor;
import com.calrenor.devteam.speaker.booster.edge_lighting.adapter.RVAdapter_patternLibrary;
import com.calrenor.devteam.speaker.booster.edge_lighting.adapter.RVItemTouchHelperCallBack;
import com.calrenor.devteam.speaker.booster.edge_lighting.ui.controller.ControllerEditCustomizeColorGroup$PresenterImp;
import com.calrenor.devteam.speaker.booster.edge_lighting.ui.dialog.PopDialogColorPicker;
import com.calrenor.devteam.speaker.booster.edge_lighting.ui.dialog.PopDialogConfirmSaveColorGroup;
import com.calrenor.devteam.speaker.booster.ui.view.AdapterItemHandler;
import com.calrenor.devteam.speaker.booster.ui.view.ColorItemClickListener;
import com.calrenor.devteam.speaker.booster.ui.view.ColorSelectListener2;
import com.calrenor.devteam.speaker.booster.ui.view.ColorSelectListener3;
import com.calrenor.devteam.speaker.booster.ui.view.CustomizeColorGroupPresenter;
import com.calrenor.devteam.speaker.booster.ui.view.CustomizeColorGroupView;
import com.calrenor.devteam.speaker.booster.ui.view.DefaultPatterns;
import com.calrenor.devteam.speaker.booster.ui.view.EditColorSaveListener;

import java.util.ArrayList;

/**
 * Editor of one custom colour group ("CustomizeColorGroupId", -1 for a new one): colours added,
 * recoloured, deleted and dragged into order, a pattern, a preview; saving answers 201.
 */
public class EditCustomizeColorGroupActivity extends EdgeLightingActivity<CustomizeColorGroupPresenter> implements CustomizeColorGroupView {
    public MarqueeCircleWithShapeView mBottomMarqueeCircleView;
    public RecyclerView rvColorList;
    public TextView tvSave;
    public RecyclerView rvPatternList;

    public RVAdapter_customizeColor adapter;
    /**
     * Holds the pattern list, not colours.
     */
    public RVAdapter_patternLibrary colorAdapter;
    /** Position of the colour being recoloured; -1 adds the picked colour. */
    public int editPosition = -1;
    public PopDialogColorPicker colorPickerDialog;
    public Integer lastColor;
    /**
     * Set by the presenter when it loads the group.
     */
    public long groupId = -1;
    public final EditState editState = new EditState();

    public static class EditState {
        /**
         * Starts at the first default pattern until the loaded group sets one.
         */
        public Integer pattern = DefaultPatterns.PATTERNS.get(0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_customize_color_group;
    }

    @Override
    public CustomizeColorGroupPresenter createPresenter() {
        return new ControllerEditCustomizeColorGroup$PresenterImp(this);
    }

    @NonNull
    @Override
    public MarqueeCircleWithShapeView createMarqueeCircleView() {
        return mBottomMarqueeCircleView;
    }

    @Override
    public void initViews() {
        super.initViews();
        adapter = new RVAdapter_customizeColor();
        adapter.colorLongClickListener = new ColorSelectListener3(this);
        adapter.colorClickListener = (color, position) -> {
            // position is boxed, and the int cast picks remove by index rather than remove by
            // object.
            adapter.items.remove((int) position);
            adapter.notifyItemRemoved(position);
            onColorsChanged();
        };
        adapter.colorAddListener = () -> {
            // -1 tells the picker's callback to add the colour instead of replacing one.
            editPosition = -1;
            // The picker is built once and reused for later additions.
            if (colorPickerDialog == null) {
                colorPickerDialog = new PopDialogColorPicker(this);
                colorPickerDialog.selectCallback = new ColorSelectListener2(this);
            }
            colorPickerDialog.showPopup();
        };
        rvColorList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvColorList.setAdapter(adapter);
        RVItemTouchHelperCallBack touchCallback = new RVItemTouchHelperCallBack(RVAdapter_customizeColor.RVVHolder_CustomizeColorItem.class, adapter);
        // After a drag, the preview is redrawn in the new colour order.
        touchCallback.selectionListener = this::onColorsChanged;
        new ItemTouchHelper(touchCallback).attachToRecyclerView(rvColorList);

        colorAdapter = new RVAdapter_patternLibrary();
        colorAdapter.itemClickListener = new ColorItemClickListener(this);
        colorAdapter.itemHandler = new AdapterItemHandler(colorAdapter);
        rvPatternList.setLayoutManager(new GridLayoutManager(this, 5));
        rvPatternList.setAdapter(colorAdapter);
        colorAdapter.setItems(DefaultPatterns.PATTERNS);
    }

    @Override
    public void initData() {
        presenter.loadColorGroup();
    }

    @Override
    public void setGroupId(long id) {
        groupId = id;
    }

    @Override
    public void setBorderStyle(int patternResId) {
        onColorSelected(patternResId);
    }

    @Override
    public void setColors(int[] colors) {
        ArrayList<Object> items = new ArrayList<>();
        // A leading item of kind 0 comes before one item of kind 1 for each colour.
        items.add(adapter.new CustomizeColorItem(0, 0));
        for (int color : colors) {
            items.add(adapter.new CustomizeColorItem(1, color));
        }
        adapter.setItems(items);
        onColorsChanged();
    }

    /** The preview shows the colours as they are now (a gradient needs two). */
    public void onColorsChanged() {
        int[] colors = adapter.getColors();
        // For example, after deleting down to one colour, the preview keeps its last gradient.
        if (colors.length > 1) {
            mBottomMarqueeCircleView.setBorderColors(colors);
        }
    }

    /** A pattern was chosen: it is marked and drawn in the preview. */
    public void onColorSelected(Integer pattern) {
        editState.pattern = pattern;
        colorAdapter.select(pattern);
        // The default pattern draws no icon. The (Bitmap) null cast picks the overload that clears
        // it.
        Drawable drawable = pattern == R.drawable.icon_border_style_default_1 ? null : ContextCompat.getDrawable(this, pattern);
        if (drawable != null) {
            mBottomMarqueeCircleView.setShapeIcon(drawable);
        } else {
            mBottomMarqueeCircleView.setShapeIcon((Bitmap) null);
        }
    }

    public void save() {
        // The colours and pattern shown now are handed to the presenter, and EditColorSaveListener
        // receives its result.
        presenter.saveColors(adapter.getColors(), editState.pattern, new EditColorSaveListener(this));
    }

    public void onClickView(View view) {
        // Only the save button saves; any other clicked view acts as back.
        if (view.getId() == R.id.ECCG_TV_save) {
            save();
        } else {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // Unsaved colours: ask whether to save them before leaving.
        if (presenter.hasChanges(adapter.getColors())) {
            PopDialogConfirmSaveColorGroup dialog = new PopDialogConfirmSaveColorGroup(this);
            dialog.callback = confirmed -> {
                // Choosing save leaves the closing to the save path; any other answer, null
                // included, closes without saving.
                if (Boolean.TRUE.equals(confirmed)) {
                    save();
                } else {
                    finish();
                }
            };
            dialog.showPopup();
        } else {
            finish();
        }
    }
}
