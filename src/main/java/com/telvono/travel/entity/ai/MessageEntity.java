/*
 * An immutable pairing of a role string with the content text for one message; neither value is
 * checked or altered.
 */
package com.telvono.travel.entity.ai;

public final class MessageEntity {
    private final String role;
    private final String content;

    public MessageEntity(String role, String content) {
        this.role = role;
        this.content = content;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getRole() {
        return this.role;
    }
}
