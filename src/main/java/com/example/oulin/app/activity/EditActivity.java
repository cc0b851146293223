/*
 * Lets the user edit a device's remark: onCreate injects dependencies, binds the layout, limits
 * the remark field with TextInputFilter(20) and binds the DeviceEntity passed in the intent. The
 * top bar's right action then hands that same entity to AchieveManager to store its remark and
 * closes the screen. The save reads the remark from the entity, not from the view, so the bound
 * field must have written the edited text into the entity before the click.
 */
package com.example.oulin.app.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.example.oulin.R;
import com.example.oulin.app.Constants;
import com.example.oulin.app.achievement.AchieveManager;
import com.example.oulin.app.util.SimpleCacheUtil;
import com.example.oulin.app.util.TextInputFilter;
import com.example.oulin.bean.response.DeviceEntity;
import com.example.oulin.databinding.ActivityEditBinding;

import javax.inject.Inject;

public class EditActivity extends BaseActivity{

    DeviceEntity deviceEntity;

    @Inject
    SimpleCacheUtil cacheUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);

        ActivityEditBinding binding = DataBindingUtil.setContentView(this,R.layout.activity_edit);
        // Setting this array replaces any filters the remark field already had.
        InputFilter[] filter = new InputFilter[]{
                new TextInputFilter(20)
        };
        binding.wpRemarks.setFilters(filter);
        bindTopBar(binding.topBar);
        deviceEntity = (DeviceEntity) getIntent().getSerializableExtra(Constants.INTENT_DEVICE);
        // Without a device in the intent the profile is left unbound.
        if(deviceEntity!=null){
            binding.setProfile(deviceEntity);
        }
    }

    /**
     * Top Bar 右侧文字点击
     * @param rightItemView View
     */
    @Override
    public void onTopBarRightClick(View rightItemView) {
        // A null or empty remark is refused with a toast and the screen stays open.
        if (TextUtils.isEmpty(deviceEntity.getRemark())){
            Toast.makeText(this, "请输入有效备注名", Toast.LENGTH_SHORT).show();
        }else {
            AchieveManager.getInstance().saveDeviceRemark(deviceEntity);
            finish();
        }
    }
}
