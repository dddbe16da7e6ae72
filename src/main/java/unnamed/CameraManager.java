package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * The scanner's camera: the framework camera (android.hardware.Camera) shown on the preview
 * surface. Preview frames and auto-focus results are handed to a handler as messages.
 */
@SuppressWarnings("deprecation")
public final class CameraManager {
    /** The scan box in camera pixels, set by the scanner screen: its height and its width. */
    public static int codeType;
    public static int scanMode;

    private static CameraManager instance;

    private Camera camera;
    private boolean previewing;
    private Point cameraResolution = new Point();

    public static void init(Context context) {
        if (instance == null) {
            instance = new CameraManager();
        }
    }

    public static CameraManager get() {
        return instance;
    }

    public static CameraManager getInstance() {
        return instance;
    }

    /** Opens the camera (once) on the given surface; throws when the device has none. */
    public void openDriver(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            camera = Camera.open();
            if (camera == null) {
                throw new IOException("no camera");
            }
        }
        camera.setPreviewDisplay(holder);
        Camera.Size size = camera.getParameters().getPreviewSize();
        cameraResolution = new Point(size.width, size.height);
    }

    public Point getCameraResolution() {
        return cameraResolution;
    }

    public void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public void stopPreview() {
        if (camera != null && previewing) {
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            previewing = false;
        }
    }

    public void closeDriver() {
        stopPreview();
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    /** The next preview frame goes to the handler as message (what, width, height, the NV21 bytes). */
    public void requestPreviewFrame(Handler handler, int what) {
        if (camera != null && previewing && handler != null) {
            int width = cameraResolution.x;
            int height = cameraResolution.y;
            camera.setOneShotPreviewCallback((data, cam) -> handler.obtainMessage(what, width, height, data).sendToTarget());
        }
    }

    /** Focuses once; the handler gets the message a moment later, so it can ask again. */
    public void requestAutoFocus(Handler handler, int what) {
        if (camera != null && previewing) {
            camera.autoFocus((success, cam) -> handler.sendMessageDelayed(handler.obtainMessage(what, success), 1500L));
        }
    }

    public void turnOnFlash() {
        setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
    }

    public void turnOffFlash() {
        setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
    }

    private void setFlashMode(String mode) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        parameters.setFlashMode(mode);
        camera.setParameters(parameters);
    }
}
