/*
 * Stores the event kind for the caller. onPayResult has an empty body, so neither a paid nor an
 * unpaid answer changes anything.
 */
package callback;

/**
 * The app's answer handler for a pay event. Kind 9 is the pay event of ActivityClickListener's
 * default case, which needs nothing more once billing has answered.
 */
public final class PayEventCallback {
    public final int kind;

    public PayEventCallback(int kind) {
        this.kind = kind;
    }

    public void onPayResult(boolean paid) {
    }
}
