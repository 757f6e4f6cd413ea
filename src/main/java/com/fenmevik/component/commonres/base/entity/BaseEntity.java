package com.fenmevik.component.commonres.base.entity;

/** The backend's answer: a code (200 for success), a message and the data asked for. */
public class BaseEntity<T> {
    public static final int CODE_SUCCESS = 200;
    private int code;
    private String message;
    private T data;

    /**
     * data stays null here; only a parsed answer carries data.
     */
    public BaseEntity(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Any other code is a failure, including -1 for a call that never got an answer.
     */
    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
