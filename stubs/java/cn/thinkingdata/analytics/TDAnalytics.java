// Stand-in for the ThinkingData analytics SDK (cn.thinkingdata.analytics), which Maven Central
// does not serve. Analytics reports to the maker's server, so every call here does nothing.
package cn.thinkingdata.analytics;

public final class TDAnalytics {
    private TDAnalytics() {
    }

    public static void login(String accountId) {
    }
}
