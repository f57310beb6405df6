// Stand-in for Tencent Cloud COS SDK (not served here): region and protocol of the object storage service.
package com.tencent.cos.xml;

public class CosXmlServiceConfig {
    private final boolean isHttps;
    private final String region;
    private final boolean isDebuggable;

    private CosXmlServiceConfig(Builder builder) {
        this.isHttps = builder.isHttps;
        this.region = builder.region;
        this.isDebuggable = builder.isDebuggable;
    }

    public String getRegion() {
        return region;
    }

    public static class Builder {
        private boolean isHttps;
        private String region;
        private boolean isDebuggable;

        public Builder isHttps(boolean isHttps) {
            this.isHttps = isHttps;
            return this;
        }

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        public Builder setDebuggable(boolean isDebuggable) {
            this.isDebuggable = isDebuggable;
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig(this);
        }
    }
}
