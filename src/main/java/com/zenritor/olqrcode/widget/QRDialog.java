/*
 * Dialog that shows a round progress bar from its own layout and gives callers access to that bar.
 */
package com.zenritor.olqrcode.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.zenritor.olqrcode.R;

public class QRDialog extends Dialog {

    private RoundProgressBar mProgressBar;

    public QRDialog(Context context) {
        // Defaults to the qrDialog style; the other constructors let callers choose the theme or
        // cancel behaviour.
        super(context, R.style.qrDialog);
    }

    public QRDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected QRDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_qrcode_dialog);
        // Touches outside the dialog do not close it, so it stays up while progress is shown.
        setCanceledOnTouchOutside(false);

        // Until onCreate has run, which Dialog does when the dialog is first created or shown,
        // this field is null.
        mProgressBar = (RoundProgressBar) findViewById(R.id.roundProBar);
    }

    /**
     * Returns null if called before the dialog has been created.
     */
    public RoundProgressBar getProgressBar() {
        return mProgressBar;
    }

    @Override
    public void dismiss() {

        super.dismiss();
    }
}
