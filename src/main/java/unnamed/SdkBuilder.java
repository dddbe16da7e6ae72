/*
 * Fluent front end over static SDK state. The constructor calls SdkConfig.init first, then records
 * the default channel, app id, secret and key plus a fixed version code and name, and hands the
 * customization to SdkState. Each setter writes one value into SdkConfig and returns this.
 * Settings are therefore shared by every SdkBuilder, and constructing another builder runs init
 * again over them. Static helpers forward client creation, option lists, payload validation,
 * signing and state reset to their own classes and singletons.
 */
package unnamed;

import java.util.List;

public final class SdkBuilder {

    /**
     * Setters can be chained in any order. Each call replaces the previous stored value, even one
     * set through another builder.
     */
    public final SdkBuilder setCode(int code) {
        SdkConfig.setCode(code);
        return this;
    }

    public final SdkBuilder setTimestamp(long timestamp) {
        SdkConfig.setTimestamp(timestamp);
        return this;
    }

    public final SdkBuilder setAppId(String v) {
        SdkConfig.setAppId(v);
        return this;
    }

    public final SdkBuilder setChannel(String v) {
        SdkConfig.setChannel(v);
        return this;
    }

    public final SdkBuilder setRegion(String v) {
        SdkConfig.setRegion(v);
        return this;
    }

    public final SdkBuilder setKey(String v) {
        SdkConfig.setKey(v);
        return this;
    }

    public final SdkBuilder setSecret(String v) {
        SdkConfig.setSecret(v);
        return this;
    }

    public final SdkBuilder setHost(String v) {
        SdkConfig.setHost(v);
        return this;
    }

    public final SdkBuilder setToken(String v) {
        SdkConfig.setToken(v);
        return this;
    }

    public final SdkBuilder setLabel(String v) {
        SdkConfig.setLabel(v);
        return this;
    }

    public final SdkBuilder setSource(String v) {
        SdkConfig.setSource(v);
        return this;
    }

    public final SdkBuilder setTarget(String v) {
        SdkConfig.setTarget(v);
        return this;
    }

    public final SdkBuilder setMode(String v) {
        SdkConfig.setMode(v);
        return this;
    }

    /**
     * The defaults are written after init, and the customization goes to SdkState rather than
     * SdkConfig.
     */
    public SdkBuilder(String appId, String secret, String key, String channel, SdkCustomization customization) {

        SdkConfig.init();
        SdkConfig.setDefaultChannel(channel);
        SdkConfig.setVersionCode("74");
        SdkConfig.setVersionName("v74");
        SdkConfig.setDefaultAppId(appId);
        SdkConfig.setDefaultSecret(secret);
        SdkConfig.setDefaultKey(key);

        SdkState.setCustomization(customization);
    }

    public static SdkClient createInstance(SdkClientFactory.Builder builder) {
        return SdkClientFactory.getInstance().create(builder);
    }

    public static void setOptions(List options) {
        SdkOptions.set(options);
    }

    public static boolean isValid(byte[] input) {
        return PayloadValidator.isValid(input);
    }

    public static byte[] getPayload() {
        return PayloadSigner.getInstance().getPayload();
    }

    public static byte[] signData(byte[] message, byte[] option, List keys) {
        return PayloadSigner.getInstance().sign(message, option, keys);
    }

    public static void resetState() {
        SdkState.reset();
    }

    public static void clearOptions(List options) {
        SdkOptions.clear(options);
    }
}
