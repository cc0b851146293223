/*
 * Creates a GetReceiptInf request and posts it, returning nothing to the caller.
 */
package com.example.oulin.databinding;

import com.example.komectinnet.bean.GetReceiptInf;

public class ReceiveAddPresenter {
    public void getReceiptInf() {
        GetReceiptInf getReceiptInf = new GetReceiptInf();
        getReceiptInf.post();
    }
}
