/*
 * Immutable value that holds a conversation id, a time and an ApiResult. Its accessors, equality
 * and hashing cover all three fields in that order.
 */
package unnamed;

import java.util.Objects;

import com.telvono.travel.entity.ApiResult;

import org.jetbrains.annotations.NotNull;

public final class ConversationMessagesResult {
    public final String conversationId;
    public final long time;
    public final ApiResult result;

    /**
     * Nothing here checks for null, yet hashCode dereferences the id and the result, so both must
     * be non-null.
     */
    public ConversationMessagesResult(
            @NotNull String conversationId, long time, @NotNull ApiResult result
    ) {
        super();
        this.conversationId = conversationId;
        this.time = time;
        this.result = result;
    }

    @NotNull
    public final String component1() {
        return this.conversationId;
    }

    public final long component2() {
        return this.time;
    }

    @NotNull
    public final ApiResult component3() {
        return this.result;
    }

    @NotNull
    @Override
    public String toString() {
        return "ConversationMessagesResult(conversationId=" + this.conversationId + ", time=" + this.time + ", result=" + this.result + ')';
    }

    @Override
    public int hashCode() {
        // With id hash h, time t and result hash r, the hash is (h*31 + Long.hashCode(t))*31 + r
        // in int arithmetic, which wraps on overflow.
        return (this.conversationId.hashCode() * 31 + Long.hashCode(this.time)) * 31 + this.result.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConversationMessagesResult)) {
            return false;
        }
        ConversationMessagesResult result = (ConversationMessagesResult) other;
        if (!Objects.equals(this.conversationId, result.conversationId)) {
            return false;
        }
        // The time is a primitive long and is compared directly, while the id and result are
        // compared with Objects.equals.
        if (this.time != result.time) {
            return false;
        }
        if (!Objects.equals(this.result, result.result)) {
            return false;
        }
        return true;
    }
}
