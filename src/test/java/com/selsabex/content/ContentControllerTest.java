/*
 * Integration tests that drive the content HTTP endpoints through MockMvc against an in-memory H2
 * database. Helpers build JSON bodies by hand, create pages and read them back. The tests check
 * that blank update fields keep stored values, that only one page stays the first page, and that
 * unknown ids answer code 1601. They also check that a config row overrides that code's message
 * after a reload. All tests share one database, so list counts rely on title filters or lower
 * bounds.
 */
package com.selsabex.content;

import static org.hamcrest.Matchers.greaterThanOrEqualTo;
import static org.hamcrest.Matchers.hasItem;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.jayway.jsonpath.JsonPath;
import com.selsabex.config.entity.Config;
import com.selsabex.config.repository.ConfigRepository;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * Points the datasource at an in-memory H2 database for the whole test context.
 */
@SpringBootTest(properties = "spring.datasource.url=jdbc:h2:mem:test")
@AutoConfigureMockMvc
class ContentControllerTest {

	@Autowired
	private MockMvc mvc;

	@Autowired
	private ConfigRepository configRepository;

	/**
	 * Wraps the given members in braces and sends them as a JSON body. Quotes are added by hand,
	 * so values must not contain quotes or backslashes.
	 */
	private ResultActions send(MockHttpServletRequestBuilder request, String json) throws Exception {
		return mvc.perform(request.contentType(MediaType.APPLICATION_JSON).content("{" + json + "}"));
	}

	private long create(String title, boolean firstPage) throws Exception {
		// The title doubles as the HTML body, so creating 关于 stores <p>关于</p>, which later
		// assertions rely on.
		String body = send(post("/content"), "\"title\":\"" + title + "\",\"content\":\"<p>" + title + "</p>\",\"firstPage\":" + firstPage)
				.andExpect(jsonPath("$.data.createTime").exists())
				.andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
		// JsonPath may return Integer or Long depending on size, so the id is read as Number
		// before widening.
		return ((Number) JsonPath.read(body, "$.data.id")).longValue();
	}

	private ResultActions find(long id) throws Exception {
		// The id goes as a query parameter, not in a JSON body.
		return mvc.perform(get("/content").param("id", String.valueOf(id)));
	}

	@Test
	void createThenFindById() throws Exception {
		long id = create("关于", false);
		find(id).andExpect(jsonPath("$.data.title").value("关于"))
				.andExpect(jsonPath("$.data.content").value("<p>关于</p>"))
				.andExpect(jsonPath("$.data.createTime").exists());
	}

	@Test
	void detailAnswersHtml() throws Exception {
		long id = create("联系", false);
		mvc.perform(get("/content/detail").param("id", String.valueOf(id))).andExpect(jsonPath("$.data").value("<p>联系</p>"));
	}

	@Test
	void updateKeepsBlankTitle() throws Exception {
		long id = create("旧标题", true);
		// A single-space title and an absent firstPage must leave the stored values in place,
		// while the content and updateTime change.
		send(put("/content"), "\"id\":" + id + ",\"title\":\" \",\"content\":\"<p>新</p>\"");
		find(id).andExpect(jsonPath("$.data.title").value("旧标题"))
				.andExpect(jsonPath("$.data.firstPage").value(true))
				.andExpect(jsonPath("$.data.content").value("<p>新</p>"))
				.andExpect(jsonPath("$.data.updateTime").exists());
	}

	@Test
	void deleteRemovesPage() throws Exception {
		long id = create("删除", false);
		mvc.perform(delete("/content").param("id", String.valueOf(id))).andExpect(jsonPath("$.code").value("200"));
		// After deletion the lookup must answer the not-exist code instead of the page.
		find(id).andExpect(jsonPath("$.code").value("1601"));
	}

	@Test
	void listFiltersByTitleAndCreationDate() throws Exception {
		create("列表甲", false);
		create("列表乙", false);
		create("其他", false);
		// Both bounds are today, so pages created after midnight match only because getEnd makes
		// the end date inclusive.
		String today = LocalDate.now().toString();
		// Page 1 with size 1 is the second page: totalElements counts both matching titles, while
		// content holds one item.
		mvc.perform(get("/content/list").param("title", "列表").param("start", today).param("end", today).param("page", "1").param("size", "1"))
				.andExpect(jsonPath("$.data.totalElements").value(2))
				.andExpect(jsonPath("$.data.content.length()").value(1));
		// An end date of yesterday excludes pages created today.
		mvc.perform(get("/content/list").param("title", "列表").param("end", LocalDate.now().minusDays(1).toString()))
				.andExpect(jsonPath("$.data.totalElements").value(0));
		// With no filters the count includes rows made by other tests, so only a lower bound is
		// checked.
		mvc.perform(get("/content/list")).andExpect(jsonPath("$.data.totalElements", greaterThanOrEqualTo(3)));
	}

	@Test
	void onlyOneFirstPage() throws Exception {
		long a = create("首页甲", true);
		long b = create("首页乙", true);
		// Creating a second first page clears the flag on the earlier one.
		find(a).andExpect(jsonPath("$.data.firstPage").value(false));
		// Setting the flag on a through an update moves it back from b.
		send(put("/content"), "\"id\":" + a + ",\"firstPage\":true");
		find(a).andExpect(jsonPath("$.data.firstPage").value(true));
		find(b).andExpect(jsonPath("$.data.firstPage").value(false));
	}

	@Test
	void unknownIdAnswersNotExist() throws Exception {
		// Each id-based endpoint must answer 1601 for an id that was never created.
		for (MockHttpServletRequestBuilder request : Arrays.asList(get("/content/detail"), get("/content"), delete("/content"))) {
			mvc.perform(request.param("id", "999")).andExpect(jsonPath("$.code").value("1601"));
		}
		// PUT needs a JSON body, so it is sent on its own after the loop.
		send(put("/content"), "\"id\":999,\"title\":\"x\"").andExpect(jsonPath("$.code").value("1601"));
	}

	@Test
	void refusesMissingFields() throws Exception {
		// A blank title breaks group B's NotBlank rule, which gives a 400.
		send(post("/content"), "\"title\":\"\",\"content\":\"x\",\"firstPage\":false").andExpect(status().isBadRequest());
		// A missing id breaks group A's NotNull rule.
		mvc.perform(get("/content")).andExpect(status().isBadRequest());
	}

	@Test
	void reloadTakesConfiguredMessage() throws Exception {
		// Before any config row exists, the default message applies.
		find(999).andExpect(jsonPath("$.msg").value("网页不存在"));
		Config config = new Config();
		config.setCode("1601");
		config.setCodeValue("页面未找到");
		// The row stays in the shared database, so later tests cannot rely on the default 1601
		// message.
		configRepository.save(config);
		// The new message is expected only after this reload call.
		mvc.perform(get("/content/reload"));
		find(999).andExpect(jsonPath("$.msg").value("页面未找到"));
	}

	@Test
	void apiDocsListContentEndpoints() throws Exception {
		// The generated API description must list the content tag and the summary of the list
		// endpoint.
		mvc.perform(get("/v2/api-docs"))
				.andExpect(jsonPath("$.tags[*].name", hasItem("网页API接口")))
				.andExpect(jsonPath("$.paths['/content/list'].get.summary").value("查询网页列表"));
	}

}
