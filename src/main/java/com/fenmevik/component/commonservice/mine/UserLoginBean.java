package com.fenmevik.component.commonservice.mine;

/** The user that the web page's login hands over, as JSON. */
public class UserLoginBean {
    /**
     * Null when the JSON has no token.
     */
    private String token;

    public String getToken() {
        return token;
    }
}
