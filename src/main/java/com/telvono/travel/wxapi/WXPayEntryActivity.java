/*
 * Inherits all behaviour from WXCallbackActivity and adds nothing of its own.
 */
package com.telvono.travel.wxapi;

import com.evretec.library.multi.api.activity.WXCallbackActivity;

public class WXPayEntryActivity extends WXCallbackActivity {
}
