/*
 * Hosts a WebView payment page whose URL is BuildConfig.PAY_HOST followed by the xml string passed
 * in the intent bundle. Non-http links leave the WebView for other apps. Three actions each ask
 * the presenter for the payment result: loading a page whose URL starts with
 * BuildConfig.PAY_RESPONSE, pressing back while the WebView has history, and tapping the top-bar
 * left item. A Payment event with result 1200 finishes the activity, with RESULT_OK only when the
 * order pay status is "1". Push messages are passed to the presenter to update the pay status.
 */
package com.example.oulin.app.activity;

import com.example.oulin.BuildConfig;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.komectinnet.bean.PushEntity;
import com.example.komectinnet.event.JsonObjectEvent;
import com.example.komectinnet.utils.StringUtils;
import com.example.oulin.R;
import com.example.oulin.app.Constants;
import com.example.oulin.bean.MyOrderConfirmProfile;
import com.example.oulin.bean.response.QueryPaymentResult;
import com.example.oulin.databinding.ActivityPayBinding;
import com.example.oulin.databinding.PayPresenter;
import com.example.oulin.event.ActivityStartEvent;
import com.google.gson.Gson;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class PayActivity extends BaseActivity
{
    @Inject PayPresenter presenter;
    @Inject MyOrderConfirmProfile profile;
    ActivityPayBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pay);
        bindTopBar(binding.topBar);
        // The bundle key xml matches the one OrderConfirmActivity's VerifyCode branch writes.
        Bundle b = getIntent().getBundleExtra(Constants.INTENT_BUNDLE);
        String xml = null;
        if(b != null)
        {
            xml = b.getString("xml");
        }
        binding.webView.loadUrl(BuildConfig.PAY_HOST+xml);
        binding.webView.setDownloadListener(new MyWebViewDownLoadListener());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient(){

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                // Non-http schemes (e.g. payment apps) are handed to the system
                if (!url.startsWith("http:") && !url.startsWith("https:") ) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try
                    {
                        startActivity(intent);
                    }catch (ActivityNotFoundException e)
                    {
                        // no app on the phone handles this scheme: the page stays
                    }
                    // Returning true tells the WebView not to load the URL itself, whether or not
                    // an app took it.
                    return true;

                } else {
                    // http and https pages keep loading inside the WebView.
                    return false;
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon)
            {

                // Matching on the prefix catches the return page with any query string, and the
                // check runs when loading starts, before the page renders.
                if(url.startsWith(BuildConfig.PAY_RESPONSE))
                {
                    Log.d("url", "url get");
                    presenter.getResult(profile);
                }
                super.onPageStarted(view, url, favicon);
            }
        });
    }

    @Subscribe
    public void onPushEvent(PushEntity entity)
    {
        // Each PushEntity received here is handed unchanged to the presenter.
        presenter.updatePayStatus(entity);
    }

    @Override
    public void onTopBarLeftClick(View leftItemView)
    {
        // This override does not call super, so the tap only runs the result query.
        presenter.getResult(profile);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Back first walks the WebView history and queries the result at each step. The default
        // back handling runs only when no history is left.
        if(keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack())
        {
            binding.webView.goBack();
            presenter.getResult(profile);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe
    public void getPayment(final JsonObjectEvent jsonObjectEvent)
    {
        if (StringUtils.equals("Payment", jsonObjectEvent.getBeanName()))
        {
            Gson gson = new Gson();
            QueryPaymentResult result = gson.fromJson(jsonObjectEvent.getJsonObject(), QueryPaymentResult.class);
            // Any result other than 1200 is ignored, and the activity stays open.
            if(result.getResult() == 1200)
            {
                if(StringUtils.equals("1", result.getOrderPayStatus()))
                {
                    // OrderConfirmActivity.onActivityResult turns RESULT_OK on request code 1 into
                    // opening OrderSuccessActivity.
                    new ActivityStartEvent().setResult(RESULT_OK).setFinishCurrentActivity(true).send();
                }else
                {
                    // With no result set, Android reports RESULT_CANCELED, and
                    // OrderConfirmActivity answers that with its payment-failed toast.
                    new ActivityStartEvent().setFinishCurrentActivity(true).send();

                }
            }
        }
    }

    /**
     * Downloads started from the page are handed to whatever app views the URL, not saved by the
     * WebView.
     */
    private class MyWebViewDownLoadListener implements DownloadListener
    {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength)
        {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }
}
