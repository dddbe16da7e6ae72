// Stand-in for the Getui push SDK's command result message (not served by Maven Central).
package com.igexin.sdk.message;

public class GTCmdMessage {
}
