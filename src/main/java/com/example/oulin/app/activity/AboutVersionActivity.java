/*
 * Shows the app's version on its own screen. onCreate binds the top bar, then writes the result of
 * getVersion into the tvVersion label, which is the only dynamic content here.
 */
package com.example.oulin.app.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.example.oulin.R;
import com.example.oulin.databinding.ActivityAboutVersionBinding;

public class AboutVersionActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_version);
        ActivityAboutVersionBinding binding = DataBindingUtil.setContentView(this,
                R.layout.activity_about_version);
        bindTopBar(binding.topBar);
        // Runs after the binding exists, so the label is filled once each time the activity is
        // created.
        binding.tvVersion.setText(getVersion());
    }

    /**
     * Formats the installed package's versionName with R.string.version. On any exception it
     * prints the stack trace and falls back to "?.?.?", so the label is never left without text.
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
