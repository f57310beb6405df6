/*
 * Groups the eight multipart form parts for one upload: the file plus key, policy, access, status,
 * signature, md5 and callback fields.
 */
package com.lorrevan.ubm.data.upload.body

import okhttp3.MultipartBody

data class OssParts(val filePart: MultipartBody.Part,
                    val keyPart: MultipartBody.Part,
                    val policyPart: MultipartBody.Part,
                    val accessPart: MultipartBody.Part,
                    val statusPart: MultipartBody.Part,
                    val signaturePart: MultipartBody.Part,
                    val md5Part: MultipartBody.Part,
                    val callbackPart: MultipartBody.Part)
