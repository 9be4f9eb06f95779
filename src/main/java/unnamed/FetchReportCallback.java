/*
 * Exists only to give fetch-report logs from ReportCallback their own class name.
 */
package unnamed;

final class FetchReportCallback extends ReportCallback {
}
