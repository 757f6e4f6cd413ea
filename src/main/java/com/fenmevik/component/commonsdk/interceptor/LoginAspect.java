package com.fenmevik.component.commonsdk.interceptor;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

/**
 * Around every {@link com.fenmevik.component.commonsdk.annotation.LoginCheck} method: a logged-in
 * user runs it, anyone else goes to the login page and the method does not run.
 */
@Aspect
public class LoginAspect {
    /**
     * One instance, shared by every woven call.
     */
    private static final LoginAspect INSTANCE = new LoginAspect();

    /** The one instance, for call sites woven by hand as well as by the build. */
    public static LoginAspect aspectOf() {
        return INSTANCE;
    }

    @Around("execution(@com.fenmevik.component.commonsdk.annotation.LoginCheck * *(..))")
    public Object beforePlay(ProceedingJoinPoint joinPoint) throws Throwable {
        // The state is read on each call, so a login takes effect at once.
        if (UserInfoContainer.isIsLogin()) {
            return joinPoint.proceed();
        }
        // Navigation does not wait for the login, and the method is not run afterwards.
        ARouter.getInstance().build("/mine/login_activity").navigation();
        // The caller gets null in place of the method's result.
        return null;
    }
}
