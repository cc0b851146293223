package com.zenritor.olqrcode.widget;

/**
 * 进度回调
 */
public interface OnProgressBarListener {
    /**
     * 回调当前的进度
     *
     * @param progress
     * @param max
     */
    public void onProgressChange(int progress, int max);
}
