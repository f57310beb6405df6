/*
 * Keeps one lazily created COS XML client configuration for the whole process, built with HTTPS
 * on, the fixed ap-beijing region and debug output off. Callers reach it only through getInstance,
 * which binds it to the App context, and then read that context or configuration through the
 * getters.
 */
package com.brimezo.channel.rtc.qcloud;

import android.content.Context;

import com.brimezo.channel.App;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;

/**
 * 描述 : 腾讯云 cosxml 网络框架配置
 */
public class QServiceCfg {
    private final Context context;

    private final CosXmlServiceConfig cosXmlServiceConfig;
    private final String region="ap-beijing";
    private static volatile QServiceCfg instance;

    /**
     * Double-checked locking: the volatile field and the second null check inside the lock make
     * sure racing threads build only one instance, and later calls return without taking the lock.
     */
    public static QServiceCfg getInstance(){
        if(instance==null){
            synchronized (QServiceCfg.class){
                if(instance==null){
                    QServiceCfg qServiceCfg = new QServiceCfg(App.getInstance());
                    instance=qServiceCfg;
                }
            }
        }
        return instance;
    }
    private CosXmlService cosXmlService;
    private QServiceCfg(Context context) {
        this.context = context;
        // The configuration is built once here and is final, so every caller shares the same
        // region and HTTPS setting.
        cosXmlServiceConfig = new CosXmlServiceConfig.Builder()
                .isHttps(true)
                .setRegion(region)
                .setDebuggable(false)
                .builder();

    }

    public Context getContext() {
        return context;
    }

    public CosXmlServiceConfig getCosXmlServiceConfig() {
        return cosXmlServiceConfig;
    }

}
