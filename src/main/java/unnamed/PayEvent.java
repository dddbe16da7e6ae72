package unnamed;

import com.evretec.library.multi.api.MultiMedia;

import java.util.Map;

/**
 * A payment handed to another app and waiting for its answer. status 2 means launched and not
 * answered; MultiApi.resumePending reads 3 as an answered success. The send methods forward to
 * the request's callback, if any.
 */
public final class PayEvent {

    public int status;
    public final PayCallback callback;

    public PayEvent(int status, PayCallback callback) {
        this.status = status;
        this.callback = callback;
    }

    public int getStatus() {
        return status;
    }

    public void sendSuccess(MultiMedia media, Map<String, Object> data) {
        if (callback != null) {
            callback.onSuccess(media, data);
        }
    }

    public void sendError(MultiMedia media, int code, String message) {
        if (callback != null) {
            callback.onFailure(media, code, message);
        }
    }

    public void sendCancel(MultiMedia media) {
        if (callback != null) {
            callback.onCancel(media);
        }
    }
}
