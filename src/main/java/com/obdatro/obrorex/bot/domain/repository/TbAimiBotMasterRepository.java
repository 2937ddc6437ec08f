package com.obdatro.obrorex.bot.domain.repository;

import com.obdatro.obrorex.bot.domain.entity.TbAimiBotMaster;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

/**
 * Provides persistence of the {@link TbAimiBotMaster} entity
 */
@Repository
public interface TbAimiBotMasterRepository extends JpaRepository<TbAimiBotMaster, String> {

	/**
	 * Gets the bot object from DB for the given primary key
	 * 
	 * @param botId
	 * @return
	 */
	@Query(value = "SELECT * FROM TB_AIMI_BOT_MASTER where BOT_ID=:botId", nativeQuery = true)
	TbAimiBotMaster findByPrimaryKey(@Param("botId") String botId);
}
