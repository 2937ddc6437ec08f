package com.obdatro.obrorex.bot.domain.repository;

import com.obdatro.obrorex.bot.domain.entity.TbAitpConversationDetail;
import com.obdatro.obrorex.bot.domain.entity.TbAitpConversationDetailPK;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

/**
 * Provides persistence of the {@link TbAitpConversationDetail} entity
 */
@Repository
public interface TbAitpConversationDetailRepository
		extends JpaRepository<TbAitpConversationDetail, TbAitpConversationDetailPK> {

	
	/**
	 * Gets the 1st latest conversation detail record from DB for the given
	 * conversation id and bot id
	 * 
	 * @param conversationId
	 * @param botId
	 * @return
	 */
	@Query(value = "SELECT * FROM TB_AITP_CONVERSATION_DETAIL where CONVERSATION_ID=:convId and BOT_ID=:botId order by SEQUENCE_NO desc limit 1", nativeQuery = true)
	TbAitpConversationDetail getLatestConversationDetail(@Param("convId") String conversationId,
			@Param("botId") String botId);

}
