/*
 * Marks the app's user logged in with the token that the web page hands over; other modules reach
 * this through GoverAffairLoginService at its route path.
 */
package com.fenmevik.component.mine.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonservice.mine.GoverAffairLoginService;
import com.fenmevik.component.commonservice.mine.UserLoginBean;

/** Logs in the user that the government affairs web page hands over. */
@Route(path = "/mine/service/gover_affair_login")
public class GoverAffairLoginServiceImpl implements GoverAffairLoginService {

    /**
     * Nothing to prepare here.
     */
    @Override
    public void init(Context context) {
    }

    @Override
    public void loadOtherSystemLoginOpera(UserLoginBean user) {
        UserInfoContainer.setToken(user.getToken());
        // Once this flag is true, LoginAspect lets LoginCheck methods run.
        UserInfoContainer.setIsLogin(true);
    }
}
