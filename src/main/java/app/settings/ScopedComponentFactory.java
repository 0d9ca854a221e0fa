/*
 * Acts as an i6.e_2 factory for SettingsEntry components whose value needs a Context: when b
 * receives a container it pulls the Context out, turns it into a string through the stored
 * resolver and pairs that string with the fixed name in a new SettingsValue.
 */
package app.settings;

import android.content.Context;

import i6.c_2;
import i6.e_2;

public final class ScopedComponentFactory implements e_2 {

    public final String name;
    public final SettingsComponents.StringResolver resolver;

    public ScopedComponentFactory(String name, SettingsComponents.StringResolver resolver) {
        this.name = name;
        this.resolver = resolver;
    }

    @Override
    public final Object b(c_2 container) {
        String name = this.name;
        // The Context lookup only works because createContextComponent declares the Context
        // dependency on the same builder.
        String value = this.resolver.resolve((Context) container.get(Context.class));
        return new SettingsValue(name, value);
    }

}
