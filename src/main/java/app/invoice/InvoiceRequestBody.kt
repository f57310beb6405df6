/*
 * Request map holding requestUrl under html_url and invoiceStr under params.
 */
package app.invoice

data class InvoiceRequestBody(val requestUrl: String = "", val invoiceStr: String = ""):HashMap<String, String>() {
    init {
        put("html_url",requestUrl)
        put("params",invoiceStr)
    }
}
