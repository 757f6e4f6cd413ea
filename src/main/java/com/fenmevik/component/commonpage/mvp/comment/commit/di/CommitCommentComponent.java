/*
 * Builds the dependency graph for the comment bar fragment. The builder takes the three contract
 * views the fragment is served through, plus the app component. inject then fills the fragment's
 * injected fields from that graph.
 */
package com.fenmevik.component.commonpage.mvp.comment.commit.di;

import com.fenmevik.component.commonpage.mvp.collection.CollectContract;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentContract;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentFragment;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentContract;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = CommitCommentModule.class, dependencies = AppComponent.class)
public interface CommitCommentComponent {
    void inject(CommitCommentFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * All three views and the app component must be given before build. Dagger's build rejects
         * a missing required binding.
         */
        @BindsInstance
        Builder view(CommitCommentContract.View view);

        @BindsInstance
        Builder collectView(CollectContract.View view);

        @BindsInstance
        Builder commentView(CommentContract.View view);

        Builder appComponent(AppComponent appComponent);

        CommitCommentComponent build();
    }
}
