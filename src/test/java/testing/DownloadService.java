package testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import com.liulishuo.filedownloader.MessageSnapshotGate;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.services.FileDownloadService;
import org.robolectric.Robolectric;

/**
 * FileDownloader's service as a phone binds it (Robolectric hands bindService no binder of its own). One service for
 * the whole test JVM: the library keeps one global message receiver, and each new service would take it over, so the
 * downloads of a later test class would never report.
 */
public final class DownloadService {
    private static FileDownloadService service;

    private DownloadService() {
    }

    public static synchronized void bind(Application app) {
        Intent bind = new Intent(app, FileDownloadService.SeparateProcessService.class);
        if (service == null) {
            service = Robolectric.setupService(FileDownloadService.SeparateProcessService.class);
            // service and app share this process: the app side's receiver gets the messages, as the library's launcher sets it
            MessageSnapshotFlow.getImpl().setReceiver(new MessageSnapshotGate());
        }
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(), service.onBind(bind));
    }
}
