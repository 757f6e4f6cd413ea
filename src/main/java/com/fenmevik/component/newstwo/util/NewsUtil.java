package com.fenmevik.component.newstwo.util;

import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;

/** Opens what an entry of the news list stands for, through the dispatch service. */
public class NewsUtil {
    /** The types of a news entry: an article (the default), a link, an image live room. */
    public static final int TYPE_ARTICLE = 1;
    public static final int TYPE_LINK = 2;
    public static final int TYPE_IMAGE_LIVE = 3;

    /** Opens the entry at position of the block as its type says. */
    public static void DispatchNewsDetail(DispatchCommonPageService service, int position, NewsListEntity.BlockBean block) {
        // The position must be within the block's subblocks, or get throws.
        NewsListEntity.BlockBean.SubblocksBean entry = block.getSubblocks().get(position);
        switch (entry.getType()) {
            // Only a link passes its view type on to the web page.
            case TYPE_LINK:
                service.startWebViewActivity(entry.getId(), entry.getName(), entry.getRedirect_url(), entry.getViewType());
                break;
            case TYPE_IMAGE_LIVE:
                service.startImageLiveActivity(entry.getId(), entry.getName());
                break;
            // Type 1, and any type not listed above, opens the article page with its comment bar.
            // The entry's can-comment flag decides whether comments are allowed there.
            default:
                service.startCommentWebViewActivity(entry.getId(), entry.getName(), entry.getRedirect_url(), entry.isCan_comment());
                break;
        }
    }

    /** Opens the link in the web page, titled with the name. */
    public static void JustGoLink(DispatchCommonPageService service, String name, String viewType, int id, String url) {
        // The id travels as text, so 33 becomes "33".
        service.startWebViewActivity(String.valueOf(id), name, url, viewType);
    }

    /** Opens the news list of a subject block. */
    public static void DispatchNewsDetailByBlock(DispatchCommonPageService service, NewsListEntity.BlockBean block) {
        service.startNewsListActivity(block.getId(), block.getName());
    }

    /** Opens the news list of a township street. */
    public static void DispatchTownshipStreets(DispatchCommonPageService service, String id, String name, String type) {
        service.startNewsListActivity(id, name);
    }
}
