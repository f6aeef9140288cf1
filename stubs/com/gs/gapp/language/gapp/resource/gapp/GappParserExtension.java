// Stand-in for the Gapp language plug-in's interface: the one member called.
package com.gs.gapp.language.gapp.resource.gapp;

import java.net.URL;
import java.util.Set;

public interface GappParserExtension {

	Set<URL> getAssets();

}
