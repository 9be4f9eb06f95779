/*
 * Exists only to give impression-report logs from ReportCallback their own class name.
 */
package unnamed;

final class ImpressionCallback extends ReportCallback {
}
