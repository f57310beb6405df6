/*
 * Runs the loading screen's two asynchronous steps and reports each step through its own LiveData
 * as UiState. The version check runs in viewModelScope and calls the API on the IO dispatcher. The
 * package download uses a FileDownloader task whose listener posts the result. Each step posts
 * LoadingState first, then one SuccessState or Error.
 */
package club.lorrevan.component_torrilio.load

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brimezo.channel.net.toResponseResult
import com.brimezo.common.utils.FileUtils
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloader
import club.lorrevan.component_torrilio.api.TorrilioApi
import app.util.DownloadHelper.SimpleDownloadListener as DownloadListenerAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.brimezo.channel.vm.state.UiState

class LoadTorrilioViewModel(
    private val torrilioApi: TorrilioApi
): ViewModel() {

    /**
     * Kept private so that only this class can post; the activity sees the read-only versionState.
     */
    private val versionMutable = MutableLiveData<UiState<*>>()
    val versionState: LiveData<UiState<*>> = versionMutable

    private val downloadMutable = MutableLiveData<UiState<*>>()
    val downloadState: LiveData<UiState<*>> = downloadMutable

    fun checkNewVersion(appId: String, appVersion: String, wgtVersion: String) {

        // postValue can be called from any thread. Several posts made before the main thread runs
        // may collapse into only the last one.
        versionMutable.postValue(UiState.LoadingState)

        viewModelScope.launch {

            val repo = withContext(Dispatchers.IO) {
                torrilioApi.checkVersion(appId, appVersion, wgtVersion)
            }.toResponseResult()

            // The whole result is wrapped in the Error, which the activity treats as a fallback.
            if (!repo.isSuccessful) {
                versionMutable.postValue(UiState.Error(repo))
                return@launch
            }

            // The data is passed along untyped. The activity checks whether it is a TorrilioWgt.
            versionMutable.postValue(UiState.SuccessState(repo.data))
        }

    }

    fun downloadWgt(url: String, toPath: String) {

        // Clears any earlier file at the target path before the task writes there.
        FileUtils.removeIfExists(toPath)

        downloadMutable.postValue(UiState.LoadingState)

        val task = FileDownloader.getImpl().create(url)
        task.setPath(toPath)

        task.setListener(object : DownloadListenerAdapter() {

            override fun completed(task: BaseDownloadTask) {
                super.completed(task)
                // Reports the requested path, which the activity uses as the file to verify and
                // open.
                downloadMutable.postValue(UiState.SuccessState(toPath))
            }

            override fun error(task: BaseDownloadTask, e: Throwable) {
                super.error(task, e)
                downloadMutable.postValue(UiState.Error(e))
            }
        })

        task.start()
    }

}
