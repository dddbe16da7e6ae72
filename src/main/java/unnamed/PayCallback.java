package unnamed;

import com.evretec.library.multi.api.MultiMedia;

import java.util.Map;

/**
 * Outcome of one PayRequest, reported once per launch.
 */
public interface PayCallback {

    void onSuccess(MultiMedia media, Map<String, Object> data);

    void onFailure(MultiMedia media, int code, String message);

    void onCancel(MultiMedia media);
}
