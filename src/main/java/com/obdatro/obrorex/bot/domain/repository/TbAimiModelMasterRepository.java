package com.obdatro.obrorex.bot.domain.repository;

import com.obdatro.obrorex.bot.domain.entity.TbAimiModelMaster;

import org.springframework.data.repository.CrudRepository;
import org.springframework.stereotype.Repository;

/**
 * Provides persistence of the {@link TbAimiModelMaster} entity.
 *
 */
@Repository
public interface TbAimiModelMasterRepository extends CrudRepository<TbAimiModelMaster, String> {

	
}
