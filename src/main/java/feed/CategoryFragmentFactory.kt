package feed

import androidx.fragment.app.Fragment
import com.brimezo.channel.ui.page.mainpage.category_page.article.ArticleListFragment
import com.brimezo.channel.ui.page.mainpage.category_page.video.VideoListFragment
import com.brimezo.channel.ui.page.mainpage.models.FeedListLayoutType

/**
 * Picks the list fragment of one feed category by the layout type the server gives it: the
 * two-column feed flow, or the image-and-text article list. Unknown types give null.
 */
object CategoryFragmentFactory {

    fun create(layoutType: String, categoryId: Int): Fragment? {
        return when (layoutType) {
            FeedListLayoutType.appHomeFeedFlow -> VideoListFragment.newInstance(categoryId, layoutType)
            FeedListLayoutType.appHomeImageContent -> ArticleListFragment.newInstance(categoryId, layoutType)
            else -> null
        }
    }
}
