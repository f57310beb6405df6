/*
 * Temporary signing credentials nested in QCloudKeyEntity; all three fields are non-null strings.
 */
package com.brimezo.channel.rtc.bean

data class CredentialEntity(
    val sessionToken: String, //  sdk签名token
    val tmpSecretId: String,  //  sdk签名秘钥id，sessionToken生成凭证
    val tmpSecretKey: String   //  sdk签名秘钥key，sessionToken生成凭证
)
