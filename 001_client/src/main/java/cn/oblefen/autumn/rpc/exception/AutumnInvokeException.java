/*
 * Unchecked exception holding only a message, used for failed HTTP calls and reflective-access
 * errors.
 */
package cn.oblefen.autumn.rpc.exception;

public class AutumnInvokeException extends RuntimeException {
    public AutumnInvokeException(String message) {
        super(message);
    }
}
