// Stand-in for the Getui push SDK's Tag (not served by Maven Central); see PushManager.
package com.igexin.sdk;

public class Tag {
    private String name;

    public Tag setName(String name) {
        this.name = name;
        return this;
    }
}
