package analytics;

/** Event properties; the same JSON object as AnalyticsParams. */
public class EventProperties extends AnalyticsParams {
}
