// Stand-in for qrcodereaderview (a camera preview that reads QR codes; no registry serves it).
// A plain view stands for the camera: a frame handed to decodeFrame is read with zxing core and,
// while the camera is started and decoding is on, the text goes to the code's read listener.
package com.dlazaro66.qrcodereaderview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

public class QRCodeReaderView extends FrameLayout {
    public interface OnQRCodeReadListener {
        void onQRCodeRead(String text);
    }

    private OnQRCodeReadListener listener;
    private boolean decodingEnabled = true;
    private boolean cameraStarted;
    private boolean torchEnabled;
    private long autofocusIntervalMs;

    public QRCodeReaderView(Context context) {
        super(context);
    }

    public QRCodeReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnQRCodeReadListener(OnQRCodeReadListener listener) {
        this.listener = listener;
    }

    public void setQRDecodingEnabled(boolean enabled) {
        decodingEnabled = enabled;
    }

    public void setAutofocusInterval(long intervalMs) {
        // Only stored; no autofocus runs here, while the library's view refocuses the camera at
        // this interval.
        autofocusIntervalMs = intervalMs;
    }

    public void setTorchEnabled(boolean enabled) {
        // Only stored; the library's view switches the camera's flash on or off.
        torchEnabled = enabled;
    }

    /** The camera to preview from; the stand-in has none. */
    public void setPreviewCameraId(int cameraId) {
    }

    public void startCamera() {
        cameraStarted = true;
    }

    public void stopCamera() {
        cameraStarted = false;
    }

    /**
     * A camera frame: returns the QR code's text (or null when the frame holds none) and hands it to
     * the read listener while the camera is started and decoding is enabled.
     */
    public String decodeFrame(Bitmap frame) {
        int w = frame.getWidth();
        int h = frame.getHeight();
        int[] pixels = new int[w * h];
        frame.getPixels(pixels, 0, w, 0, 0, w, h);
        String text;
        try {
            text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(w, h, pixels)))).getText();
        } catch (ReaderException e) {
            return null;
        }
        if (cameraStarted && decodingEnabled && listener != null) listener.onQRCodeRead(text);
        return text;
    }
}
