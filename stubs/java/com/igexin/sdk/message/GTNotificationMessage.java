// Stand-in for the Getui push SDK's notification message (not served by Maven Central).
package com.igexin.sdk.message;

public class GTNotificationMessage {
}
