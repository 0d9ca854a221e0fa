/*
 * Implements pb.a_2 by building a new EService on every get() call, while DProviderHolder's
 * counterpart EProviderHolder holds one static provider instance.
 */
package app.providers;

public final class EProvider implements pb.a_2 {

    public static final class EProviderHolder {
        public final static EProvider instance = new EProvider();
    }

    @Override
    public Object get() {
        return new EService();
    }

}
