/*
 * Repository for model file path rows under a composite key, exposing one native query that lists
 * every row for a given model id and model version.
 */
package com.obdatro.obrorex.bot.domain.repository;

import com.obdatro.obrorex.bot.domain.entity.TbAimiModelFilePath;
import com.obdatro.obrorex.bot.domain.entity.TbAimiModelFilePathPK;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

/**
 * Provides methods to perform DB operations on {@link TbAimiModelFilePath} entity.
 *
 */
@Repository
public interface TbAimiModelFilePathRepository extends JpaRepository<TbAimiModelFilePath, TbAimiModelFilePathPK> {

	/**
	 * Both columns must match; a model id and version pair with no rows yields an empty list
	 * rather than null, so callers can iterate without a null check.
	 */
	@Query(value = "SELECT * FROM TB_AIMI_MODEL_FILE_PATH where MODEL_ID=:modelId and MODEL_VERSION = :modelVersion", nativeQuery = true)
	List<TbAimiModelFilePath> findByModelIdAndModelVersion(@Param("modelId") String modelId, @Param("modelVersion") String modelVersion);

}
