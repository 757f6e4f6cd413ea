package com.fenmevik.component.commonpage.mvp.comment.list.entity;

/** One comment on an item. */
public class CommentEntity {
    /**
     * Only the comment's text is mapped from the backend's answer.
     */
    private String content;

    public String getContent() {
        return content;
    }
}
