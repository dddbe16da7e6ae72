package com.evretec.library.multi.api;

/**
 * The platforms the payment library can hand a request to. MultiApi keeps one session entry per
 * value and PayRequest picks its branch by it.
 */
public enum MultiMedia {
    WECHAT,
    QQ,
    QQ_PAY,
    WEIBO,
    ALIPAY,
    UNION_PAY,
    FACEBOOK,
    GOOGLE
}
