package com.brimezo.common.utils.log.provider;

import java.util.Date;

/**
 * Maps a moment to the absolute path of the log file that should receive entries for it.
 */
public interface FileProvider {

    /**
     * 根据日期提供文件
     *
     * @param date {@link Date} 日期
     * @return {@link String} 对应日期的文件地址
     */
    String provide(Date date);
}
