/*
 * Both JSON hooks are final, so a subclass changes only the name in the log. Non-2xx and
 * unparsable answers reach onFailure through HttpCallback's defaults.
 */
package unnamed;

import org.json.JSONObject;

/** Logs how a report to the mediation server went; the subclass names the report. */
abstract class ReportCallback extends HttpCallback {
    @Override
    public final void onSuccess(JSONObject response) {
        AdLog.log("(REPORT) %s sent: %s", getClass().getSimpleName(), response);
    }

    @Override
    public final void onFailure(Throwable error) {
        AdLog.log("(REPORT) %s failed: %s", getClass().getSimpleName(), error);
    }
}
