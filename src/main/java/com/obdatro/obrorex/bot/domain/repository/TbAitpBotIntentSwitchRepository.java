package com.obdatro.obrorex.bot.domain.repository;

import com.obdatro.obrorex.bot.domain.entity.TbAitpBotIntentSwitch;
import com.obdatro.obrorex.bot.domain.entity.TbAitpBotIntentSwitchPK;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

/**
 * Provides persistence of the {@link TbAitpBotIntentSwitch} entity
 */
public interface TbAitpBotIntentSwitchRepository extends JpaRepository<TbAitpBotIntentSwitch, TbAitpBotIntentSwitchPK> {
	
	
	
	/**
	 * Gets the bot intent switch record from DB for the given primary key
	 * 
	 * @param botId
	 * @param conversationId
	 * @return
	 */
	@Query(value = "SELECT * FROM TB_AITP_BOT_INTENT_SWITCH where BOT_ID=:botId AND CONVERSATION_ID=:conversationId", nativeQuery = true)
	TbAitpBotIntentSwitch findByPrimaryKey(@Param("botId") String botId, @Param("conversationId") String conversationId);

}
