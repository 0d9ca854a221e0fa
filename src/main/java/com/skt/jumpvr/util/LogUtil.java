/*
 * A static logging facade over android.util.Log that writes every message under the fixed tag
 * "Jump", prefixed with the caller's tag as "tag :: message". Each level method checks enabled,
 * builds the text and hands it to printLogChunked, which splits long text into 1000-character
 * pieces and sends each piece to printLog. printLog picks the Log call from a one-letter level
 * code. The short aliases at the end only forward to these methods.
 */
package com.skt.jumpvr.util;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LogUtil
{
	private static final String TAG = "Jump";

	public static volatile int logLevel;
	
	/**
	 * Its static default is false, so nothing is logged until a caller sets it to true; it is
	 * checked before any string building or formatting.
	 */
	public static boolean enabled;

	public static void logDebug(String szTAG, String szLog)
	{
		if (enabled)
		{
			printLogChunked(TAG, szTAG + " :: " + szLog, "d", null);
		}
	}

	public static void logError(String szTAG, String szLog)
	{
		if (enabled)
		{
			printLogChunked(TAG, szTAG + " :: " + szLog, "e", null);
		}
	}

	public static void logErrorWithThrowable(@Nullable String szTAG,
											 @Nullable String szLog,
											 @Nullable Throwable throwable)
	{
		if (enabled)
		{
			printLogChunked(TAG, szTAG + " :: " + szLog, "e", throwable);
		}
	}

	public static void logErrorFormat(String szTAG, String szFormat, Object... args)
	{
		if (enabled)
		{
			printLogChunked(TAG, formatLog(szTAG, szFormat, args), "e", null);
		}
	}

	/**
	 * If the format string does not match args, String.format throws out of the calling log
	 * method.
	 */
	public static String formatLog(@NonNull String tag, @NonNull String format, Object... args)
	{
		return tag + " :: " + String.format(format, args);
	}

	public static void logInfo(String szTAG, String szLog)
	{
		if (enabled)
		{
			printLogChunked(TAG, szTAG + " :: " + szLog, "i", null);
		}
	}

	public static void logInfoFormat(String szTAG, String szFormat, Object... args)
	{
		if (enabled)
		{
			printLogChunked(TAG, formatLog(szTAG, szFormat, args), "i", null);
		}
	}

	/**
	 * Maps the level code d, e, i, v or w to the matching Log call; any other code drops the
	 * message silently.
	 */
	public static void printLog(@NonNull String tag,
								 @NonNull String log,
								 @NonNull String level,
								 @Nullable Throwable t)
	{
		switch (level)
		{
			case "d":
				Log.d(tag, log, t);
				break;

			case "e":
				Log.e(tag, log, t);
				break;

			case "i":
				Log.i(tag, log, t);
				break;

			case "v":
				Log.v(tag, log, t);
				break;

			case "w":
				Log.w(tag, log, t);
				break;

			default:
				// do nothing
				break;
		}
	}

	public static void printLogChunked(@NonNull String tag,
										@NonNull String log,
										@NonNull String level,
										@Nullable Throwable t)
	{
		// Text under 1000 characters goes out in one call. For 2500 characters the loop runs i =
		// 0..2 and prints [0,1000), [1000,2000) and [2000,2500), passing the same throwable with
		// every piece.
		int maxLogSize = 1000;

		if (log.length() < maxLogSize)
		{
			printLog(tag, log, level, t);
		}
		else
		{
			for (int i = 0; i <= log.length() / maxLogSize; i++)
			{
				int start = i * maxLogSize;
				int end = (i + 1) * maxLogSize;

				// Clamps the last piece to the end of the string.
				end = end > log.length() ? log.length() : end;
				printLog(tag, log.substring(start, end), level, t);
			}
		}
	}

	public static void logVerbose(String szTAG, String szLog)
	{
		if (enabled)
		{
			printLogChunked(TAG, szTAG + " :: " + szLog, "v", null);
		}
	}

	public static void logVerboseFormat(String szTAG, String szFormat, Object... args)
	{
		if (enabled)
		{
			printLogChunked(TAG, formatLog(szTAG, szFormat, args), "v", null);
		}
	}

	public static void logWarning(String szTAG, String szLog)
	{
		if (enabled)
		{
			printLogChunked(TAG, szTAG + " :: " + szLog, "w", null);
		}
	}

	// Other names the callers use for the same levels.

	public static void d(String szTAG, String szLog) { logDebug(szTAG, szLog); }

	public static void debug(String szTAG, String szLog) { logDebug(szTAG, szLog); }

	public static void id(String szTAG, String szLog) { logDebug(szTAG, szLog); }

	public static void log(String szTAG, String szLog) { logDebug(szTAG, szLog); }

	public static void logVerboseDebug(String szTAG, String szLog) { logDebug(szTAG, szLog); }

	public static void logDebugFormat(String szTAG, String szFormat, Object... args)
	{
		if (enabled)
		{
			printLogChunked(TAG, formatLog(szTAG, szFormat, args), "d", null);
		}
	}

	public static void logFormat(String szTAG, String szFormat, Object... args) { logDebugFormat(szTAG, szFormat, args); }

	public static void info(String szTAG, String szLog) { logInfo(szTAG, szLog); }

	/**
	 * Unlike the other single-letter aliases, i takes a format and arguments and forwards them to
	 * logInfoFormat.
	 */
	public static void i(String szTAG, String szFormat, Object... args) { logInfoFormat(szTAG, szFormat, args); }

	public static void e(String szTAG, String szLog) { logError(szTAG, szLog); }

	public static void E(String szTAG, String szLog) { logError(szTAG, szLog); }

	public static void error(String szTAG, String szLog) { logError(szTAG, szLog); }

	public static void ie(String szTAG, String szLog) { logError(szTAG, szLog); }

	public static void w(String szTAG, String szLog) { logWarning(szTAG, szLog); }

	public static void warning(String szTAG, String szLog) { logWarning(szTAG, szLog); }

	public static void logWarn(String szTAG, String szLog) { logWarning(szTAG, szLog); }

	public static void v(String szTAG, String szLog) { logVerbose(szTAG, szLog); }

	public static void verbose(String szTAG, String szLog) { logVerbose(szTAG, szLog); }

	public static void logTrace(String szTAG, String szLog) { logVerbose(szTAG, szLog); }
}
