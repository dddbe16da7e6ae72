/*
 * Drives a barcode-scan loop on the main looper through three states. It asks the camera for a
 * preview frame, addressed to the decode thread's handler. decode_succeeded hands the result to
 * the activity, and decode_failed requests another frame. Auto-focus is re-requested only while in
 * PREVIEW. quitSynchronously ends the loop and clears the activity and decode thread, so the
 * handler cannot be restarted afterwards.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.Result;
import com.telvono.travel.R;
import com.telvono.travel.zxing.ScanCodeActivity;

/**
 * This class handles all the messaging which comprises the state machine for capture.
 */
public final class CaptureHandler extends Handler {

  public ScanCodeActivity activity;
  public DecodeThread decodeThread;
  public State state;

  public enum State {
    PREVIEW,
    SUCCESS,
    DONE
  }

  public CaptureHandler(ScanCodeActivity activity) {
    super(Looper.getMainLooper());
    this.activity = activity;
    decodeThread = new DecodeThread(activity);
    decodeThread.start();
    // Starting in SUCCESS lets the guard in restartPreviewAndDecode pass, so the first frame and
    // auto-focus are requested from this constructor.
    state = State.SUCCESS;
    // Start ourselves capturing previews and decoding.
    CameraManager.get().startPreview();
    restartPreviewAndDecode();
  }

  @Override
  public void handleMessage(Message message) {
    int msgId = message.what;
    if (msgId == R.id.restart_preview) {
      restartPreviewAndDecode();

    } else if (msgId == R.id.decode_succeeded) {
      // Leaving PREVIEW stops the auto-focus cycle. A later restart_preview message can resume
      // scanning because the restart guard accepts SUCCESS.
      state = State.SUCCESS;
      activity.onBarcodeScanned((Result) message.obj);
    } else if (msgId == R.id.decode_failed) {
      state = State.PREVIEW;
      // quitSynchronously sets decodeThread to null, so a failure message handled after quitting
      // must not request a frame.
      if (decodeThread != null)
        // Try again.
        CameraManager.get().requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
    } else if (msgId == R.id.auto_focus) {
      // Outside PREVIEW the auto-focus request is not renewed, so focusing stops after a success
      // or after quitting.
      if (state == State.PREVIEW) {
        CameraManager.get().requestAutoFocus(this, R.id.auto_focus);
      }
    }
  }

  public void quitSynchronously() {
    state = State.DONE;
    CameraManager.get().stopPreview();
    // Dropping queued messages keeps callbacks from reaching the activity after it is cleared
    // below.
    removeMessages(R.id.decode_succeeded);
    removeMessages(R.id.decode_failed);
    removeMessages(R.id.decode);
    removeMessages(R.id.auto_focus);
    activity = null;
    if (decodeThread != null)
      decodeThread.quit();
    decodeThread = null;
  }

  public final void restartPreviewAndDecode() {
    // Only SUCCESS moves to PREVIEW, so a restart while already scanning or after DONE queues no
    // extra frame or focus requests.
    if (state == State.SUCCESS) {
      state = State.PREVIEW;
      CameraManager.get().requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
      CameraManager.get().requestAutoFocus(this, R.id.auto_focus);
    }
  }

}
