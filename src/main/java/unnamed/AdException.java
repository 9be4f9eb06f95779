/*
 * A checked exception, built from a message or wrapping a cause.
 */
package unnamed;

public class AdException extends Exception {
    public AdException(String message) {
        super(message);
    }

    public AdException(Throwable cause) {
        super(cause);
    }
}
