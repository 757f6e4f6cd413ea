package com.fenmevik.component.commonservice.point;

import com.alibaba.android.arouter.facade.template.IProvider;

/** Records the user's point behaviours at the backend. */
public interface PointService extends IProvider {
    /**
     * id is the item the behaviour was on.
     */
    void track(PointBehavior behavior, String id);
}
