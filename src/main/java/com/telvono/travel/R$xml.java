package com.telvono.travel;

/**
 * Constant ids of the app's XML resources. Code refers to them by these values, so they must match
 * the packaged resources.
 */
public final class R$xml {
    public static final int app_widget_large = 2132082688;
    public static final int app_widget_middle = 2132082689;
    public static final int app_widget_small = 2132082690;
    public static final int backup_rules = 2132082691;
    public static final int data_extraction_rules = 2132082692;
    public static final int file_provider_paths = 2132082693;
    public static final int network_security_config = 2132082694;
    public static final int network_security_config_traffic = 2132082695;
    public static final int share_file_provider = 2132082697;

    private R$xml() {
    }
}
