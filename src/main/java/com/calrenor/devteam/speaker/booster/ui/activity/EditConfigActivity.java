/*
 * Shows a screen with two buttons. ButterKnife routes clicks on both to onClickView, and either
 * one opens MainActivity and finishes this activity, so Back will not return here.
 */
package com.calrenor.devteam.speaker.booster.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.base.BaseActivity;

public class EditConfigActivity extends BaseActivity {
    @OnClick({
            R.id.bt_ab_test_origin,
            R.id.bt_ab_test_openad,
    })
    public void onClickView(View view) {
        // Both cases do the same thing, so the chosen button changes nothing that happens next.
        switch (view.getId()) {
            case R.id.bt_ab_test_origin:
                startActivity(new Intent(this,MainActivity.class));
                finish();
                break;
            case R.id.bt_ab_test_openad:
                startActivity(new Intent(this,MainActivity.class));
                finish();
                break;
        }
    }
    @Override
    public void onCreate(@Nullable Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);
        setContentView(R.layout.activity_edit_config);
        // Binding must follow setContentView, because the buttons only exist once the layout has
        // been inflated into the decor view.
        ButterKnife.bind(this,getWindow().getDecorView());
    }
}
