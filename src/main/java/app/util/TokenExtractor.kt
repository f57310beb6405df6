/*
 * Pulls a fixed-format token out of copied text.
 */
package app.util

import java.util.regex.Pattern

object TokenExtractor {

    /**
     * 从复制文案中提取 Token，格式为 $C#(token_value)#S$
     *
     * @param copyContent 复制的文案内容
     * @return Token
     */
    fun extractToken(copyContent: String): String {
        // Exactly eight letters or digits must sit between the markers. Only the first match
        // counts, and no match returns an empty string.
        val pattern = Pattern.compile("\\\$C#([a-zA-Z0-9]{8})#S\\$")
        val matcher = pattern.matcher(copyContent)
        return if (matcher.find()) {
            matcher.group(1)
        } else ""
    }
}
