/*
 * Supplies the Gapp parser with URLs of three .gapp asset files bundled with this plugin, resolved
 * lazily through the active Activator's bundle.
 */
package com.gs.gapp.language.dsl.java;

import com.gs.gapp.language.gapp.resource.gapp.GappParserExtension;

import java.net.URL;
import java.util.HashSet;
import java.util.Set;

public class JavaParserExtension implements GappParserExtension {

    /**
     * Static, so every instance shares one set that is filled once.
     */
    static final Set<URL> result = new HashSet<>();

    /* (non-Javadoc)
     * @see com.gs.gapp.language.gapp.resource.gapp.GappParserExtension#getAssets()
     */
    @Override
    public Set<URL> getAssets() {
        synchronized (result) {
            // Empty means not yet loaded; this requires the Activator to have started, since
            // getDefault() is null otherwise.
            if(result.size() == 0) {
                result.add(Activator.getDefault().getBundle().getResource("assets/basic/JavaModuleTypes.gapp"));
                result.add(Activator.getDefault().getBundle().getResource("assets/basic/JavaElementDefinitions.gapp"));
                result.add(Activator.getDefault().getBundle().getResource("assets/basic/JavaOptions.gapp"));
            }
        }
        return result;
    }

}
