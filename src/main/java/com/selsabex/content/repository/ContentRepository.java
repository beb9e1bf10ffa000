/*
 * Spring Data repository for Content. findIndex runs a JPQL query for the row flagged as first
 * page, and the paged search matches titles with LIKE inside a creation-time range.
 */
package com.selsabex.content.repository;

import com.selsabex.content.entity.Content;

import java.util.Date;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface ContentRepository extends JpaRepository<Content, Long> {

	@Query(value = "from Content where firstPage = true ")
    Content findIndex();

	Page<Content> findByTitleLikeAndCreateTimeBetween(String like, Date start, Date end, Pageable pageRequest);
}
