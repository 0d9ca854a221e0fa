/*
 * Implements pb.a_2 by building a new DService on every get() call, while DProviderHolder holds
 * one static provider instance.
 */
package app.providers;

public final class DProvider implements pb.a_2 {

    public static final class DProviderHolder {
        public final static DProvider instance = new DProvider();
    }

    @Override
    public Object get() {
        return new DService();
    }

}
