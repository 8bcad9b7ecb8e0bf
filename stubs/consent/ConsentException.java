// Stand-in for the consent service.
package consent;

public final class ConsentException extends Exception {
    public final int code;

    public ConsentException(int code, String message) {
        super(message);
        this.code = code;
    }

    public ConsentException toFormError() {
        return this;
    }
}
