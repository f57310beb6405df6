/*
 * Wraps a result of any type with an integer code and a message.
 */
package com.lorrevan.ubm.data.model;

public class Reply<T> {

    public int code;
    public String msg;
    public T data;

    @Override
    public String toString() {
        return "Reply{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data='" + data + '\'' +
                '}';
    }

    public Reply() {
    }

    /**
     * The one-argument form marks success as code 1 with msg "Success". The no-argument form
     * leaves code 0 and msg null until they are set.
     */
    public Reply(T data) {
        this.code = 1;
        this.msg = "Success";
        this.data = data;
    }

    public Reply(int code, String msg, T t) {
        this.code = code;
        this.msg = msg;
        this.data = t;
    }
}
