package unnamed;

/** The install channel the app reports, as kept in the preferences. */
public final class ChannelInfo {
    public static final ChannelInfo INSTANCE = new ChannelInfo();

    private ChannelInfo() {
    }

    public String getChannel() {
        return AppPrefs.INSTANCE.getLastChannel();
    }
}
