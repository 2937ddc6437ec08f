package com.obdatro.obrorex.bot.domain.repository;

import com.obdatro.obrorex.bot.domain.entity.TbAimiBotIntent;
import com.obdatro.obrorex.bot.domain.entity.TbAimiBotIntentPK;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

/**
 * Provides methods to perform database operations.
 *
 */
@Repository
public interface TbAimiBotIntentRepository extends JpaRepository<TbAimiBotIntent, TbAimiBotIntentPK> {

	/**
	 * Gets the bot intents list from DB for a botId
	 *
	 * @param botId
	 * @return
	 */
	@Query(value = "SELECT * FROM TB_AIMI_BOT_INTENT where BOT_ID=:botId", nativeQuery = true)
	List<TbAimiBotIntent> findByBotId(@Param("botId") String botId);

	/**
	 * Gets the bot intents list from DB for a botId and intent type
	 *
	 * @param botId
	 * @param intentType
	 * @return
	 */
	@Query(value = "SELECT * FROM TB_AIMI_BOT_INTENT where BOT_ID=:botId AND INTENT_TYPE=:intentType", nativeQuery = true)
	List<TbAimiBotIntent> findByBotIdAndIntentType(@Param("botId") String botId, @Param("intentType") String intentType);

}
