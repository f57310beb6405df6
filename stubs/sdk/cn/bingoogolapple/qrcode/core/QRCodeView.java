// Stand-in for BGAQRCode-Android (not served here): the scanner view. It opens the device camera when there is
// one (and reports an open error to the Delegate when there is none), decodes preview frames and given pictures
// through the subclass, and hands each result to the Delegate (null when nothing was found).
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class QRCodeView extends RelativeLayout implements Camera.PreviewCallback {
    protected Camera mCamera;
    protected Delegate mDelegate;
    protected boolean mSpotAble = false;
    protected boolean mFlashlightOn = false;
    protected boolean mShowScanRect = false;

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    public QRCodeView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public QRCodeView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public void startCamera() {
        if (mCamera != null) {
            return;
        }
        try {
            if (Camera.getNumberOfCameras() <= 0) {
                throw new RuntimeException("no camera on this device");
            }
            mCamera = Camera.open();
            applyFlashlight();
            mCamera.startPreview();
        } catch (Exception e) {
            mCamera = null;
            if (mDelegate != null) {
                mDelegate.onScanQRCodeOpenCameraError();
            }
        }
    }

    public void stopCamera() {
        try {
            stopSpotAndHiddenRect();
            if (mCamera != null) {
                mCamera.setPreviewCallback(null);
                mCamera.stopPreview();
                mCamera.release();
            }
        } catch (Exception ignored) {
        }
        mCamera = null;
    }

    public void startSpot() {
        mSpotAble = true;
        startCamera();
        if (mCamera != null) {
            mCamera.setOneShotPreviewCallback(this);
        }
    }

    public void stopSpot() {
        mSpotAble = false;
        if (mCamera != null) {
            try {
                mCamera.setOneShotPreviewCallback(null);
            } catch (Exception ignored) {
            }
        }
    }

    public void stopSpotAndHiddenRect() {
        stopSpot();
        mShowScanRect = false;
    }

    public void startSpotAndShowRect() {
        startSpot();
        mShowScanRect = true;
    }

    public void openFlashlight() {
        mFlashlightOn = true;
        applyFlashlight();
    }

    public void closeFlashlight() {
        mFlashlightOn = false;
        applyFlashlight();
    }

    private void applyFlashlight() {
        if (mCamera == null) {
            return;
        }
        try {
            Camera.Parameters p = mCamera.getParameters();
            p.setFlashMode(mFlashlightOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            mCamera.setParameters(p);
        } catch (Exception ignored) {
        }
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    /** Decodes the given picture and reports the result to the delegate. */
    public void decodeQRCode(Bitmap bitmap) {
        String result = bitmap == null ? null : processBitmapData(bitmap);
        if (mDelegate != null) {
            mDelegate.onScanQRCodeSuccess(result);
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (!mSpotAble || data == null) {
            return;
        }
        int width;
        int height;
        try {
            Camera.Size size = camera.getParameters().getPreviewSize();
            width = size.width;
            height = size.height;
        } catch (Exception e) {
            return;
        }
        String result = processData(data, width, height);
        if (result != null && result.length() > 0) {
            mSpotAble = false;
            if (mDelegate != null) {
                mDelegate.onScanQRCodeSuccess(result);
            }
        } else if (mCamera != null) {
            mCamera.setOneShotPreviewCallback(this);
        }
    }

    /** Decodes one camera frame (luminance first); null when nothing was found. */
    protected abstract String processData(byte[] data, int width, int height);

    /** Decodes a picture; null when nothing was found. */
    protected abstract String processBitmapData(Bitmap bitmap);
}
