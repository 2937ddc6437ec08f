package com.obdatro.obrorex.bot.domain.repository;

import com.obdatro.obrorex.bot.domain.entity.TbAimiModelEndpoint;
import com.obdatro.obrorex.bot.domain.entity.TbAimiModelEndpointPK;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

/**
 * Repository interface for performing DB operations on TbAimiModelEndpoint
 *
 */
@Repository
public interface TbAimiModelEndpointRepository extends JpaRepository<TbAimiModelEndpoint, TbAimiModelEndpointPK> {

}
