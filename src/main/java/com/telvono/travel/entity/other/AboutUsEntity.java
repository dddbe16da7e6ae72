/*
 * Immutable holder for contact and rules details: account IDs and names, qqNumber and qqKey with a
 * jump type for joining the group, email, enterpriseWechat and a rule explanation. Every field is
 * final and only read through getters, so values are fixed at construction. The no-arg constructor
 * passes mask 1023, which sets all ten bits, giving null for every string and 0 for jumpType.
 */
package com.telvono.travel.entity.other;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 关于我们
 */
public final class AboutUsEntity {

    /** 微博ID */
    private final String weiboId;
    /** 微博名称 */
    private final String weiboName;
    /** 小红书ID */
    private final String redBookId;
    /** 小红书名称 */
    private final String redBookName;
    /** qq号码 */
    private final String qqNumber;
    /** qq群加群 key */
    private final String qqKey;
    /** 加入qq群跳转类型 */
    private final int jumpType;
    /** 邮箱地址 */
    private final String email;
    /** 违规规则说明 */
    private final String ruleExplain;
    /** 企业微信 */
    private final String enterpriseWechat;

    public AboutUsEntity() {
        this(null, null, null, null, null, null, 0, null, null, null, 1023, null);
    }

    /** mask 中置位的参数取默认值 */
    public AboutUsEntity(String weiboId, String weiboName, String redBookId, String redBookName, String qqNumber, String qqKey, int jumpType, String email, String ruleExplain, String enterpriseWechat, int mask, DefaultConstructorMarker marker) {
        // Each bit selects one parameter in declaration order, from 1 for weiboId through 0x200
        // for enterpriseWechat; a set bit yields null, except 0x40, which sets jumpType to 0. A
        // mask of 0 keeps every argument.
        this((mask & 1) != 0 ? null : weiboId, (mask & 2) != 0 ? null : weiboName, (mask & 4) != 0 ? null : redBookId,
                (mask & 8) != 0 ? null : redBookName, (mask & 0x10) != 0 ? null : qqNumber,
                (mask & 0x20) != 0 ? null : qqKey, (mask & 0x40) != 0 ? 0 : jumpType, (mask & 0x80) != 0 ? null : email,
                (mask & 0x100) != 0 ? null : ruleExplain, (mask & 0x200) != 0 ? null : enterpriseWechat);
    }

    /**
     * Assigns the arguments as given with no checks, so null strings and any jumpType value are
     * kept.
     */
    public AboutUsEntity(String weiboId, String weiboName, String redBookId, String redBookName, String qqNumber, String qqKey, int jumpType, String email, String ruleExplain, String enterpriseWechat) {
        this.weiboId = weiboId;
        this.weiboName = weiboName;
        this.redBookId = redBookId;
        this.redBookName = redBookName;
        this.qqNumber = qqNumber;
        this.qqKey = qqKey;
        this.jumpType = jumpType;
        this.email = email;
        this.ruleExplain = ruleExplain;
        this.enterpriseWechat = enterpriseWechat;
    }

    public final String getEmail() {
        return email;
    }

    public final String getEnterpriseWechat() {
        return enterpriseWechat;
    }

    public final int getJumpType() {
        return jumpType;
    }

    public final String getQqKey() {
        return qqKey;
    }

    public final String getQqNumber() {
        return qqNumber;
    }

    public final String getRedBookId() {
        return redBookId;
    }

    public final String getRedBookName() {
        return redBookName;
    }

    public final String getRuleExplain() {
        return ruleExplain;
    }

    public final String getWeiboId() {
        return weiboId;
    }

    public final String getWeiboName() {
        return weiboName;
    }
}
