/*
 * Receives team messages and an article, the article paired with an int code.
 */
package com.ai.ppye.view;

import com.ai.ppye.dto.ArticleDTO;
import com.ai.ppye.dto.TeamMessageDTO;

import java.util.List;

import unnamed.LoadStateListener;

public interface TeamView extends LoadStateListener {

    void showTeamMessages(List<TeamMessageDTO> data);

    void showTeamArticle(ArticleDTO articleDTO, int code);
}
