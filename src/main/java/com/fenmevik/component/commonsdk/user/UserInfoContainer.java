/*
 * Holds the login flag and token in static fields shared by the whole process; they start as false
 * and null, and nothing here saves them.
 */
package com.fenmevik.component.commonsdk.user;

/** The login state of the app's user. */
public class UserInfoContainer {
    private static boolean isLogin;
    private static String token;

    public static boolean isIsLogin() {
        return isLogin;
    }

    public static void setIsLogin(boolean login) {
        isLogin = login;
    }

    public static String getToken() {
        return token;
    }

    public static void setToken(String userToken) {
        token = userToken;
    }
}
