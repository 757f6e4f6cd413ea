/*
 * Supplies the comment bar's ShareUtils, built from the application and the fragment manager that
 * the bar's view reports.
 */
package com.fenmevik.component.commonpage.mvp.comment.commit.di;

import android.app.Application;

import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentContract;
import com.fenmevik.component.commonpage.share.ShareUtils;

import dagger.Module;
import dagger.Provides;

@Module
public class CommitCommentModule {
    @Provides
    static ShareUtils provideShareUtils(Application application, CommitCommentContract.View view) {
        return new ShareUtils(application, view.getCommitCommentFragmentManager());
    }
}
