package com.obdatro.obrorex.bot.domain.repository;

import com.obdatro.obrorex.bot.domain.entity.TbAitpConversationMaster;
import com.obdatro.obrorex.bot.domain.entity.TbAitpConversationMasterPK;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

/**
 * Persistence of the TbAitpConversationMaster entity. updateIntent changes CURRENT_INTENT only
 * where the stored value still equals currentIntent, so a conversation whose intent was already
 * switched is left untouched and no rows change. As a modifying query it must run inside a
 * transaction. findConversationMaster returns a list, so several rows per conversation and bot are
 * allowed.
 */
@Repository
public interface TbAitpConversationMasterRepository
		extends JpaRepository<TbAitpConversationMaster, TbAitpConversationMasterPK> {

	/**
	 * Sets the current intent := intent, in the Conversation master table for a
	 * given conversationid and botId and current intent values
	 * 
	 * @param botId
	 * @param conversationId
	 * @param currentIntent
	 * @param intent
	 */
	@Modifying
	@Query(value = "UPDATE TB_AITP_CONVERSATION_MASTER SET CURRENT_INTENT=:newIntent WHERE CONVERSATION_ID =:conversationId AND BOT_ID=:botId AND CURRENT_INTENT=:currentIntent ;", nativeQuery = true)
	public void updateIntent(@Param("botId") String botId, @Param("conversationId") String conversationId,
			@Param("currentIntent") String currentIntent, @Param("newIntent") String intent);

	/**
	 * Gets the conversation master records from DB for the given conversation id
	 * and bot id
	 * 
	 * @param convId
	 * @param botId
	 * @return
	 */
	@Query(value = "SELECT * FROM TB_AITP_CONVERSATION_MASTER where CONVERSATION_ID=:convId and BOT_ID=:botId", nativeQuery = true)
	List<TbAitpConversationMaster> findConversationMaster(@Param("convId") String convId,
			@Param("botId") String botId);

}
