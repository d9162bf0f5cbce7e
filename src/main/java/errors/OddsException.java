package errors;

/**
 * A calculation that cannot run: no combo of a range is left, or no round could be dealt.
 */
public final class OddsException extends Exception {
    public OddsException(String message) {
        super(message);
    }
}
