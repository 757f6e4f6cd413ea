package com.fenmevik.component.app;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.jess.arms.base.BaseApplication;

/** The app: its backend, its routes and its toasts. */
public class NewsApplication extends BaseApplication {

    /** The backend named by the setting api_base_url, or by the system property api.base_url. */
    @Override
    protected String baseUrl() {
        // The system property wins when it is set; the api_base_url string resource is only the
        // fallback.
        return System.getProperty("api.base_url", getString(R.string.api_base_url));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ToastUtils.init(this);
        // This must run before any screen or service is reached by its route.
        ARouter.init(this);
    }
}
