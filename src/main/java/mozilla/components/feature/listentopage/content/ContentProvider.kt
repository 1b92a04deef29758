package mozilla.components.feature.listentopage.content

import android.net.Uri
import android.text.Html
import java.net.URL
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mozilla.components.browser.state.selector.findTab
import mozilla.components.browser.state.store.BrowserStore
import mozilla.components.feature.listentopage.Article

/**
 * Supplies the article of a tab: it loads the tab's page and takes out its readable text, its
 * language and its title.
 */
internal class ContentProvider(
    private val browserStore: BrowserStore,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    /**
     * Returns the article of the tab with [tabId], or null when there is no such tab, its page
     * can't be loaded or has no text.
     */
    suspend fun articleFor(tabId: String): Article? {
        val url = browserStore.state.findTab(tabId)?.content?.url ?: return null
        val html = withContext(ioDispatcher) {
            runCatching { URL(url).readText() }.getOrNull()
        } ?: return null
        // The <article> element when there is one, the whole body otherwise, without what is
        // never read: scripts, styles and the page's navigation.
        val body = (ARTICLE.find(html) ?: BODY.find(html))?.groupValues?.get(1) ?: html
        val text = Html.fromHtml(body.replace(UNREAD, " "), Html.FROM_HTML_MODE_LEGACY).toString().trim()
        if (text.isEmpty()) return null
        val languageTag = LANG.find(html)?.groupValues?.get(1) ?: Locale.getDefault().toLanguageTag()
        val site = Uri.parse(url).host ?: url
        val title = TITLE.find(html)?.groupValues?.get(1)?.let { Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY).toString().trim() }
        return Article(tabId, text, languageTag, Article.DisplayData(title?.ifEmpty { null } ?: site, site))
    }

    private companion object {
        val OPTIONS = setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL)
        val ARTICLE = Regex("<article\\b[^>]*>(.*)</article>", OPTIONS)
        val BODY = Regex("<body\\b[^>]*>(.*)</body>", OPTIONS)
        val UNREAD = Regex("<(script|style|nav|header|footer|aside)\\b.*?</\\1>", OPTIONS)
        val LANG = Regex("<html\\b[^>]*\\blang=[\"']([^\"']+)[\"']", OPTIONS)
        val TITLE = Regex("<title\\b[^>]*>(.*?)</title>", OPTIONS)
    }
}
