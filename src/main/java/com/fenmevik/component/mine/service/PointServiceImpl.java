/*
 * Sends a point behaviour and an item id to the backend without waiting, and logs a warning when
 * the backend does not record it. Callers get no result.
 */
package com.fenmevik.component.mine.service;

import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntityCallback;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.mine.api.MineApi;
import com.jess.arms.base.App;
import com.jess.arms.integration.IRepositoryManager;

/** Sends each point behaviour, with the item's id, to the backend. */
@Route(path = "/mine/PointServiceSetting")
public class PointServiceImpl implements PointService {
    private IRepositoryManager mRepositoryManager;

    @Override
    public void init(Context context) {
        // The application must be the framework's App. track uses this manager without a check, so
        // init has to run before it.
        mRepositoryManager = ((App) context.getApplicationContext()).getAppComponent().repositoryManager();
    }

    @Override
    public void track(PointBehavior behavior, String id) {
        // The enum constant's name is what is sent, for example "ReadNews" for
        // PointBehavior.ReadNews.
        mRepositoryManager.obtainRetrofitService(MineApi.class).track(behavior.name(), id)
                .enqueue(new BaseEntityCallback<Object>() {
                    @Override
                    public void onResult(BaseEntity<Object> entity) {
                        // Network failures arrive here too, as failed entities that carry the
                        // error's message; a success is not logged.
                        if (!entity.isSuccess()) Log.w("PointService", behavior + " not recorded: " + entity.getMessage());
                    }
                });
    }
}
