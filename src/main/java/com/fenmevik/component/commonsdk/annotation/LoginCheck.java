package com.fenmevik.component.commonsdk.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The method runs only for a logged-in user; {@link com.fenmevik.component.commonsdk.interceptor.LoginAspect}
 * sends anyone else to the login page.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface LoginCheck {
}
