/*
 * Holds a news list as Gson reads it from the backend's data: a list of blocks, each with its own
 * entries. A block's viewType chooses its row layout and holder in NewsListActivity. The shown
 * code only reads these fields and never sets them.
 */
package com.fenmevik.component.newstwo.mvp.list.entity;

import java.util.List;

/** A news list: its blocks, each shown by the holder of its view type. */
public class NewsListEntity {
    /**
     * Null when the answer has no blocks key.
     */
    private List<BlockBean> blocks;

    public List<BlockBean> getBlocks() {
        return blocks;
    }

    public static class BlockBean {
        private String id;
        private String name;
        private String cover;
        /**
         * NewsListActivity gives "service" and "subject" their own rows and any other value the
         * township-street row.
         */
        private String viewType;
        private List<SubblocksBean> subblocks;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCover() {
            return cover;
        }

        public String getViewType() {
            return viewType;
        }

        public List<SubblocksBean> getSubblocks() {
            return subblocks;
        }

        /** An entry of a block: a service, a news item, a link or a street. */
        public static class SubblocksBean {
            private String id;
            private String name;
            /**
             * Zero when the key is absent, since a primitive field keeps its default value.
             */
            private int type;
            private String viewType;
            /**
             * The names with underscores are kept exactly as the JSON keys, because Gson matches
             * field names as they stand by default.
             */
            private String redirect_url;
            private String logo;
            /**
             * False when the key is absent.
             */
            private boolean can_comment;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getType() {
                return type;
            }

            public String getViewType() {
                return viewType;
            }

            public String getRedirect_url() {
                return redirect_url;
            }

            public String getLogo() {
                return logo;
            }

            public boolean isCan_comment() {
                return can_comment;
            }
        }
    }
}
