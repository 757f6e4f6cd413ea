/*
 * Shows the comments of one item as plain text rows. setupActivityComponent creates a
 * CommentPresenter by hand from the app's repository manager, and initData asks it for the
 * comments of the intent's id. When they arrive, a list view is filled with each comment's
 * content. A failed load and any message become short toasts.
 */
package com.fenmevik.component.commonpage.mvp.comment.list;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/** The comments of the item with the id given. */
@Route(path = "/common_page/common_page_comment_list_activity")
public class CommentListActivity extends BaseActivity implements CommentContract.View {
    private CommentPresenter mPresenter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Built by hand rather than injected; initData relies on this having run first.
        mPresenter = new CommentPresenter(appComponent.repositoryManager(), this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.commonpage_activity_comment_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing id extra is passed on to the request as null.
        mPresenter.getComments(getIntent().getStringExtra("id"));
    }

    @Override
    public void loadComment(LinkedList<CommentEntity> list) {
        List<String> contents = new ArrayList<>();
        // Only each comment's content text is shown, in the order the list gives.
        for (CommentEntity comment : list) contents.add(comment.getContent());
        ListView commentList = findViewById(R.id.comment_list);
        // A new adapter replaces any earlier one, so each load redraws the whole list.
        commentList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, contents));
    }

    @Override
    public void loadErrorComment() {
        ToastUtils.showShort("评论加载失败");
    }

    /**
     * Left empty: the answer to a sent comment changes nothing on this screen.
     */
    @Override
    public void afterCommitComment(BaseEntity baseEntity) {
    }

    /**
     * Routes every presenter message to a short toast.
     */
    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
    }
}
