/*
 * Shows the fault-handling menu and, when an item is tapped, opens the matching screen: too little
 * water, waste water, or machine not working. Setup is only layout inflation plus top-bar binding.
 */
package com.example.oulin.app.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.oulin.R;
import com.example.oulin.databinding.AboutDefautHandleBinding;

public class AboutFaultHandle extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AboutDefautHandleBinding binding = DataBindingUtil.setContentView
                (this,R.layout.about_defaut_handle);
        bindTopBar(binding.topBar);
    }

    /**
     * Maps the clicked view's id to one target activity. An id outside the three cases matches
     * nothing, so no activity starts.
     */
    public void onAboutItemClick(View view){
        switch (view.getId()){
            case R.id.water_less:
                startActivity(new Intent(this,AboutWaterLess.class));
                break;
            case R.id.waste_water:
                startActivity(new Intent(this,AboutWasteWater.class));
                break;
            case R.id.machine_not_work:
                startActivity(new Intent(this,AboutMachineNotWork.class));
                break;
        }
    }
}
