package unnamed;

import com.telvono.travel.entity.ai.AIChatDatabaseEntity;

import java.util.List;

/**
 * Suspend-style DAO. Each method returns its result through the Continuation argument.
 */
public interface AiChatDao {

    Object queryByUserId(String userId,
                         Continuation<? super List<AIChatDatabaseEntity>> $completion);

    Object insert(AIChatDatabaseEntity entity,
                  Continuation<? super Long> $completion);

    Object deleteByUser(String userId, Continuation<? super Integer> $completion);

    /**
     * chatId comes first, then the new title.
     */
    Object rename(String chatId, String title, Continuation<? super Integer> $completion);
}
