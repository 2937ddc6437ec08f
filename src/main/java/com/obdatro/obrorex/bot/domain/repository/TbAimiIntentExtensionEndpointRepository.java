/*
 * Spring Data repository for intent extension endpoint rows keyed by a String id, adding one
 * native lookup by INTENT_ID to the inherited JPA operations.
 */
package com.obdatro.obrorex.bot.domain.repository;

import com.obdatro.obrorex.bot.domain.entity.TbAimiIntentExtensionEndpoint;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

/**
 * The single-entity lookup returns null when no row has the given intent id, and raises an error
 * if several rows match.
 */
@Repository
public interface TbAimiIntentExtensionEndpointRepository extends JpaRepository<TbAimiIntentExtensionEndpoint, String> {
	
	
	/**
	 * Gets  the  intent extension end point
	 * @param intentId
	 * @return
	 */
	@Query(value = "SELECT * FROM TB_AIMI_INTENT_EXTENSION_ENDPOINT where INTENT_ID=:intentId", nativeQuery = true)
	TbAimiIntentExtensionEndpoint findByPrimaryKey(@Param("intentId") String intentId);

	
}
