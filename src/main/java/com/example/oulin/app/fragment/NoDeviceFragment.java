package com.example.oulin.app.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.oulin.R;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * Shown on the home screen while the user has no device. Its add button calls
 * MainActivity.onDeviceAddClick (android:onClick in fragment_no_device), which opens the QR scan.
 */
public class NoDeviceFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_no_device, container, false);
        AutoUtils.autoSize(view);
        return view;
    }
}
