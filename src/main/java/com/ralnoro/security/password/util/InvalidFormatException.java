package com.ralnoro.security.password.util;

/**
 * Thrown when the format of a <code>String</code> is not valid for the
 * operation being performed. This exception should only be thrown when the
 * exception is a result of bad user input.
 */
public class InvalidFormatException extends Exception {
	/**
	 * Creates an <code>InvalidFormatException</code> without a message.
	 */
	public InvalidFormatException() {
		// parseKeyValuePairs throws this form for null or empty input.
		super();
	}

	/**
	 * Creates an <code>InvalidFormatException</code> with the given
	 * message.
	 */
	public InvalidFormatException(String message) {
		// Parser messages come from the resource bundle, so an empty message here can mean the
		// bundle could not be loaded.
		super(message);
	}
}
