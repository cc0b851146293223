/*
 * Runs a QR code scan on the device's default camera. start opens the camera and begins the
 * preview once the surface exists. While decoding is on, each preview frame is decoded with
 * ZXing's QRCodeReader, and a found code is posted to the host's handler, which turns decoding
 * off. Candidate points found during decoding are mapped to viewfinder coordinates and drawn
 * there. The host calls start in onResume and stop in onPause, forwards permission results, and
 * calls resume to scan again after a result.
 */
package zxing.camera;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Toast;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.IOException;
import java.util.EnumMap;
import java.util.Map;

import zxing.view.BaseViewfinder;
import zxing.view.HandlerInterface;

/**
 * Shows the back camera's preview in a SurfaceView and decodes its frames as QR codes. A result
 * goes to the host's handleDecode through its handler; decoding then waits for resume().
 */
public class CameraScanner implements SurfaceHolder.Callback, Camera.PreviewCallback, ResultPointCallback {

    private static final String TAG = "CameraScanner";
    private static final int REQUEST_CAMERA = 100;

    private final Activity activity;
    private final HandlerInterface host;
    private final SurfaceHolder holder;
    private final BaseViewfinder viewfinder;
    private final QRCodeReader reader = new QRCodeReader();
    /**
     * Holds a single hint, this object as the result point callback, so the reader reports
     * candidate points to foundPossibleResultPoint.
     */
    private final Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);

    private Camera camera;
    /**
     * True while frames should be decoded. It is set by start and resume and cleared after a
     * successful decode, so one code is reported only once.
     */
    private boolean decoding;
    /**
     * The preview size in the sensor's layout, read when the camera opens. Both the luminance
     * source and the point mapping use it.
     */
    private int frameWidth;
    private int frameHeight;

    public <T extends Activity & HandlerInterface> CameraScanner(T host, SurfaceView surfaceView, BaseViewfinder viewfinder) {
        this.activity = host;
        this.host = host;
        this.holder = surfaceView.getHolder();
        this.viewfinder = viewfinder;
        holder.addCallback(this);
        hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, this);
    }

    /**
     * 打开相机开始扫描（onResume 中调用）；没有相机权限时先申请
     */
    public void start() {
        // Returns with the camera still closed until permission is granted.
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
            return;
        }
        // Camera.open throws when the camera cannot be opened and returns null when there is no
        // back-facing camera. Both cases end in the toast below, with the scanner idle.
        try {
            camera = Camera.open();
        } catch (RuntimeException e) {
            Log.e(TAG, "open camera", e);
        }
        if (camera == null) {
            Toast.makeText(activity, "无法打开相机", Toast.LENGTH_SHORT).show();
            return;
        }
        // 竖屏显示预览
        camera.setDisplayOrientation(90);
        // setDisplayOrientation does not change the frame data, so frames keep the sensor's
        // landscape layout and these sizes.
        Camera.Size size = camera.getParameters().getPreviewSize();
        frameWidth = size.width;
        frameHeight = size.height;
        camera.setPreviewCallback(this);
        decoding = true;
        // The surface may already exist when coming back to the screen; otherwise surfaceCreated starts it.
        if (holder.getSurface() != null && holder.getSurface().isValid()) {
            startPreview();
        }
    }

    /**
     * 关闭相机（onPause 中调用）
     */
    public void stop() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * 继续解码下一个二维码
     */
    public void resume() {
        decoding = true;
    }

    /**
     * 权限申请的结果：拒绝时提示并关闭界面；同意后 onResume 会再次 start()
     */
    public void onPermissionResult(int[] grantResults) {
        if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(activity, "需要相机权限才能扫描二维码", Toast.LENGTH_SHORT).show();
            activity.finish();
        }
    }

    private void startPreview() {
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException e) {
            Log.e(TAG, "start preview", e);
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (!decoding) {
            return;
        }
        // The Y plane of the NV21 frame is its luminance.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, frameWidth, frameHeight,
                0, 0, frameWidth, frameHeight, false);
        try {
            final Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
            // Cleared on this thread before the post, so frames that arrive while the host handles
            // the result are skipped.
            decoding = false;
            host.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    host.handleDecode(result, null);
                }
            });
        } catch (ReaderException e) {
            // no QR code in this frame
        } finally {
            // Runs after every attempt, found or not, so no reader state carries from one frame
            // into the next.
            reader.reset();
        }
    }

    @Override
    public void foundPossibleResultPoint(ResultPoint point) {
        // The preview is turned 90 degrees on screen: frame (x, y) shows at (height - y, x).
        float x = (frameHeight - point.getY()) * viewfinder.getWidth() / frameHeight;
        // Example: a 640 by 480 frame with point (100, 50), on a 480 by 640 viewfinder, gives x =
        // (480 - 50) * 480 / 480 = 430 and y = 100 * 640 / 640 = 100.
        float y = point.getX() * viewfinder.getHeight() / frameWidth;
        viewfinder.addPossibleResultPoint(new ResultPoint(x, y));
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Together with the surface check in start, this begins the preview whichever comes first,
        // the open camera or the surface.
        if (camera != null) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
