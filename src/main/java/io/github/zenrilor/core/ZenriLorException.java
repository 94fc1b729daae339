/*
 * Unchecked exception whose constructors pass their arguments unchanged to the matching
 * RuntimeException constructors, so callers need not declare it.
 */
package io.github.zenrilor.core;

public class ZenriLorException extends RuntimeException {

	/**
	 * Fixed serial version, so serialized instances stay compatible while the fields are
	 * unchanged.
	 */
	private static final long serialVersionUID = 1L;

	public ZenriLorException() {
		super();
	}

	public ZenriLorException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
		super(message, cause, enableSuppression, writableStackTrace);
	}

	public ZenriLorException(String message, Throwable cause) {
		super(message, cause);
	}

	public ZenriLorException(String message) {
		super(message);
	}

	public ZenriLorException(Throwable cause) {
		super(cause);
	}
}
