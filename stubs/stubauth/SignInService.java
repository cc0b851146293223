package stubauth;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.provider.Settings;

import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

/**
 * Stand-in for the QQ and WeChat sign-in services and their SDKs (not served, not rebuilt): a confirm
 * dialog over the calling activity authorises this device and answers as the service would, with ids
 * derived from the device's ANDROID_ID (QQ: openid, access_token, nickname, figureurl; WeChat: code),
 * or reports a cancel when the user taps 取消 or backs out.
 */
public class SignInService {

    public interface Callback {
        void onComplete(JSONObject response);

        void onCancel();
    }

    /**
     * @param platform "QQ" or "WeChat"
     */
    public static void authorize(final Activity activity, String platform, final Callback callback) {
        final boolean qq = "QQ".equals(platform);
        new AlertDialog.Builder(activity)
                .setTitle(qq ? "QQ登录" : "微信登录")
                .setMessage("允许使用本机的" + (qq ? "QQ" : "微信") + "账号登录？")
                .setPositiveButton("授权登录", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onComplete(answer(activity, qq));
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onCancel();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        callback.onCancel();
                    }
                })
                .show();
    }

    private static JSONObject answer(Context context, boolean qq) {
        String device = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        JSONObject response = new JSONObject();
        try {
            if (qq) {
                String openid = digest("QQ" + device);
                response.put("openid", openid);
                response.put("access_token", UUID.randomUUID().toString().replace("-", ""));
                response.put("nickname", "QQ用户" + openid.substring(0, 4));
                // the app's icon, or the system's default app icon when it has none
                int icon = context.getApplicationInfo().icon;
                response.put("figureurl", icon != 0 ? "android.resource://" + context.getPackageName() + "/" + icon
                        : "android.resource://android/" + android.R.drawable.sym_def_app_icon);
            } else {
                // the same code for this device every time, so the server finds the same member
                response.put("code", digest("WeChat" + device));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return response;
    }

    private static String digest(String text) {
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(text.getBytes());
            return String.format("%032X", new BigInteger(1, md5));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
