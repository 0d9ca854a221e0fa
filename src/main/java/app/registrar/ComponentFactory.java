/*
 * Builds Firebase component instances, with kind choosing which library factory runs. Kinds 0, 2
 * and 3 pass the ComponentContainer to the A/B testing, performance and sessions registrars. Kind
 * 1 ignores the container and returns ExecutorsRegistrar.b.get(), and any kind above 2 goes to the
 * sessions registrar.
 */
package app.registrar;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import components.ComponentContainer;
import components.InstanceFactory;

public final class ComponentFactory implements InstanceFactory {
    public static final ComponentFactory ABT_REGISTRAR = new ComponentFactory(0);
    public static final ComponentFactory SCHEDULER = new ComponentFactory(1);
    public static final ComponentFactory PERF_REGISTRAR = new ComponentFactory(2);
    public static final ComponentFactory SESSIONS_REGISTRAR = new ComponentFactory(3);
    public final int kind;

    public ComponentFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create(ComponentContainer container) {
        switch (kind) {
            case 0: return AbtRegistrar.a(container);
            case 1: return ExecutorsRegistrar.b.get();
            case 2: return FirebasePerfRegistrar.a(container);
            default: return FirebaseSessionsRegistrar.e(container);
        }
    }
}
