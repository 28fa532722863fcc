/*
 * Owns the single camera used for scanning. The expected order is openDriver with the preview
 * surface, then startPreview, then one requestPreviewFrame per wanted frame, and finally
 * closeDriver, which stops the preview and releases the camera. Each frame request is one-shot, so
 * the decoder must ask again after every frame; the preview size chosen at open time travels with
 * each frame as the message's width and height. State changes are synchronized so the UI and
 * decode threads see a consistent camera and previewing flag.
 */
package com.galdarix.uhome.wash.utils.zxing.camera.open;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.List;

/**
 * 扫码用的相机：打开后竖屏预览（旋转90度），预览尺寸取最接近屏幕的一个；
 * requestPreviewFrame 把下一帧预览数据（NV21）交给指定的 Handler。
 */
@SuppressWarnings("deprecation")
public class CameraManager {

    private final Context context;
    private Camera camera;
    private Point cameraResolution;
    private boolean previewing;

    public CameraManager(Context context) {
        this.context = context;
    }

    public synchronized boolean isOpen() {
        return camera != null;
    }

    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        // Reusing an open camera lets openDriver be called again for a new surface without
        // reopening the hardware.
        Camera theCamera = camera;
        if (theCamera == null) {
            theCamera = Camera.open();
            if (theCamera == null) {
                // Camera.open returns null when there is no back-facing camera; this becomes an
                // IOException for the caller.
                throw new IOException("Camera.open() failed");
            }
            camera = theCamera;
        }
        theCamera.setPreviewDisplay(holder);
        Camera.Parameters parameters = theCamera.getParameters();
        cameraResolution = findPreviewSize(parameters);
        parameters.setPreviewSize(cameraResolution.x, cameraResolution.y);
        theCamera.setParameters(parameters);
        // Rotates only the on-screen preview; frame data keeps the camera's landscape layout,
        // which is why the decoder rotates it.
        theCamera.setDisplayOrientation(90);
    }

    public synchronized void closeDriver() {
        if (camera != null) {
            // Preview is stopped before release so the one-shot callback is cleared first.
            stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * 预览尺寸（相机方向，x 为长边）
     */
    public Point getCameraResolution() {
        // Null until openDriver has run.
        return cameraResolution;
    }

    public synchronized void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public synchronized void stopPreview() {
        if (camera != null && previewing) {
            // Clearing the callback stops a pending frame from arriving after the preview has
            // stopped.
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            previewing = false;
        }
    }

    /**
     * 下一帧预览数据以 message（what, 宽, 高, 数据）发给 handler
     */
    public synchronized void requestPreviewFrame(final Handler handler, final int message) {
        // Ignored when the camera is closed or not previewing, so no frame and no message follow.
        if (camera != null && previewing) {
            camera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
                @Override
                public void onPreviewFrame(byte[] data, Camera camera) {
                    Point resolution = cameraResolution;
                    if (handler != null && resolution != null) {
                        // arg1 and arg2 carry the preview width and height that the receiver needs
                        // to read the raw bytes.
                        handler.obtainMessage(message, resolution.x, resolution.y, data).sendToTarget();
                    }
                }
            });
        }
    }

    private Point findPreviewSize(Camera.Parameters parameters) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Compares in landscape terms because preview sizes list the long side as the width.
        int screenLong = Math.max(metrics.widthPixels, metrics.heightPixels);
        int screenShort = Math.min(metrics.widthPixels, metrics.heightPixels);
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        Camera.Size best = null;
        long bestDiff = Long.MAX_VALUE;
        if (sizes != null) {
            for (Camera.Size size : sizes) {
                // Sum of the absolute differences on both sides: for a 1920x1080 screen, 1920x1080
                // scores 0 and 1280x720 scores 1000; ties keep the first size listed.
                long diff = Math.abs(size.width - screenLong) + Math.abs(size.height - screenShort);
                if (diff < bestDiff) {
                    bestDiff = diff;
                    best = size;
                }
            }
        }
        if (best == null) {
            Camera.Size current = parameters.getPreviewSize();
            // Falls back to the camera's current size, or to the screen size if even that is
            // missing.
            return current != null ? new Point(current.width, current.height) : new Point(screenLong, screenShort);
        }
        return new Point(best.width, best.height);
    }
}
