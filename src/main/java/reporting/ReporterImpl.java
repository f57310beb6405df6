/*
 * Lazily creates one shared ReporterImpl and RpcService, then forwards both Reporter calls to that
 * service, converting typed requests and results with ReportConverter.
 */
package reporting;

import android.content.Context;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;

import org.json.JSONException;

import reportmodel.ReportConverter;
import reportmodel.ReportRequest;
import reportmodel.ReportResult;

import rpc.RpcService;
import rpc.RpcServiceFactory;

public class ReporterImpl implements Reporter {
    public static Reporter instance = null;
    public static RpcService rep = null;

    /**
     * A null context returns null and creates nothing; later calls return the first instance and
     * ignore their context and appId.
     */
    public static Reporter getInstance(Context context, String appId) {
        if (context == null) return null;

        if (instance == null) {
            rep = RpcServiceFactory.getService(context, appId);
            instance = new ReporterImpl();
        }

        return instance;
    }

    @Override
    public ReportResult sendRequest(ReportRequest reportRequest) throws InterruptedException {
        DataReportRequest req = ReportConverter.toRequest(reportRequest);
        return ReportConverter.toResult(rep.report(req));
    }

    @Override
    public boolean uploadData(String jsonString) throws JSONException {
        return rep.upload(jsonString);
    }
}
