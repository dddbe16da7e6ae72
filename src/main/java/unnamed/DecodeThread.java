/*
 * Runs a looper thread whose handler takes R.id.decode messages: obj holds the preview frame's
 * bytes, arg1 its width and arg2 its height. Callers reach that handler through getHandler, which
 * blocks on a latch until run has created it. quit goes through getHandler too, so it also waits
 * for the thread to start. Every frame is decoded by one shared MultiFormatReader, and the outcome
 * is posted to whatever callback handler the activity holds at that moment.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.telvono.travel.R;
import com.telvono.travel.zxing.ScanCodeActivity;

import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * Decodes the camera's preview frames off the main thread with zxing, inside the scan box
 * (CameraManager.scanMode by CameraManager.codeType, centred) when the screen has set it, and
 * reports decode_succeeded (with the Result) or decode_failed to the activity's handler.
 */
public final class DecodeThread extends Thread {
    private final ScanCodeActivity activity;
    private final CountDownLatch ready = new CountDownLatch(1);
    private final MultiFormatReader reader = new MultiFormatReader();
    private Handler handler;

    public DecodeThread(ScanCodeActivity activity) {
        this.activity = activity;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        reader.setHints(hints);
    }

    /** The handler that takes R.id.decode messages; waits until the thread has started. */
    public Handler getHandler() {
        try {
            // Blocks until run counts the latch down. If the wait is interrupted, the interrupt
            // flag is restored and the returned handler may still be null.
            ready.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return handler;
    }

    @Override
    public void run() {
        Looper.prepare();
        handler = new Handler(Looper.myLooper()) {
            @Override
            public void handleMessage(Message message) {
                if (message.what == R.id.decode) {
                    decode((byte[]) message.obj, message.arg1, message.arg2);
                }
            }
        };
        // The latch is released only after handler is assigned, so a waiting getHandler sees the
        // finished handler.
        ready.countDown();
        Looper.loop();
    }

    public void quit() {
        Handler h = getHandler();
        if (h != null) {
            h.getLooper().quit();
        }
    }

    private void decode(byte[] data, int width, int height) {
        // A box size is used only when it is positive and fits the frame; otherwise the full
        // dimension is used. For example, scanMode 600 on a 1280-wide frame gives a 600-wide box
        // starting at x = (1280 - 600) / 2 = 340.
        int boxWidth = CameraManager.scanMode > 0 && CameraManager.scanMode <= width ? CameraManager.scanMode : width;
        int boxHeight = CameraManager.codeType > 0 && CameraManager.codeType <= height ? CameraManager.codeType : height;
        Result result = null;
        try {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height,
                    (width - boxWidth) / 2, (height - boxHeight) / 2, boxWidth, boxHeight, false);
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException | IllegalArgumentException e) {
            // no code in this frame
        } finally {
            // Resetting in finally keeps reader state from this frame out of the next
            // decodeWithState call, whether decoding succeeded or threw.
            reader.reset();
        }
        Handler target = activity.getScanCallbackHandler();
        // Both outcomes are posted, with a null result on failure. If the activity has no callback
        // handler at this moment, the outcome of this frame is dropped.
        if (target != null) {
            target.obtainMessage(result != null ? R.id.decode_succeeded : R.id.decode_failed, result).sendToTarget();
        }
    }
}
