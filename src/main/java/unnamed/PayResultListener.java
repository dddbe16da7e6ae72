package unnamed;

import com.evretec.library.multi.api.MultiMedia;

import java.util.Map;

/**
 * The app's view of a PayCallback. A success that carries the payer's result data is final; an
 * empty one only says the other app came back, so the order waits for the server's check
 * (onPending). A cancel is a failure with code CANCEL.
 */
public interface PayResultListener extends PayCallback {

    int CANCEL = -2;

    void onSuccess(MultiMedia media);

    void onPending(MultiMedia media, Map<?, ?> result);

    @Override
    default void onSuccess(MultiMedia media, Map<String, Object> data) {
        if (data == null || data.isEmpty()) {
            onPending(media, data == null ? new java.util.HashMap<String, Object>() : data);
        } else {
            onSuccess(media);
        }
    }

    @Override
    default void onCancel(MultiMedia media) {
        onFailure(media, CANCEL, null);
    }
}
