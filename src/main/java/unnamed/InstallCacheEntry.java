package unnamed;

/**
 * One isAppInstalled answer and the uptime it was taken at.
 */
public final class InstallCacheEntry {

    public boolean installed;
    public long checkedAt;

    public InstallCacheEntry(boolean installed, long checkedAt) {
        this.installed = installed;
        this.checkedAt = checkedAt;
    }
}
