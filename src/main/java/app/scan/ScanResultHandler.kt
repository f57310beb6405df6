/*
 * Routes a scanned code's text either to native URL handling or to a result page. handleScanResult
 * tries openIfAllowedHost first, which parses the host and checks it against allowedHosts through
 * matchesHost; only when that declines does startResultActivity show the raw text.
 */
package app.scan

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.brimezo.channel.R
import com.brimezo.channel.UrlRouter
import com.brimezo.channel.ui.TopBarActivity
import com.brimezo.channel.ui.page.scanner.ScanQRCodeResultFragment

class ScanResultHandler(val context: Context) {
    /**
     * 判断匹配的host
     */
    var allowedHosts: List<String> = emptyList()

    /**
     * app扫码解析规则:
     * 1.能解析出host且匹配allowedHosts 原生打开
     * 2.否则 展示扫描结果页
     */
    fun handleScanResult(resultText: String) {
        if (resultText.isEmpty()) return

        if (openIfAllowedHost(resultText)) return

        startResultActivity(resultText)
    }

    /**
     * Passes the text under "result_text" to ScanQRCodeResultFragment, hosted in TopBarActivity.
     */
    fun startResultActivity(url: String) {
        val name = ScanQRCodeResultFragment::class.java.name
        val params = Bundle()
        params.putString("result_text", url)
        context.startActivity(
            TopBarActivity.makeIntent(
                context,
                R.string.scan_qrcode_result, name, params
            )
        )
    }

    /**
     * 判断是否allowedHosts中的域名
     */
    fun openIfAllowedHost(resultText: String): Boolean {
        if (resultText.isEmpty()) return false
        // Text without a scheme and authority yields no host, so this returns false.
        val host = Uri.parse(resultText).host

        if (host.isNullOrEmpty() || allowedHosts.isEmpty()) return false

        // The first matching entry opens the URL and ends the search.
        for (allowHost in allowedHosts) {
            if (matchesHost(host, allowHost)) {
                // 原生跳转
                UrlRouter.openUrl(context, resultText)
                return true
            }
        }
        return false
    }

    private fun matchesHost(host: String, allowHost: String): Boolean {
        if (allowHost.isEmpty()) return false
        // A leading dot matches subdomains only: ".b.com" accepts a.b.com but not b.com, while
        // "b.com" accepts b.com and a.b.com but never xb.com.
        if (allowHost.startsWith(".")) return host.endsWith(allowHost)
        return host == allowHost || host.endsWith(".$allowHost")
    }
}
