package com.ralnoro.net.util;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;

/**
 * This VerySimpleFormatter formats every message in one line.
 * By default it will append line break(s) as needed.
 */

public class VerySimpleFormatter extends Formatter {

	private boolean insertLineBreaks;
	private PrintWriter pw;
	private StringWriter sw;
	private StringBuffer sb;

	/**
	 * The no-argument constructor enables line breaks, so each formatted record ends with the
	 * platform line separator.
	 */
	public VerySimpleFormatter() {
		this(true);
	}

	public VerySimpleFormatter(boolean insertLineBreaks) {
		if (insertLineBreaks) {
			sw = new StringWriter();
			pw = new PrintWriter(sw);
			sb = sw.getBuffer();
			this.insertLineBreaks = insertLineBreaks;
		}
	}

	public String format(LogRecord record) {
		String message = formatMessage(record);

		// A false flag leaves the writers null and returns the message with no terminator.
		if (insertLineBreaks) {
			pw.println(message);
			message = sw.toString();
			// Clearing the shared buffer keeps the next record from repeating this one's text.
			sb.setLength(0);
		}
		return message;
	}

}
