/*
 * Picture upload response holding the new head picture address, which stays null until set or
 * filled from the response.
 */
package com.example.oulin.bean.response;

public class UploadPictureResult extends BaseResult {
    private String headPictureURL;

    public String getHeadPictureURL() {
        return headPictureURL;
    }

    public void setHeadPictureURL(String headPictureURL) {
        this.headPictureURL = headPictureURL;
    }
}
