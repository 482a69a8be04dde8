/*
 * Holds an article body as a single content string.
 */
package com.ai.ppye.dto;

public class ArticleDTO {

    public String content;

    public String getContent() {
        return content;
    }
}
