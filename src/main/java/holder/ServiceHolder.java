package holder;

/**
 * The service that holds the media core and its sub-services.
 */
public interface ServiceHolder {
}
