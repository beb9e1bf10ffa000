/*
 * Spring Data JPA repository for Config rows, where findByCode is derived from its name and
 * filters on the code column.
 */
package com.selsabex.config.repository;

import com.selsabex.config.entity.Config;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface ConfigRepository extends JpaRepository<Config, Long> {

	Config findByCode(String code);
}
