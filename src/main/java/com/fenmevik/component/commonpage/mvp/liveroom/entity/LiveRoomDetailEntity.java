package com.fenmevik.component.commonpage.mvp.liveroom.entity;

import java.util.List;

/** An image live room: how many watch it, when it began, and its entries. */
public class LiveRoomDetailEntity {
    /**
     * The view count is kept as the string the backend sends and is passed to the top holder
     * unchanged.
     */
    private String view_count;
    private long created_at;
    private List<NewslistBean> newslist;

    public String getView_count() {
        return view_count;
    }

    public long getCreated_at() {
        return created_at;
    }

    public List<NewslistBean> getNewslist() {
        return newslist;
    }

    /** One entry: its time in seconds since the epoch, its text and its thumbnails. */
    public static class NewslistBean {
        private long created_at;
        private String content;
        /**
         * thumb holds one image. When thumbs has two or more, ImageLiveActivity shows the entry as
         * a strip.
         */
        private String thumb;
        private List<String> thumbs;

        public long getCreated_at() {
            return created_at;
        }

        public String getContent() {
            return content;
        }

        public String getThumb() {
            return thumb;
        }

        public List<String> getThumbs() {
            return thumbs;
        }
    }
}
