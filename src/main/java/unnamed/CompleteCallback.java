/*
 * An empty package-private ReportCallback subclass; the type alone distinguishes it.
 */
package unnamed;

final class CompleteCallback extends ReportCallback {
}
