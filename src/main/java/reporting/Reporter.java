/*
 * Sends raw JSON uploads and typed report requests, each returning its outcome.
 */
package reporting;

import org.json.JSONException;

import reportmodel.ReportRequest;
import reportmodel.ReportResult;

public interface Reporter {
    boolean uploadData(String jsonString) throws JSONException;
    ReportResult sendRequest(ReportRequest reportRequest) throws InterruptedException;
}
