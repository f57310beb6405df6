package com.brimezo.channel.ui.page.ubm.bean;

import androidx.room.Entity;

import java.io.Serializable;

/**
 * Level codes 0 to 6 are listed above; any other value has no meaning here.
 */
@Entity(tableName = "trip_driving_tag")
public class DrivingTagEntity implements Serializable{

    /**
     * driving_tag 等级
     *0 普通出行
     *1 衬衫型
     *2 西装型 *
     *3 网球鞋
     *4 球拍
     *5 百米战车
     *6 速度与激情
     */
    public int driving_tag;
    /**
     * Address shown with this tag.
     */
    public String driving_tag_link;
}
