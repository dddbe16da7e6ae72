/*
 * Subclasses the push SDK's PushService with no changes, so the SDK's service runs under this
 * app's own class.
 */
package com.telvono.travel.service;

import com.igexin.sdk.PushService;

public final class GTPushService extends PushService {}
