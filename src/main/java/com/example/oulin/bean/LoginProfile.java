package com.example.oulin.bean;

import android.databinding.ObservableField;

/**
 * State of the login form: the typed phone number and SMS code, and whether the phone login is
 * completed or in progress.
 */
public class LoginProfile {
    private String phoneNumber;
    private String passCode;

    public final ObservableField<Boolean> isPhoneNumberCompleted = new ObservableField<>(false);
    public final ObservableField<Boolean> isPhoneNumberCompleting = new ObservableField<>(false);

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPassCode() {
        return passCode;
    }

    public void setPassCode(String passCode) {
        this.passCode = passCode;
    }
}
