/*
 * Shows the About menu with its top bar and opens one detail screen for each button tapped.
 * onAboutItemClick picks the screen by the clicked view's id. getVersion builds a version label
 * from the installed package's versionName.
 */
package com.example.oulin.app.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.example.oulin.R;
import com.example.oulin.databinding.ActivityAboutBinding;

public class AboutActivity extends BaseActivity {

    /**
     * Filled once in onCreate by the data-binding inflation. The top bar is wired from this
     * binding.
     */
    ActivityAboutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about);
        bindTopBar(binding.topBar);
    }

    /**
     * No listener is set in this class, so this handler is reached by name from outside it. Each
     * listed id starts exactly one activity through an explicit intent, and any other id falls to
     * the default case and does nothing.
     */
    public void onAboutItemClick(View v) {
        switch (v.getId()) {
            case R.id.bt_about_oulin:
                startActivity(new Intent(this, AboutOulinActivity.class));
                break;
            case R.id.bt_about_water_clean:
                startActivity(new Intent(this, AboutPurifierActivity.class));
                break;
            case R.id.bt_about_service:
                startActivity(new Intent(this, AboutServiceAcitivity.class));
                break;
            case R.id.bt_about_medal:
                startActivity(new Intent(this, AwardDetailActivity.class));
                break;
            case R.id.bt_about_lv:
                startActivity(new Intent(this, GradeSystemActivity.class));
                break;
            case R.id.bt_about_version:
                startActivity(new Intent(this, AboutVersionActivity.class));
                break;
            case R.id.bt_about_help:
                startActivity(new Intent(this, HelpActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Formats the package's versionName into the R.string.version string. If the package lookup or
     * the formatting throws, the stack trace is printed and "?.?.?" is returned instead, so
     * callers get a string in every case.
     */
    public String getVersion() {
        String version;
        try {
            PackageManager manager = getPackageManager();
            PackageInfo packageInfo = manager.getPackageInfo(
                    getPackageName(), 0);
            version = getString(R.string.version, packageInfo.versionName);
        } catch (Exception e) {
            e.printStackTrace();
            version = "?.?.?";
        }
        return version;
    }
}
