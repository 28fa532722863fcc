/*
 * Runs the scan loop between the camera, a background decode thread and the main thread. The
 * main-thread handler asks CameraManager for one preview frame, the frame reaches the decode
 * thread as DECODE, and the result comes back as DECODE_SUCCEEDED or DECODE_FAILED; a failure at
 * once requests the next frame, while a success pauses the loop until restart_preview arrives.
 * state lets restartPreviewAndDecode act only after a success, so repeated restarts cannot start a
 * second frame request. quitSynchronously must be called when the screen goes away, to stop the
 * preview and end the decode thread.
 */
package com.galdarix.uhome.wash.utils.zxing.utils;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.ui.activity.devicebind.BindScanActivity;
import com.galdarix.uhome.wash.utils.zxing.camera.open.CameraManager;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * 扫码界面的消息处理：在后台线程用 zxing 解码相机预览帧（竖屏，先旋转90度，再按扫描框裁剪），
 * 解码成功把结果交给界面的 handleDecode，失败则继续取下一帧；
 * 界面发来 R.id.restart_preview 时重新开始扫码。
 */
public class CaptureActivityHandler extends Handler {

    /**
     * 扫码界面：提供扫描框位置（相机预览坐标），接收解码结果
     */
    public interface Capture {
        /**
         * A rectangle in rotated, portrait frame coordinates; null or out-of-range values make the
         * whole frame be decoded.
         */
        Rect getCropRect();

        void handleDecode(Result rawResult, Bundle bundle);
    }

    /**
     * decodeMode：一维码、二维码、全部
     */
    public static final int BARCODE_MODE = 256;
    /**
     * ALL_MODE is the sum of the two other values, but formats compares by equality, so only these
     * three values select any formats.
     */
    public static final int QRCODE_MODE = 512;
    public static final int ALL_MODE = 768;

    /**
     * Private message codes: DECODE and QUIT go to the decode thread, the others to this handler.
     */
    private static final int DECODE = 1;
    private static final int DECODE_SUCCEEDED = 2;
    private static final int DECODE_FAILED = 3;
    private static final int QUIT = 4;

    private enum State {
        PREVIEW, SUCCESS, DONE
    }

    private final Capture capture;
    private final CameraManager cameraManager;
    private final HandlerThread decodeThread;
    private final Handler decodeHandler;
    /**
     * Used only on the decode thread, so it needs no locking.
     */
    private final MultiFormatReader reader = new MultiFormatReader();
    private State state;

    public CaptureActivityHandler(final BindScanActivity activity, CameraManager cameraManager, int decodeMode) {
        this(new Capture() {
            @Override
            public Rect getCropRect() {
                return activity.getCropRect();
            }

            @Override
            public void handleDecode(Result rawResult, Bundle bundle) {
                activity.handleDecode(rawResult, bundle);
            }
        }, cameraManager, decodeMode);
    }

    public CaptureActivityHandler(Capture capture, CameraManager cameraManager, int decodeMode) {
        // The main looper makes results and handleDecode run on the UI thread wherever the handler
        // is created.
        super(Looper.getMainLooper());
        this.capture = capture;
        this.cameraManager = cameraManager;
        Map<DecodeHintType, Object> hints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats(decodeMode));
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        reader.setHints(hints);
        decodeThread = new HandlerThread("decode");
        decodeThread.start();
        // Handles the work that must stay off the UI thread; QUIT ends its looper and with it the
        // thread.
        decodeHandler = new Handler(decodeThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == DECODE) {
                    decode((byte[]) msg.obj, msg.arg1, msg.arg2);
                } else if (msg.what == QUIT) {
                    Looper.myLooper().quit();
                }
            }
        };
        // Starting in SUCCESS is what lets the restartPreviewAndDecode call below issue the first
        // frame request.
        state = State.SUCCESS;
        cameraManager.startPreview();
        restartPreviewAndDecode();
    }

    private static List<BarcodeFormat> formats(int decodeMode) {
        List<BarcodeFormat> formats = new ArrayList<BarcodeFormat>();
        if (decodeMode == BARCODE_MODE || decodeMode == ALL_MODE) {
            formats.add(BarcodeFormat.EAN_13);
            formats.add(BarcodeFormat.EAN_8);
            formats.add(BarcodeFormat.UPC_A);
            formats.add(BarcodeFormat.CODE_39);
            formats.add(BarcodeFormat.CODE_128);
        }
        if (decodeMode == QRCODE_MODE || decodeMode == ALL_MODE) {
            formats.add(BarcodeFormat.QR_CODE);
        }
        return formats;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == R.id.restart_preview) {
            restartPreviewAndDecode();
        } else if (message.what == DECODE_SUCCEEDED) {
            state = State.SUCCESS;
            // The loop pauses here; state stays SUCCESS until the screen sends restart_preview.
            capture.handleDecode((Result) message.obj, message.getData());
        } else if (message.what == DECODE_FAILED) {
            state = State.PREVIEW;
            cameraManager.requestPreviewFrame(decodeHandler, DECODE);
        }
    }

    public void quitSynchronously() {
        state = State.DONE;
        cameraManager.stopPreview();
        // QUIT is queued behind any pending DECODE, so a frame already in progress finishes first;
        // the join waits at most half a second.
        decodeHandler.obtainMessage(QUIT).sendToTarget();
        try {
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // Results posted by that last decode are dropped so nothing reaches the screen after
        // quitting.
        removeMessages(DECODE_SUCCEEDED);
        removeMessages(DECODE_FAILED);
        removeMessages(R.id.restart_preview);
    }

    private void restartPreviewAndDecode() {
        // Ignored in PREVIEW, where a request is already outstanding, and in DONE after quitting.
        if (state == State.SUCCESS) {
            state = State.PREVIEW;
            cameraManager.requestPreviewFrame(decodeHandler, DECODE);
        }
    }

    /**
     * 预览帧为横向（相机方向），先顺时针旋转90度成竖屏，再按扫描框裁剪后解码
     */
    private void decode(byte[] data, int width, int height) {
        // Only width*height bytes are read, the luminance plane at the start of NV21 data; the
        // colour bytes are ignored.
        byte[] rotated = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Pixel (x, y) moves to row x, column height-1-y; with width 4 and height 3, pixel
                // (0,0) lands at index 2, the right end of the first rotated row.
                rotated[x * height + height - y - 1] = data[x + y * width];
            }
        }
        int rotatedWidth = height;
        int rotatedHeight = width;
        Rect rect = capture.getCropRect();
        // Checked first because the luminance source rejects a crop that reaches outside the
        // image.
        if (rect == null || rect.left < 0 || rect.top < 0 || rect.right > rotatedWidth || rect.bottom > rotatedHeight
                || rect.width() <= 0 || rect.height() <= 0) {
            rect = new Rect(0, 0, rotatedWidth, rotatedHeight);
        }
        Result rawResult = null;
        try {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(rotated, rotatedWidth, rotatedHeight,
                    rect.left, rect.top, rect.width(), rect.height(), false);
            rawResult = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            // 这一帧没有可识别的码
        } finally {
            // Resets the reader after every attempt so no state from this frame carries into the
            // next; the hints set in the constructor stay.
            reader.reset();
        }
        if (rawResult != null) {
            obtainMessage(DECODE_SUCCEEDED, rawResult).sendToTarget();
        } else {
            // A frame with no readable code sends DECODE_FAILED, which makes the main thread
            // request the next frame.
            obtainMessage(DECODE_FAILED).sendToTarget();
        }
    }
}
