/*
 * Builds i6.b_2 registrations for SettingsEntry in two ways: one wraps a fixed SettingsValue, and
 * the other declares a Context dependency and defers the value to a ScopedComponentFactory driven
 * by a StringResolver.
 */
package app.settings;

import android.content.Context;

import i6.l_2;

public class SettingsComponents {

    public static i6.b_2<?> createStaticComponent(String name, String value) {
        SettingsValue instance = new SettingsValue(name, value);
        i6.b_2.b_3 builder = i6.b_2.c(SettingsEntry.class);
        builder.e = 1;
        builder.f = new i6.a_2(instance);
        return builder.b();
    }

    public static i6.b_2<?> createContextComponent(String name, StringResolver<Context> resolver) {
        i6.b_2.b_3 builder = i6.b_2.c(SettingsEntry.class);
        builder.e = 1;
        // ScopedComponentFactory.b later fetches exactly this Context from the container.
        builder.a(l_2.e(Context.class));
        i6.e_2 factory = new ScopedComponentFactory(name, resolver);
        builder.f = factory;
        return builder.b();
    }

    public interface StringResolver<T> {

        String resolve(T value);

    }

}
