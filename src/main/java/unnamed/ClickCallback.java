/*
 * Adds nothing to ReportCallback; only the type differs, and it is package-private.
 */
package unnamed;

final class ClickCallback extends ReportCallback {
}
