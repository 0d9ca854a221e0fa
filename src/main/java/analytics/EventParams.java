package analytics;

/** Event parameters; the same JSON object as AnalyticsParams. */
public class EventParams extends AnalyticsParams {
}
