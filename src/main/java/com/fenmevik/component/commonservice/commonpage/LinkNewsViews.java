package com.fenmevik.component.commonservice.commonpage;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The related news views of a web page, served at /common_page/service/news_views. */
public interface LinkNewsViews extends IProvider {
}
