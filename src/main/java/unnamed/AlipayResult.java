package unnamed;

import java.util.Map;

/**
 * The map PayTask.payV2 returns: resultStatus (a number as text), result and memo. A missing or
 * non-numeric status reads as 0, which is neither success (9000) nor cancel (6001).
 */
public final class AlipayResult {

    public final Map<String, String> raw;

    public AlipayResult(Map<String, String> raw) {
        this.raw = raw;
    }

    public int getResultStatus() {
        try {
            return Integer.parseInt(raw.get("resultStatus"));
        } catch (Exception e) {
            return 0;
        }
    }

    public String getMemo() {
        return raw == null ? null : raw.get("memo");
    }

    public String getResult() {
        return raw == null ? null : raw.get("result");
    }
}
