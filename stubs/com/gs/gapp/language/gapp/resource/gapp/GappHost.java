// Stand-in for the Eclipse and Gapp tool that loads this plug-in: starts it in Equinox and prints its assets.
package com.gs.gapp.language.gapp.resource.gapp;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;

import org.eclipse.osgi.launch.EquinoxFactory;
import org.osgi.framework.*;
import org.osgi.framework.launch.Framework;

public class GappHost {

	public static Framework launch() throws Exception {
		Framework framework = new EquinoxFactory().newFramework(Map.of(
				Constants.FRAMEWORK_STORAGE, "target/osgi",
				Constants.FRAMEWORK_STORAGE_CLEAN, Constants.FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT,
				Constants.FRAMEWORK_SYSTEMPACKAGES_EXTRA, GappHost.class.getPackageName()));
		framework.start();
		BundleContext context = framework.getBundleContext();
		for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
			try {
				context.installBundle("reference:" + new File(entry).toURI());
			} catch (BundleException e) {
				// Not a bundle, or the framework's own jar.
			}
		}
		for (Bundle bundle : context.getBundles()) {
			if ("com.gs.gapp.language.dsl.java".equals(bundle.getSymbolicName())) {
				bundle.start();
			}
		}
		return framework;
	}

	public static void main(String[] args) throws Exception {
		Framework framework = launch();
		BundleContext context = framework.getBundleContext();
		for (ServiceReference<GappParserExtension> reference : context.getServiceReferences(GappParserExtension.class, null)) {
			for (URL asset : context.getService(reference).getAssets()) {
				try (InputStream in = asset.openStream()) {
					System.out.print(asset + "\n" + new String(in.readAllBytes()));
				}
			}
		}
		framework.stop();
		framework.waitForStop(0);
	}

}
