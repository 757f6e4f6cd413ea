package com.fenmevik.component.commonservice.mine;

import com.alibaba.android.arouter.facade.template.IProvider;

/** Logs in a user whom the government affairs web page has signed in. */
public interface GoverAffairLoginService extends IProvider {
    /**
     * user is parsed from the JSON the web page hands over.
     */
    void loadOtherSystemLoginOpera(UserLoginBean user);
}
