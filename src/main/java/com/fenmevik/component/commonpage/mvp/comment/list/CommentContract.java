/*
 * Declares what a comment view is told: a loaded comment list, a failed load, and the raw answer
 * to a comment it sent.
 */
package com.fenmevik.component.commonpage.mvp.comment.list;

import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.mvp.IView;

import java.util.LinkedList;

public interface CommentContract {
    interface View extends IView {
        /**
         * Called only when the backend reports success, with the list data exactly as returned.
         */
        void loadComment(LinkedList<CommentEntity> list);

        void loadErrorComment();

        /** Told the backend's answer to a comment sent. */
        void afterCommitComment(BaseEntity baseEntity);
    }
}
