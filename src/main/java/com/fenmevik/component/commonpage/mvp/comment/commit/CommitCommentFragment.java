/*
 * Runs a bottom bar that lets the user go back, open the comment list, write a comment, toggle a
 * favorite and share the item whose id is in CommentID. Dagger injects this fragment's own
 * presenter plus a CollectPresenter and a CommentPresenter, each wired with this fragment as its
 * view, so their results return through isCollectSuccess, isDeleteCollectSuccess and
 * afterCommitComment. The host configures it through noShowCollect, the two setData overloads and
 * setOnCommitComment. noShowCollect only takes effect if called before initData, and the callback
 * must be set before a comment upload finishes.
 */
package com.fenmevik.component.commonpage.mvp.comment.commit;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.collection.CollectContract;
import com.fenmevik.component.commonpage.mvp.collection.CollectPresenter;
import com.fenmevik.component.commonpage.mvp.comment.commit.di.DaggerCommitCommentComponent;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentContract;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentPresenter;
import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.dialog.EditCommentDialog;
import com.fenmevik.component.commonsdk.annotation.LoginCheck;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.LinkedList;

import javax.inject.Inject;

@Route(path ="/common_page/common_page_commit_comment_fragment", name ="底部评论栏")
public class CommitCommentFragment extends BaseFragment<CommitCommentPresenter> implements CommitCommentContract.View, CommentContract.View, CollectContract.View {


    @BindView(R2.id.backimgId)
    ImageView backImageView;
    @BindView(R2.id.show_comment)
    TextView showComment;
    @BindView(R2.id.do_collect)
    ImageView doCollect;

    @Autowired(name="id")
    String CommentID;
    @Autowired(name="can_comment")
    boolean canComment;

    @Autowired(name= "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;


    @Inject
    EditCommentDialog mEditCommentDialog;
    @Inject
    CollectPresenter mCollectPresenter;
    @Inject
    CommentPresenter mCommentPresenter;
    @Inject
    ShareUtils shareUtils;


    String mShareUrl;
    String mShareTitle;
    String mShareContent;
    String mImageUrl;

    boolean isNotShowCollect;


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Registers this fragment under all three view roles (collect, comment and its own
        // contract) in one component, so every injected presenter reports back to this same
        // instance.
        DaggerCommitCommentComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .collectView(this)
                .commentView(this)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.commonpage_fragment_commit_comment, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Fills the @Autowired fields: id and can_comment from the fragment's arguments, and the
        // two services looked up by their route paths. pointService is null-checked before each
        // use.
        ARouter.getInstance().inject(this);
        doCollect.setVisibility(isNotShowCollect ? View.GONE : View.VISIBLE);
        // The content is read for the upload before clearContent runs; reversing these steps would
        // send an empty comment.
        mEditCommentDialog.setSendListener(() -> {
            mCommentPresenter.uploadComment(CommentID, mEditCommentDialog.getContent(),0,null);
            mEditCommentDialog.dismiss();
            mEditCommentDialog.clearContent();
        });
    }

    /**
     * Only sets a flag that initData reads once, so calling it after the view is set up leaves the
     * collect button visible.
     */
    public void noShowCollect(){
        isNotShowCollect = true;

    }

    /**
     * Needs the views bound, because it touches doCollect. The selected state marks an existing
     * favorite, and collectOpera reads it to choose between removing and adding.
     */
    public void setData(@Nullable String id, boolean can_comment,boolean collect) {
        CommentID = id;
        canComment = can_comment;
        doCollect.setSelected(collect);
    }

    public void setData(String url,String title,String content,String imageUrl) {
        this.mShareUrl = url;
        this.mShareTitle = title;
        this.mShareContent = content;
        this.mImageUrl = imageUrl;
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
    }


    /**
     * The annotation uses R2 ids because R ids in a library module are not compile-time constants.
     * For the same reason the handler compares R.id values in an if-else chain instead of a
     * switch.
     */
    @OnClick({R2.id.go_edit_comment, R2.id.show_comment, R2.id.do_collect, R2.id.do_share, R2.id.backimgId})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.go_edit_comment) {
            showEditComment();
        } else if (i == R.id.show_comment) {
            dispatchNewsDetailService.startCommentListActivity(CommentID);
        } else if (i == R.id.do_collect) {
            collectOpera();
        } else if (i == R.id.do_share) {
            // The share fields stay null until the four-string setData overload is called.
            shareUtils.doShare( PointBehavior.Share,CommentID, mShareUrl, mShareContent, null, mImageUrl, mShareTitle);

        } else if (i == R.id.backimgId) {
            getActivity().finish();

        }
    }

    @LoginCheck
    private void collectOpera() {
        if(doCollect.isSelected()){
            // CommentID must hold a decimal integer here. For example "42" becomes 42, while a
            // null or non-numeric id makes parseInt throw NumberFormatException.
            mCollectPresenter.deleteFavorite(Integer.parseInt(CommentID));

        } else {
            mCollectPresenter.favorite(Integer.parseInt(CommentID));
        }
    }

    /**
     * 设置返回按钮的显示隐藏
     * @param isShow
     */
    public void setIcoBackVisible(int isShow){
        // Takes a View visibility constant such as View.VISIBLE or View.GONE and passes it
        // straight through.
        backImageView.setVisibility(isShow);
    }
    /**
     * Runs after a favorite request succeeds. It selects the button so the next tap removes the
     * favorite, then records a collection point event if the point service is present.
     */
    @Override
    public void isCollectSuccess() {
        doCollect.setSelected(true);
        if(pointService != null) pointService.track(PointBehavior.CollectionNews,CommentID);
    }

    @Override
    public void isDeleteCollectSuccess() {
        doCollect.setSelected(false);
    }

    @Override
    public void loadComment(LinkedList<CommentEntity> list) {

    }

    @Override
    public void loadErrorComment() {

    }

    @Override
    public void afterCommitComment(BaseEntity baseEntity) {
        // On success the host callback runs before the toast and point tracking. On failure only
        // the callback runs, so the host decides how to report it.
        if (baseEntity.isSuccess()) {
            onCommitComment.onSuccess();
            ToastUtils.showShort("评论成功");
            if(pointService != null) pointService.track(PointBehavior.Comment,CommentID);
        } else {
            onCommitComment.onFailed();
        }
    }

    @LoginCheck
    private void showEditComment() {
        // canComment comes from setData or the can_comment route argument. When it is false, the
        // dialog is never shown and a toast says the news item does not accept comments.
        if (canComment) {
            EditCommentDialog.showEditCommentDialog(mEditCommentDialog, getActivity());
        }else
            ToastUtils.showShort("该新闻暂不支持评论");
    }



    @Override
    public FragmentManager getCommitCommentFragmentManager() {
        // Returns the child manager, so whatever is shown through this contract is scoped to this
        // fragment.
        return getChildFragmentManager();
    }

    public void setOnCommitComment(CommitCommentCallBack onCommitComment) {
        this.onCommitComment = onCommitComment;
    }

    public interface CommitCommentCallBack{

        void onSuccess();
        void onFailed();

    }
    /**
     * afterCommitComment calls this without a null check, so setOnCommitComment must run before
     * any comment result arrives.
     */
    CommitCommentCallBack onCommitComment;
}
