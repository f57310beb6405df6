package com.brimezo.channel.data.model;

import androidx.annotation.NonNull;

/**
 * 响应模型包装
 * <p>
 * 上层业务 model 不必继承与此
 * 此类封装 code 这一层字段
 * 上层业务 model 封装 data 字段
 * </p>
 */
public class Reply<T> {
    /**
     * Only the Reply(T data) constructor fills in code 1 and "Success". The no-arg constructor
     * leaves code at 0 and msg at null until they are deserialized.
     */
    public int code; // 1:成功
    public String msg;
    public T data;

    public Reply() {}

    @NonNull
    @Override
    public String toString() {
        return "Reply{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data='" + data + '\'' +
                '}';
    }

    /**
     * Shortcut for a successful reply wrapping data.
     */
    public Reply(T data) {
        this.code = 1;
        this.msg = "Success";
        this.data = data;
    }

    public Reply(int code, String msg, T data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }
}
