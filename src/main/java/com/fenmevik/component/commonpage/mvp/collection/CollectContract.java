/*
 * Declares the two callbacks a view gets once a favourite is added or removed.
 */
package com.fenmevik.component.commonpage.mvp.collection;

import com.jess.arms.mvp.IView;

public interface CollectContract {
    interface View extends IView {
        void isCollectSuccess();

        void isDeleteCollectSuccess();
    }
}
