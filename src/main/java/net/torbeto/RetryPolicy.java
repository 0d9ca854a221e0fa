package net.torbeto;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

import java.net.HttpURLConnection;
import java.util.concurrent.TimeUnit;

/**
 * Provides backoff status for a preconfigured policy. This class uses exponential backoff with a random jitter for server failures while forcing a constant time
 * backoff for specific client errors.
 */
public class RetryPolicy {

	public static final long MAX_BACKOFF_MILLIS = TimeUnit.HOURS.toMillis(24);
	public static final long MIN_BACKOFF_MILLIS = TimeUnit.MINUTES.toMillis(30);

	public final Clock clock = DefaultClock.getInstance();

	// Backoff counter
	public int failureCount;

	// Next backoff time in millis
	public long nextAttemptTime;

	/**
	 * Returns true after the current backoff duration has passed
	 */
	public synchronized boolean canAttempt() {
		// With no recorded failures, nextAttemptTime is ignored. The comparison is strict, so the
		// exact deadline millisecond still waits.
		return failureCount == 0 || clock.currentTimeMillis() > nextAttemptTime;
	}

	/**
	 * Updates the backoff counter and duration for the given status code. 2xx, 401 and 404 status codes reset the policy, 429 and 5xx use an exponential backoff
	 * time, any other code waits 24 hours.
	 */
	public synchronized void updateBackoff(int statusCode) {
		// 401 and 404 reset the counter like 2xx instead of backing off.
		boolean successfulCodes = statusCode >= 200 && statusCode < 300 || statusCode == HttpURLConnection.HTTP_UNAUTHORIZED || statusCode == HttpURLConnection.HTTP_NOT_FOUND;

		if (successfulCodes) {
			synchronized (this) {
				failureCount = 0;
			}
		} else {
			failureCount++;
			// Codes other than 2xx, 401, 404, 429 and 5xx keep this 24-hour wait.
			long backoffMillis = MAX_BACKOFF_MILLIS;
			synchronized (this) {
				boolean timeoutCode = statusCode == 429 || statusCode >= 500 && statusCode < 600;
				if (timeoutCode) {
					// For example, the third failure gives 2^3 = 8 ms plus 0–999 ms of jitter, so
					// 8–1007 ms. The result never exceeds MIN_BACKOFF_MILLIS.
					backoffMillis = (long)Math.min(Math.pow(2, failureCount) + (long)(Math.random() * 1000.0), MIN_BACKOFF_MILLIS);
				}
			}
			nextAttemptTime = clock.currentTimeMillis() + backoffMillis;
		}
	}

}
