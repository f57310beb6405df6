/*
 * Builds the intent that answers a web page's file-chooser request and turns the activity result
 * into a URI for the page's upload callback. createIntent must run first: it stores the callback
 * and, through createCaptureIntent, an output URI for a new cache file on the instance.
 * parseResult reads that URI back when the result intent carries no data. Because this state is
 * overwritten on every createIntent, one instance serves one request at a time.
 */
package com.brimezo.channel.ui.page.browser.handler

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.AppUtils
import com.brimezo.channel.R
import com.brimezo.common.utils.FileUtils
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import java.io.File

class ChooseFileLauncher: ActivityResultContract<ChooseFileLauncher.ChooseFileRequest, ChooseFileLauncher.ChooseFileResult>() {

    private var uploadCallback: ValueCallback<Array<Uri>>? = null
    /**
     * This is where a capture app was told to write. It is replaced on every createIntent and
     * becomes the fallback result in parseResult.
     */
    private var outputUri: Uri? = null

    private fun createCaptureIntent(context: Context, parseResult: Array<String?>?): Intent {
        val externalCacheDir = FileUtils.getExternalCacheDir(context)
        var extensionName: String
        val intent = Intent()
        when {
            parseResult != null && parseResult.isNotEmpty() && parseResult[0]?.contains("audio") ?: false  -> {
                intent.action = MediaStore.Audio.Media.RECORD_SOUND_ACTION
                extensionName = ".mp3"
            }
            parseResult != null && parseResult.isNotEmpty() && parseResult[0]?.contains("video") ?: false -> {
                intent.action = MediaStore.ACTION_VIDEO_CAPTURE
                extensionName = ".mp4"
            }
            parseResult != null && parseResult.isNotEmpty() && parseResult[0]?.contains("image") ?: false -> {
                intent.action = MediaStore.ACTION_IMAGE_CAPTURE
                extensionName = ".jpg"
            }
            else -> {
                intent.action = MediaStore.ACTION_IMAGE_CAPTURE
                extensionName = ".jpg"
            }
        }

        val file = File(externalCacheDir, "${System.currentTimeMillis()}${extensionName}")
        outputUri = Uri.fromFile(file) // 文件的真实地址
        // From Android N a file URI may not be handed to another app. The file is therefore
        // exposed through the FileProvider whose authority is the package name plus .fileprovider,
        // and the flags below let the receiving app read and write it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            outputUri = FileProvider.getUriForFile(context, "${AppUtils.getAppPackageName()}" + ".fileprovider", file)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri)
        return intent
    }


    private fun createChooserIntent(context: Context, isCameraEnabled: Boolean, parseResult: Array<String?>?): Intent {
        // With capture enabled, the capture intent is launched directly. Otherwise a chooser
        // offers picking an openable image through GET_CONTENT, with the capture intent as an
        // extra option. Either way createCaptureIntent runs exactly once, so outputUri is
        // refreshed for this request.
        val intent = when {
            isCameraEnabled -> {
                createCaptureIntent(context, parseResult)
            }
            else -> {
                Intent(Intent.ACTION_CHOOSER)
                    .putExtra(Intent.EXTRA_TITLE, context.getString(R.string.select_picture))
                    .putExtra(
                        Intent.EXTRA_INITIAL_INTENTS,
                        arrayOf(createCaptureIntent(context, parseResult))
                    ).putExtra(Intent.EXTRA_INTENT, createGetContentIntent())
            }
        }
        return intent
    }

    private fun createGetContentIntent() =
        Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
            .setType("image/*")

    override fun createIntent(context: Context, input: ChooseFileRequest): Intent {
        uploadCallback = input.uploadCallback
        val capture = input.fileChooserParams?.isCaptureEnabled ?: false
        val parseResult = input.fileChooserParams?.acceptTypes
        return createChooserIntent(context,capture ,parseResult)
    }

    /**
     * On RESULT_OK a picked item's data string wins. A capture app that wrote to EXTRA_OUTPUT may
     * return no data, so the stored outputUri is used instead. Any other result code gives a null
     * URI, but the stored callback is still returned alongside it.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): ChooseFileResult {
        return ChooseFileResult(
            uploadCallback = uploadCallback,
            outputUri = if (resultCode == Activity.RESULT_OK) {
                intent?.dataString?.let {
                    Uri.parse(it)
                } ?: outputUri
            } else {
                null
            }
        )
    }

    class ChooseFileRequest(
        val uploadCallback: ValueCallback<Array<Uri>>,
        val fileChooserParams: WebChromeClient.FileChooserParams
    )

    class ChooseFileResult(
        val uploadCallback: ValueCallback<Array<Uri>>?,
        val outputUri: Uri?
    )
}
