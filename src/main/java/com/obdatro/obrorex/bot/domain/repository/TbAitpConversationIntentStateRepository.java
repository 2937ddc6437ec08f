/*
 * Repository for per-conversation intent state rows under a composite key, adding a native lookup
 * that filters on bot id, conversation id and intent together.
 */
package com.obdatro.obrorex.bot.domain.repository;

import com.obdatro.obrorex.bot.domain.entity.TbAitpConversationIntentState;
import com.obdatro.obrorex.bot.domain.entity.TbAitpConversationIntentStatePK;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

/**
 * findByPrimaryKey returns null when no row matches all three values, so callers must handle a
 * missing state before reading it; if several rows matched, the single-result query raises an
 * error instead of picking one.
 */
@Repository
public interface TbAitpConversationIntentStateRepository
		extends JpaRepository<TbAitpConversationIntentState, TbAitpConversationIntentStatePK> {

	/**
	 * Gets the conversation intent state from DB for the given primary key
	 * 
	 * @param botId
	 * @param conversationId
	 * @param intent
	 * @return
	 */
	@Query(value = "SELECT * FROM TB_AITP_CONVERSATION_INTENT_STATE where BOT_ID=:botId AND CONVERSATION_ID=:conversationId AND INTENT=:intent", nativeQuery = true)
	TbAitpConversationIntentState findByPrimaryKey(@Param("botId") String botId, @Param("conversationId") String conversationId,
			@Param("intent") String intent);
}
