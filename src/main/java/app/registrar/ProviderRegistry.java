/*
 * Holds a name-keyed map of ComponentRegistration entries, starting empty, and the Result2
 * dependency provider given at construction; the Context argument is not stored.
 */
package app.registrar;

import android.content.Context;

import app.callback4.Result2;
import dependency.Dependency;
import registration.ComponentRegistration;

import java.util.HashMap;
import java.util.Map;

public class ProviderRegistry {
    public final Map<String, ComponentRegistration> components = new HashMap<>();

    public final Result2<Dependency> provider;

    public ProviderRegistry(Context context, Result2<Dependency> provider) {
        this.provider = provider;
    }
}
