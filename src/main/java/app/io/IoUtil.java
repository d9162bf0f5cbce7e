package app.io;

import java.nio.charset.Charset;

abstract class IoUtil {
	public static final Charset UTF_8 = Charset.forName("UTF-8");

	public static boolean rangeEquals(byte[] bytes, int localPos, byte[] remoteBytes, int remotePos, int count) {
		for (int i = 0; i < count; i++) {
			if (bytes[i + localPos] != remoteBytes[i + remotePos]) return false;
		}

		return true;
	}

	/**
	 * OR-ing tests both values for a negative at once, and size - from < byteCount avoids overflow in
	 * from + byteCount. With size=10, from=4, byteCount=7 it throws, since 6 < 7.
	 */
	public static void checkOffsetAndCount(long size, long from, long byteCount) {
		if ((from | byteCount) < 0 || from > size || size - from < byteCount) {
			throw new ArrayIndexOutOfBoundsException(String.format("size=%s offset=%s byteCount=%s", size, from, byteCount));
		}
	}

	/**
	 * Throws {@code throwable} without declaring it, even when it is a checked exception.
	 *
	 * @param throwable the exception to throw.
	 */
	@SuppressWarnings("unchecked")
	public static void sneakyRethrow(Throwable throwable) {
		IoUtil.<RuntimeException> throwAsUnchecked(throwable);
	}

	/**
	 * The cast is erased at runtime, so the original throwable is thrown as it is.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> void throwAsUnchecked(Throwable throwable) throws T {
		throw (T) throwable;
	}
}
