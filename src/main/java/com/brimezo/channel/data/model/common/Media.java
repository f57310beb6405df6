/*
 * Describes one displayable item read from JSON: cover, titles, jump link, IDs and styling
 * strings, plus a local drawable id for items built in code. It acts as a row of a multi-type list
 * adapter through getItemType. The show methods and backgroundColorInt turn the animations,
 * subTitle and backgroundColor strings into display decisions. equals and hashCode use the same
 * thirteen fields, so items compare by content.
 */
package com.brimezo.channel.data.model.common;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class Media implements MultiItemEntity, Serializable {
    //MultiItemEntity
    public static final int TYPE_TITLE = 0;
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;

    public String cover;
    public String title;
    public String subTitle;
    public String jumpUrl;
    public int praise;
    public String pitId;
    public String mediaId;
    @DrawableRes
    public int localCoverResId;
    /**
     * Gson reads and writes this field under the JSON key banner_key rather than its field name.
     * dataFlag and backgroundColor below are renamed the same way.
     */
    @SerializedName("banner_key")
    public String positionFlag;
    @SerializedName("data_point")
    public String dataFlag;
    public String animations;
    @SerializedName("colour_number")
    public String backgroundColor;
    public String pitContInfoId;
    /**
     * *********** local data for multi item entity ***************
     */
    public int itemType;

    /**
     * Returns true only when animations is null or empty and subTitle has text. Any non-empty
     * animations string hides the subtitle, even when one is present.
     */
    public boolean showSubtitle() {
        return TextUtils.isEmpty(animations) && !TextUtils.isEmpty(subTitle);
    }

    /**
     * Returns true whenever animations has text, so showSubtitle and showLottie are never true
     * together.
     */
    public boolean showLottie() {
        return !TextUtils.isEmpty(animations);
    }

    @ColorInt
    public int backgroundColorInt() {
        // Parses backgroundColor with Color.parseColor, so "#00FF00" yields 0xFF00FF00. A null or
        // empty string skips parsing, and a malformed one throws IllegalArgumentException, which
        // is caught here. Both cases fall through to the fixed ARGB value 0xFFFF7918.
        try {
            if (!TextUtils.isEmpty(backgroundColor)){
                return Color.parseColor(backgroundColor);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return 0xFFFF7918;
    }

    public Media() {
    }

    /**
     * Sets only title, drawable id and jump URL. Every other field stays null or zero, so itemType
     * is 0, which equals TYPE_TITLE.
     */
    public Media(String title, @DrawableRes int localCoverResId, String jumpUrl) {
        this.title = title;
        this.localCoverResId = localCoverResId;
        this.jumpUrl = jumpUrl;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints only some of the fields. localCoverResId, animations, backgroundColor and
        // pitContInfoId are left out.
        return "Media{" +
                "itemType=" + itemType +
                ", cover='" + cover + '\'' +
                ", title='" + title + '\'' +
                ", subTitle='" + subTitle + '\'' +
                ", jumpUrl='" + jumpUrl + '\'' +
                ", praise=" + praise +
                ", pitId='" + pitId + '\'' +
                ", mediaId='" + mediaId + '\'' +
                ", dataFlag='" + dataFlag + '\'' +
                ", positionFlag='" + positionFlag + '\'' +
                '}';
    }

    /**
     * Collects only the three values the short constructor takes. The built Media therefore always
     * has itemType 0 and null server fields.
     */
    public static class Builder {
        private String title;
        @DrawableRes
        private int localCoverResId;
        private String jumpUrl;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setLocalCoverResId(@DrawableRes int localCoverResId) {
            this.localCoverResId = localCoverResId;
            return this;
        }

        public Builder setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
            return this;
        }

        public Media build() {
            return new Media(title, localCoverResId, jumpUrl);
        }
    }

    /**
     * Compares itemType, localCoverResId, praise and ten String fields, each through null-tolerant
     * Objects.equals. animations is not compared, so two items that differ only in animations are
     * equal.
     */
    @Override
    public boolean equals(@Nullable Object that) {
        if (this == that) {
            return true;
        }
        // The getClass test means an instance of a subclass never equals a plain Media, and the
        // reverse holds too.
        if (that == null || getClass() != that.getClass()) {
            return false;
        }
        Media media = (Media) that;
        return itemType == media.itemType &&
                localCoverResId == media.localCoverResId &&
                praise == media.praise &&
                Objects.equals(cover, media.cover) &&
                Objects.equals(title, media.title) &&
                Objects.equals(subTitle, media.subTitle) &&
                Objects.equals(jumpUrl, media.jumpUrl) &&
                Objects.equals(pitId, media.pitId) &&
                Objects.equals(mediaId, media.mediaId) &&
                Objects.equals(dataFlag, media.dataFlag) &&
                Objects.equals(positionFlag, media.positionFlag) &&
                Objects.equals(pitContInfoId, media.pitContInfoId) &&
                Objects.equals(backgroundColor, media.backgroundColor);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so any two equal Media give the same hash.
        return Objects.hash(itemType, cover, title, subTitle, localCoverResId, jumpUrl, praise,
                pitId, mediaId, dataFlag, positionFlag, pitContInfoId, backgroundColor);
    }

    /**
     * Returns itemType unchanged. This is the value the multi-item adapter reads to choose a row
     * layout.
     */
    @Override
    public int getItemType() {
        return itemType;
    }
}
