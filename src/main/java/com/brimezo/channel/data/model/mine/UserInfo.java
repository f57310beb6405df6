/*
 * Holds one user's profile as public mutable fields. They are filled either one by one after the
 * no-argument constructor or all at once by the full constructor, and toString prints every field
 * for logging.
 */
package com.brimezo.channel.data.model.mine;

public class UserInfo {
    public String uid;
    public String name;
    public String nickname;
    public String phone;
    public String portrait;
    /**
     * This is the only primitive field, so it reads 0 after the empty constructor, while every
     * String field starts as null.
     */
    public int level_id;
    public String level_desc;

    public UserInfo() {
        super();
    }

    public UserInfo(String uid, String name, String nickname, String phone, String portrait, int level_id, String level_desc) {
        this.uid = uid;
        this.name = name;
        this.nickname = nickname;
        this.phone = phone;
        this.portrait = portrait;
        this.level_id = level_id;
        this.level_desc = level_desc;
    }

    @Override
    public String toString() {
        return "UserInfo{" +
                "uid='" + uid + '\'' +
                ", name='" + name + '\'' +
                ", nickname='" + nickname + '\'' +
                ", phone='" + phone + '\'' +
                ", portrait='" + portrait + '\'' +
                ", level_id=" + level_id +
                ", level_desc='" + level_desc + '\'' +
                '}';
    }
}
