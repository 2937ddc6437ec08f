package com.obdatro.obrorex.bot.domain.repository;

import com.obdatro.obrorex.bot.domain.entity.TbAimiBotMessage;
import com.obdatro.obrorex.bot.domain.entity.TbAimiBotMessagePK;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

/**
 * Persistence of the TbAimiBotMessage entity, keyed by TbAimiBotMessagePK. Lookups match every key
 * column exactly, so a message stored for one locale or model version is not returned for another;
 * no fallback locale is tried here.
 */
@Repository
public interface TbAimiBotMessageRepository extends JpaRepository<TbAimiBotMessage, TbAimiBotMessagePK> {

	/**
	 * Gets the message for the given combination of botId, modelId, modelVersion, messageId and locale
	 * 
	 * @param botId
	 * @param modelId
	 * @param modelVersion
	 * @param messageId
	 * @param locale
	 * @return
	 */
	@Query(value = "SELECT * FROM TB_AIMI_BOT_MESSAGES WHERE BOT_ID=:botId AND MODEL_ID=:modelId AND MODEL_VERSION=:modelVersion AND MESSAGE_ID=:messageId AND LOCALE=:locale", nativeQuery = true)
	public TbAimiBotMessage findMessage(@Param("botId") String botId, @Param("modelId") String modelId,
			@Param("modelVersion") String modelVersion, @Param("messageId") String messageId, @Param("locale") String locale);
}
