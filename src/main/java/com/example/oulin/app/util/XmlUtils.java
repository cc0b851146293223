/*
 * Builds the XML text of a payment request: an AdvPay document with a PubInfo header and a
 * BusiData body, written by an XmlPull serializer into an in-memory StringWriter. The caller
 * supplies the order id, time stamp and verification code, the user profile supplies the account
 * type and phone, and the order profile supplies the amount. Every other field is a fixed literal
 * or a build constant. Every startTag has a matching endTag in strict nesting order, and a new
 * field must keep that pairing.
 */
package com.example.oulin.app.util;

import com.example.oulin.BuildConfig;
import com.example.oulin.bean.MyOrderConfirmProfile;
import com.example.oulin.bean.UserProfile;

import java.io.StringWriter;

import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

public class XmlUtils {
    public static String productPayXml(MyOrderConfirmProfile myOrderProfile, UserProfile userProfile, String verifyCode, String orderId, String currentTime) {
        StringWriter sw = new StringWriter();
        try {
            XmlPullParserFactory xmlPullParserFactory = XmlPullParserFactory.newInstance();
            XmlSerializer xmlSerializer = xmlPullParserFactory.newSerializer();
            xmlSerializer.setOutput(sw);
            // The declaration names utf-8 and passes null for standalone; the output goes to a
            // character writer, so the encoding is only a label.
            xmlSerializer.startDocument("utf-8", null);
            xmlSerializer.startTag(null, "AdvPay");

            xmlSerializer.startTag(null, "PubInfo");

            xmlSerializer.startTag(null, "Version");
            xmlSerializer.text("1.00");
            xmlSerializer.endTag(null, "Version");
            xmlSerializer.startTag(null, "TransactionId");
            // The same orderId fills both TransactionId here and OrderId in BusiData.
            xmlSerializer.text(orderId);
            xmlSerializer.endTag(null, "TransactionId");
            xmlSerializer.startTag(null, "TransactionDate");
            xmlSerializer.text(currentTime);
            xmlSerializer.endTag(null, "TransactionDate");
            xmlSerializer.startTag(null, "OriginId");
            xmlSerializer.text("0724");
            xmlSerializer.endTag(null, "OriginId");
            xmlSerializer.startTag(null, "DigestAlg");
            xmlSerializer.text("MD5");
            xmlSerializer.endTag(null, "DigestAlg");
            xmlSerializer.startTag(null, "VerifyCode");
            // The verification code is copied exactly as given. Although DigestAlg names MD5, no
            // digest is computed here, so the caller must supply it already computed.
            xmlSerializer.text(verifyCode);
            xmlSerializer.endTag(null, "VerifyCode");

            xmlSerializer.endTag(null, "PubInfo");
            xmlSerializer.startTag(null, "BusiData"); //BusiData开始标签

            xmlSerializer.startTag(null, "AccountType");    //AccountType开始标签
            // getType is written as its decimal text through String.valueOf, and the phone number
            // serves as the account code.
            xmlSerializer.text(String.valueOf(userProfile.getType()));    //AccountType文本内容
            xmlSerializer.endTag(null, "AccountType");  //AccountType结束标签

            xmlSerializer.startTag(null, "AccountCode");    //AccountCode开始标签
            xmlSerializer.text(userProfile.getPhone());      //AccountCode文本内容
            xmlSerializer.endTag(null, "AccountCode");  //AccountCode结束标签

            xmlSerializer.startTag(null, "OrderId");    //OrderId开始标签
            xmlSerializer.text(orderId);      //OrderId文本内容
            xmlSerializer.endTag(null, "OrderId");  //OrderId结束标签

            xmlSerializer.startTag(null, "MerchantId");    //MerchantId开始标签
            xmlSerializer.text("YOUR_MERCHANT_ID");      //MerchantId文本内容
            xmlSerializer.endTag(null, "MerchantId");  //MerchantId结束标签

            xmlSerializer.startTag(null, "ProductId");    //ProductId开始标签
            xmlSerializer.text("100000001");      //ProductId文本内容
            xmlSerializer.endTag(null, "ProductId");  //ProductId结束标签

            xmlSerializer.startTag(null, "ProCount");    //ProCount开始标签
            xmlSerializer.text("1");      //ProCount文本内容
            xmlSerializer.endTag(null, "ProCount");  //ProCount结束标签

            xmlSerializer.startTag(null, "PayAmount");    //PayAmount开始标签
            // The amount is sent exactly as the text held in totalPrice, so any decimal formatting
            // must be applied where that value is set.
            xmlSerializer.text(myOrderProfile.totalPrice.get());      //PayAmount文本内容
            xmlSerializer.endTag(null, "PayAmount");  //PayAmount结束标签

            xmlSerializer.startTag(null, "PayPeriod");    //PayPeriod开始标签
            xmlSerializer.text("1h");      //PayPeriod文本内容
            xmlSerializer.endTag(null, "PayPeriod");  //PayPeriod结束标签

            xmlSerializer.startTag(null, "PayNotifyIntURL");    //PayNotifyIntURL开始标签
            // Both notify URLs, for the server and for the page, use the same build constant.
            xmlSerializer.text(BuildConfig.PAY_RESPONSE);      //PayNotifyIntURL文本内容
            xmlSerializer.endTag(null, "PayNotifyIntURL");  //PayNotifyIntURL结束标签

            xmlSerializer.startTag(null, "PayNotifyPageURL");    //PayNotifyPageURL开始标签
            xmlSerializer.text(BuildConfig.PAY_RESPONSE);      //PayNotifyPageURL文本内容
            xmlSerializer.endTag(null, "PayNotifyPageURL");  //PayNotifyPageURL结束标签

            xmlSerializer.endTag(null, "BusiData"); //BusiData结束标签
            xmlSerializer.endTag(null, "AdvPay");

            xmlSerializer.endDocument();
        } catch (Exception e) {
            // On any failure the stack trace is printed and the method still returns. It gives
            // whatever text had been written so far, which may be empty or an incomplete document.
            e.printStackTrace();
        }
        return sw.toString();
    }

}
