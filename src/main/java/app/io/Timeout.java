/*
 * Holds an optional deadline in System.nanoTime units. throwIfReached signals interruption or an
 * expired deadline with InterruptedIOException, and NONE never throws.
 */
package app.io;

import java.io.InterruptedIOException;

public abstract class Timeout {
	public static final Timeout NONE = new Timeout() {
		@Override
		public void throwIfReached() {
		}
	};
	private boolean hasDeadline;
	private long deadlineNanos;
	private long timeoutNanos;

	public long getDeadlineNanos() {
		if (!hasDeadline) {
			throw new IllegalStateException("No deadline");
		}
		return deadlineNanos;
	}

	public boolean hasDeadline() {
		return hasDeadline;
	}

	public void throwIfReached() throws InterruptedIOException {
		// Thread.interrupted clears the flag, so the next line sets it again and callers still see
		// the interrupt.
		if (Thread.interrupted()) {
			Thread.currentThread().interrupt();
			throw new InterruptedIOException("interrupted");
		}

		if (hasDeadline && deadlineNanos - System.nanoTime() <= 0) {
			throw new InterruptedIOException("deadline reached");
		}
	}

	public long getTimeoutNanos() {
		return timeoutNanos;
	}
}
